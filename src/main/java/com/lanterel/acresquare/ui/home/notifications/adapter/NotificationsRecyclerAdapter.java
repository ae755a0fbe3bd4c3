/*
 * Shows company messages as notification cards in a RecyclerView, with an optional progress row
 * after the last card. Callers append messages through add or addAll and toggle that row with
 * addLoadingFooter and removeLoadingFooter; item count and view type both come from the list size
 * plus the isLoadingAdded flag. Binding picks an icon from the last attached file's type or from a
 * media URL, and for YouTube links passes a video id to that view's thumbnail loader. Each holder
 * starts its thumbnail view initializing when it is created; ThumbnailListener records every ready
 * loader in a shared map and loads whatever id binding left in the view's tag. Taps on parts of a
 * card are forwarded to the ActionListener.
 */
package com.lanterel.acresquare.ui.home.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the notifications list: plain and YouTube-backed notification cards, plus a loading
 * row after the last card while a footer is flagged.
 */
public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "NotificationsRecyclerAdapter";
    /**
     * View-type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ITEM_VIDEO = 1;
    private final int VIEW_TYPE_LOADING = 2;
    /**
     * Receives taps on a card's file area, image strip or whole card; it is called without a null
     * check, so it has to be set before cards can be tapped.
     */
    private ActionListener mActionListener;
    /**
     * Supplies the app object whose user value is passed to DateUtil.toLocalDate for each card's
     * date.
     */
    private BaseAppCompatActivity context;
    /**
     * Messages in display order; while the footer is flagged, the loading row sits at index
     * size().
     */
    private ArrayList<CompanyMessage> notificationsList;
    /**
     * One listener instance shared by every holder's thumbnail view, so all of their callbacks
     * write into the same loader map.
     */
    private final ThumbnailListener thumbnailListener;
    /**
     * Loader for each thumbnail view that finished initializing; it is filled only in
     * onInitializationSuccess and read at bind time to choose between setting the video now or
     * leaving it in the tag.
     */
    private final Map<YouTubeThumbnailView, YouTubeThumbnailLoader> thumbnailViewToLoaderMap;


    /**
     * When true, one loading row follows the last real item.
     */
    private boolean isLoadingAdded = false;

    /**
     * Starts with an empty list and an empty map; the listener exists before any holder is
     * created, because each holder passes it to initialize.
     */
    public NotificationsRecyclerAdapter(BaseAppCompatActivity context) {
        LanterelLogger.logDebug(TAG, "NotificationsRecyclerAdapter");
        this.context = context;
        this.notificationsList = new ArrayList<>();
        thumbnailListener = new ThumbnailListener();
        thumbnailViewToLoaderMap = new HashMap<YouTubeThumbnailView, YouTubeThumbnailLoader>();
    }

    public void setActionListener(ActionListener actionListener) {
        LanterelLogger.logDebug(TAG, "setActionListener");
        this.mActionListener = actionListener;
    }

    /**
     * Releases each loader recorded so far; the map itself is not cleared.
     */
    public void releaseLoaders() {
        LanterelLogger.logDebug(TAG, "releaseLoaders");
        for (YouTubeThumbnailLoader loader : thumbnailViewToLoaderMap.values()) {
            loader.release();
        }
    }

    /**
     * With 10 messages and the footer flagged, position 10 gives VIEW_TYPE_LOADING and positions 0
     * to 9 give VIEW_TYPE_ITEM; without the flag, every position is an item.
     */
    @Override
    public int getItemViewType(int position) {
        LanterelLogger.logDebug(TAG, "getItemViewType");
        // The loading row is the one after the last element of notificationsList.
        return (position == notificationsList.size() && isLoadingAdded) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Inflates load_more for the loading row and item_notifications for a message row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more, parent, false);
                viewHolder = new NotificationsRecyclerAdapter.LoadingViewHolder(view);
                break;
            case VIEW_TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications, parent, false);
                viewHolder = new NotificationsItemHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Reads the holder's adapter position instead of the position argument, and checks the view
     * type before touching the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        // The footer's position equals the list size, so the type test has to come before get() to
        // avoid indexing past the end.
        CompanyMessage notification = getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_LOADING ? null : notificationsList.get(holder.getAdapterPosition());
        switch (getItemViewType(holder.getAdapterPosition())) {
            case VIEW_TYPE_ITEM:
                showNotificationItem(holder, notification);
                break;
            // Loading rows need no binding and have no element.
            case VIEW_TYPE_LOADING:
        }
    }

    /**
     * Reached only from the VIDEO case of showNotificationItem when the URL is a YouTube link. It
     * shows the video block, fills the text fields, and either hands the extracted id to this
     * view's loader or parks it in the view's tag.
     */
    private void showNotificationVideoItem(RecyclerView.ViewHolder holder, final CompanyMessage companyMessage) {
        LanterelLogger.logDebug(TAG, "showNotificationVideoItem");
        NotificationsItemHolder notificationsItemHolder = (NotificationsItemHolder) holder;
        notificationsItemHolder.rlYoutubeVideo.setVisibility(View.VISIBLE);
        String messageDescription = companyMessage.getDescriptionTranslatedForDisplay();
        String messageTitle = companyMessage.getMessageTitleTranslatedForDisplay();

        notificationsItemHolder.rlNotification.setVisibility(View.VISIBLE);

        notificationsItemHolder.tv_notificationDate.setText(
                String.valueOf(DateUtil.toLocalDate(context.getApp().getUser_2(), companyMessage.getScheduleDate())));
        notificationsItemHolder.tv_notificationDescription.setText(messageDescription);
        notificationsItemHolder.tv_notificationTitle.setText(messageTitle);


        // Stays null until this holder's thumbnail view has reported success; because holders are
        // reused, a present loader switches the existing thumbnail to this message's video.
        YouTubeThumbnailLoader loader = thumbnailViewToLoaderMap.get(notificationsItemHolder.youTubeThumbnailView);
        String videoId = "";
        if (companyMessage.getMediaUrl().startsWith("https://www.youtube.com/watch?v=")) {
            videoId = companyMessage.getMediaUrl().split("v=")[1];
        } else if (companyMessage.getMediaUrl().startsWith("https://youtu.be/")) {
            videoId = companyMessage.getMediaUrl().split(".be/")[1];
        }
        if (loader == null) {
            // The thumbnail view is still being initialized; store the videoId so that
            // onInitializationSuccess can set it later
            notificationsItemHolder.youTubeThumbnailView.setTag(videoId);
        } else {
            loader.setVideo(videoId);
        }

        // Only YouTube cards make the whole card tappable; other cards forward taps from the file
        // area and the image strip.
        notificationsItemHolder.rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.click(companyMessage, v);
            }
        });

    }

    /**
     * Hides a card that has neither a title nor a description. Otherwise it fills the text and
     * date, picks an icon and attachment view from the file type or media URL, and wires the tap
     * listeners.
     */
    private void showNotificationItem(RecyclerView.ViewHolder holder, final CompanyMessage companyMessage) {
        LanterelLogger.logDebug(TAG, "showNotificationItem");
        NotificationsItemHolder notificationsItemHolder = (NotificationsItemHolder) holder;
        String messageDescription = companyMessage.getDescriptionTranslatedForDisplay();
        String messageTitle = companyMessage.getMessageTitleTranslatedForDisplay();

        // The row still takes up its position in the list even though its content is hidden.
        if ((messageTitle == null || messageTitle.isEmpty()) && (messageDescription == null || messageDescription.isEmpty())) {

            notificationsItemHolder.rlNotification.setVisibility(View.GONE);
        } else {


            notificationsItemHolder.rlNotification.setVisibility(View.VISIBLE);

            notificationsItemHolder.tv_notificationDate.setText(
                    String.valueOf(DateUtil.toLocalDate(context.getApp().getUser_2(), companyMessage.getScheduleDate())));
            notificationsItemHolder.tv_notificationDescription.setText(messageDescription);
            notificationsItemHolder.tv_notificationTitle.setText(messageTitle);


            // The last attached file decides the type; for example, files [PDF, IMAGE] give IMAGE.
            String fileType = null;
            if (companyMessage.getFileDTOs() != null && companyMessage.getFileDTOs().size() > 0) {
                fileType = companyMessage.getFileDTOs().get(companyMessage.getFileDTOs().size() - 1).getFileType();
            }
            // Any non-null media URL overrides the file types, so a message with a PDF and a URL
            // is treated as VIDEO.
            if (companyMessage.getMediaUrl() != null) {
                fileType = "VIDEO";
            }

            if (fileType != null) {
                // A type outside these five names skips displayDataToViews entirely.
                switch (fileType) {
                    case "IMAGE":
                        displayDataToViews(holder, R.drawable.ic_image);
                        break;
                    case "PDF":
                        displayDataToViews(holder, R.drawable.ic_pdf);
                        break;
                    case "EXCEL":
                        displayDataToViews(holder, R.drawable.ic_xls);
                        break;
                    case "VIDEO":
                        // Both branches show the video icon; only YouTube links go on to bind a
                        // thumbnail.
                        if (companyMessage.getMediaUrl() != null && (companyMessage.getMediaUrl().startsWith("https://www.youtube.com/watch?v=") ||
                                companyMessage.getMediaUrl().startsWith("https://youtu.be/"))) {
                            displayDataToViews(holder, R.drawable.ic_video);
                            showNotificationVideoItem(holder, companyMessage);
                        } else {
                            displayDataToViews(holder, R.drawable.ic_video);
                        }
                        break;
                    case "AUDIO":
                        displayDataToViews(holder, R.drawable.ic_audio);
                        break;
                }
                String mediaUrl = companyMessage.getMediaUrl();
                // With no media URL, the file card is shown and named after the first attached
                // file with its last extension removed. For example, "plan.v2.pdf" becomes
                // "plan.v2". The icon, by contrast, came from the last file.
                if (mediaUrl == null || mediaUrl.isEmpty()) {
                    notificationsItemHolder.rlYoutubeVideo.setVisibility(View.GONE);

                    notificationsItemHolder.cvNotificationFile.setVisibility(View.VISIBLE);
                    if (companyMessage != null && companyMessage.getFileDTOs() != null && companyMessage.getFileDTOs().size() > 0) {
                        String fileName = companyMessage.getFileDTOs().get(0).getName();
                        if (fileName != null) {
                            int extensionIndex = fileName.lastIndexOf(".");
                            notificationsItemHolder.tvMediaName.setText(
                                    extensionIndex >= 0 ? fileName.substring(0, extensionIndex) : fileName);
                        }
                    }
                } else {
                    // For YouTube links, the thumbnail block replaces the file card. For other
                    // URLs, the file card stays visible as displayDataToViews left it.
                    if (companyMessage.getMediaUrl().startsWith("https://www.youtube.com/watch?v=") ||
                            companyMessage.getMediaUrl().startsWith("https://youtu.be/")) {
                        notificationsItemHolder.rlYoutubeVideo.setVisibility(View.VISIBLE);
                        notificationsItemHolder.cvNotificationFile.setVisibility(View.GONE);
                    } else {
                        notificationsItemHolder.rlYoutubeVideo.setVisibility(View.GONE);
                    }
                }
                // The icon placed on this view's left by displayDataToViews sits beside the
                // message's own file type text.
                notificationsItemHolder.tvMediaDescription.setText(companyMessage.getFileType());
            } else {
                // displayDataToViews makes the file card visible, so hiding it has to happen after
                // that call.
                displayDataToViews(holder, R.drawable.ic_text);
                notificationsItemHolder.cvNotificationFile.setVisibility(View.GONE);
                notificationsItemHolder.rlYoutubeVideo.setVisibility(View.GONE);
            }
            // These listeners are set again on every visible binding, which replaces those left on
            // a recycled holder so that taps report this message.
            notificationsItemHolder.cvNotificationFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActionListener.click(companyMessage, v);
                }
            });
            notificationsItemHolder.hsv_imageList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActionListener.click(companyMessage, v);
                }
            });
        }
    }

    /**
     * Hides the image strip, shows the file card, and puts the drawable both in the file-type
     * image and as the left compound drawable of the media description. A null holder changes
     * nothing.
     */
    private void displayDataToViews(RecyclerView.ViewHolder holder, int drawables) {
        LanterelLogger.logDebug(TAG, "displayDataToViews");
        if (holder != null) {
            NotificationsItemHolder notificationsItemHolder = (NotificationsItemHolder) holder;

            notificationsItemHolder.hsv_imageList.setVisibility(View.GONE);
            notificationsItemHolder.cvNotificationFile.setVisibility(View.VISIBLE);
            notificationsItemHolder.iv_notificationFileType.setImageResource(drawables);
            notificationsItemHolder.iv_notificationFileType.setScaleType(ImageView.ScaleType.FIT_CENTER);
            notificationsItemHolder.tvMediaDescription.setCompoundDrawablesWithIntrinsicBounds(drawables, 0, 0, 0);
        }
    }

    /**
     * For example, 5 messages with the footer flagged give 6 rows; a null list gives 0.
     */
    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        // Stored messages, and the loading footer's row while it is flagged.
        return (notificationsList == null) ? 0 : notificationsList.size() + (isLoadingAdded ? 1 : 0);
    }

    /**
     * If the footer is flagged, the new message takes the footer's old index and the footer moves
     * down one. For example, with 3 items the footer moves from index 3 to 4, and the notified
     * insert at 3 matches that shift.
     */
    public void add(CompanyMessage r) {
        LanterelLogger.logDebug(TAG, "add");
        notificationsList.add(r);
        notifyItemInserted(notificationsList.size() - 1);
    }

    /**
     * Each message goes through add, so one insert notification is sent per message.
     */
    public void addAll(List<CompanyMessage> moveResults) {
        LanterelLogger.logDebug(TAG, "addAll");
        for (CompanyMessage result : moveResults) {
            add(result);
        }
    }

    /**
     * The flag is set before notifying, so getItemCount already counts the new row at index size()
     * when the RecyclerView queries it.
     */
    public void addLoadingFooter() {
        this.isLoadingAdded = true;
        notifyItemInserted(notificationsList.size());
    }

    /**
     * The flag is cleared first; size() is the index the footer held.
     */
    public void removeLoadingFooter() {
        this.isLoadingAdded = false;
        notifyItemRemoved(notificationsList.size());
    }


    /**
     * A negative position such as -1 returns null; a position at or past size(), including the
     * footer's, throws from ArrayList.get.
     */
    public CompanyMessage getItem(int position) {
        return position < 0 ? null : notificationsList.get(position);
    }

    /**
     * Looks up its views once and starts that holder's thumbnail initialization, which later
     * reports to the shared listener.
     */
    public class NotificationsItemHolder extends RecyclerView.ViewHolder {

        private HorizontalScrollView hsv_imageList;
        private LinearLayout ll_imagesScrolling;
        private RelativeLayout rlNotification;
        private RelativeLayout rlYoutubeVideo;
        private TextView tv_notificationDate;
        private TextView tv_notificationTitle;
        private TextView tv_notificationDescription;
        private ImageView iv_notificationFileType;
        private CardView cvNotificationFile;
        private TextView tvMediaName;
        private TextView tvMediaDescription;
        private YouTubeThumbnailView youTubeThumbnailView;

        public NotificationsItemHolder(@NonNull View itemView) {
            super(itemView);
            hsv_imageList = (HorizontalScrollView) itemView.findViewById(R.id.hsv_imageList);
            ll_imagesScrolling = (LinearLayout) itemView.findViewById(R.id.ll_imagesScrolling);
            rlNotification = (RelativeLayout) itemView.findViewById(R.id.rl_notification);
            rlYoutubeVideo = (RelativeLayout) itemView.findViewById(R.id.rlYoutubeVideo);
            tv_notificationDate = (TextView) itemView.findViewById(R.id.tv_notificationDate);
            tv_notificationTitle = (TextView) itemView.findViewById(R.id.tv_notificationTitle);
            tv_notificationDescription = (TextView) itemView.findViewById(R.id.tv_notificationDescription);
            iv_notificationFileType = (ImageView) itemView.findViewById(R.id.iv_notificationFileType);
            cvNotificationFile = (CardView) itemView.findViewById(R.id.cv_notificationFile);
            tvMediaName = (TextView) itemView.findViewById(R.id.tv_media_Name);
            tvMediaDescription = (TextView) itemView.findViewById(R.id.tv_media_Desc);
            youTubeThumbnailView = (YouTubeThumbnailView) itemView.findViewById(R.id.youTubeThumbnailView);
            // Initialization finishes later through thumbnailListener; until then, binding stores
            // the video id in the view's tag.
            youTubeThumbnailView.initialize("YOUR_YOUTUBE_API_KEY", thumbnailListener);
        }
    }

    /**
     * Only looks up the progress bar and button; the adapter sets nothing on either of them.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_loadMore;
        private Button btn_loadMore;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            pb_loadMore = (ProgressBar) itemView.findViewById(R.id.pb_loadMore);
            btn_loadMore = (Button) itemView.findViewById(R.id.btn_loadMore);
        }
    }

    /**
     * Receives the message together with the tapped view, so the receiver can tell which part of
     * the card was tapped.
     */
    public interface ActionListener {
        void click(CompanyMessage companyMessage, View view);
    }

    /**
     * Bridges the asynchronous YouTube callbacks to the adapter: it records ready loaders and
     * shows a fallback image when initialization or thumbnail loading fails.
     */
    private final class ThumbnailListener implements
            YouTubeThumbnailView.OnInitializedListener,
            YouTubeThumbnailLoader.OnThumbnailLoadedListener {

        /**
         * Covers a bind that ran before initialization finished: the id that binding stored in the
         * tag is loaded here, and later binds find the loader in the map.
         */
        @Override
        public void onInitializationSuccess(
                YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
            LanterelLogger.logDebug(TAG, "onInitializationSuccess");
            loader.setOnThumbnailLoadedListener(this);
            thumbnailViewToLoaderMap.put(view, loader);
            loader.setVideo((String) view.getTag());
        }

        /**
         * No map entry is made, so later binds of this view keep writing the id into the tag only.
         */
        @Override
        public void onInitializationFailure(
                YouTubeThumbnailView view, YouTubeInitializationResult loader) {
            LanterelLogger.logDebug(TAG, "onInitializationFailure");
            view.setImageResource(R.drawable.no_image);
        }

        @Override
        public void onThumbnailLoaded(YouTubeThumbnailView view, String videoId) {
        }

        /**
         * Replaces the thumbnail with the fallback image when a video's thumbnail cannot be
         * loaded.
         */
        @Override
        public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason errorReason) {
            LanterelLogger.logDebug(TAG, "onThumbnailError");
            view.setImageResource(R.drawable.no_image);
        }
    }
}
