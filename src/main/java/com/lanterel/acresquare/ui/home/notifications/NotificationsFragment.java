/*
 * Lists the company messages for the farmer's selected crop plot and opens a tapped message's
 * attachment or media link in a fitting viewer. On activity creation it restores the saved crop,
 * binds the views, loads every plot, and then does one of two things. If the pending count equals
 * the total count it shows a no-approved-plots screen. Otherwise it labels the selected plot and
 * checks the YouTube service. setRecyclerData rebuilds the list from the company repository's
 * database whenever a plot is chosen through onMenuSelected, attaching each message's file records
 * before handing the messages to a fresh adapter. onStart and onStop bracket a screen-time
 * measurement sent to analytics.
 */
package com.lanterel.acresquare.ui.home.notifications;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.notifications.adapter.NotificationsRecyclerAdapter;
import com.lanterel.acresquare.ui.home.notifications.presenter.NotificationFragmentPresenter;
import com.lanterel.acresquare.ui.home.notifications.view.NotificationFragmentView;
import com.lanterel.acresquare.ui.imageviewer.activity.ImageViewerActivity;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class NotificationsFragment extends BaseFragment<Void,
        NotificationFragmentView, NotificationFragmentPresenter>
        implements NotificationFragmentView, View.OnClickListener {

    /**
     * Request code handed to the YouTube library's recovery dialog in checkYouTubeApi.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    private static final String TAG = "NotificationsFragment";
    private View rootView;
    private RecyclerView rv_notificationsList;
    private ProgressBar progressBar;
    /**
     * Number of messages left after HomeActivity's filtering in the most recent setRecyclerData
     * run.
     */
    private int totalNotification;
    private LinearLayout ll_noDataLayout;
    private ImageView img_no_data;
    private TextView tv_display_sub_msg,tv_display_msg;
    private NotificationsRecyclerAdapter notificationsRecyclerAdapter;
    private List<FileMaster> fileMasterList;
    protected Handler handler;
    LinearLayoutManager linearLayoutManager;
    private final int PAGE_SIZE = 20;   // Limiting to 20 items / page.
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Reset to 1 every time setRecyclerData rebuilds the list.
     */
    private int currentPage = 1;
    private int TOTAL_PAGES;
    private TextView tvPlotSelection;
    /**
     * Plot whose messages are listed. It is restored from preferences in onActivityCreated,
     * replaced on each menu selection, and may be null.
     */
    private FarmerCrops farmerCropObj;
    /**
     * Holds the start timestamp from onStart until onStop, which overwrites it with the minutes
     * elapsed before sending that number to analytics.
     */
    private long timeSpentInMinutes;
    /**
     * Loaded together with the pending list in loadAllPlots; only the sizes of the two lists are
     * compared.
     */
    private List<FarmerCrops> farmerCropAllList;
    private List<FarmerCrops> farmerCropPendingList;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    public static NotificationsFragment newInstance() {
        LanterelLogger.logDebug(TAG,"newInstance");
        return new NotificationsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onCreate");
    }

    @Override
    public void onMenuSelected(FarmerCrops farmerCrops) {
        super.onMenuSelected(farmerCrops);
        LanterelLogger.logDebug(TAG,"onMenuSelected");
        farmerCropObj = farmerCrops;
        setRecyclerData();
        setSelectedPlot();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only inflates and keeps the root view; initView later finds every child view through
        // rootView, so this must run first.
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG,"onStart");
        // Records a screen view for the notifications module, then stamps the start time that
        // onStop turns into minutes.
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_notifications), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG,"onStop");
        // The same field is reused: before this line it holds the start timestamp, after it the
        // minute difference, which is sent as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_notifications), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        activity.setToolbar(R.string.notifications, false);
        // May be null when no crop was saved; setRecyclerData then shows the empty layout.
        farmerCropObj = (FarmerCrops)PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        // initView must come before the branch below, because ShowNoApprovedPlotUI and
        // setSelectedPlot both write to views it looks up; it also builds the list once from the
        // restored crop.
        initView();
        // Must precede checkForPendingPlotCount, which reads both lists this fills.
        loadAllPlots();
        // Equal counts mean no plot is approved, e.g. 3 plots with 3 pending; with no plots at all
        // both sizes are 0, so this screen is shown too.
        if(checkForPendingPlotCount()){
            ShowNoApprovedPlotUI();
        }else {
            setSelectedPlot();
            checkYouTubeApi();
        }
    }

    private void loadAllPlots(){
        LanterelLogger.logDebug(TAG,"loadAllPlots");
        farmerCropAllList = activity.getApp().getFarmerCropRepository().getFarmerCropAllList();
        farmerCropPendingList = activity.getApp().getFarmerCropRepository().getFarmerCropPendingList();
    }

    private boolean checkForPendingPlotCount() {
        LanterelLogger.logDebug(TAG,"checkForPendingPlotCount");
        return farmerCropAllList.size() == farmerCropPendingList.size();
    }

    /**
     * Overrides whatever initView's list build displayed. It hides the list and plot selector,
     * shows only the image and a no-approved-plots message, and clears both the activity's
     * progress and the local bar.
     */
    private void ShowNoApprovedPlotUI() {
        LanterelLogger.logDebug(TAG,"ShowNoApprovedPlotUI");
        tvPlotSelection.setVisibility(View.GONE);
        rv_notificationsList.setVisibility(View.GONE);
        ll_noDataLayout.setVisibility(View.VISIBLE);
        tv_display_sub_msg.setVisibility(View.GONE);
        img_no_data.setVisibility(View.VISIBLE);
        tv_display_msg.setText(R.string.no_plots_approved);
        tv_display_msg.setAllCaps(false);
        hideProgress();
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Label format is crop name, crop type in parentheses, then land name, e.g. "Wheat ( Rabi ) -
     * North Field"; with no crop the text is left unchanged.
     */
    private void setSelectedPlot() {
        LanterelLogger.logDebug(TAG,"setSelectedPlot");
        if(farmerCropObj != null){
            tvPlotSelection.setText(farmerCropObj.getCropNameTrn()+" ( "+farmerCropObj.getCropTypeDescriptionTrn()+" ) - "+farmerCropObj.getLandName());
        }

    }

    /**
     * Looks up every view the other methods use, so any method touching these fields depends on
     * this having run; it ends by building the list.
     */
    private void initView() {
        LanterelLogger.logDebug(TAG,"initView");
        tv_display_sub_msg = rootView.findViewById(R.id.tv_display_sub_msg);
        tv_display_msg = rootView.findViewById(R.id.tv_display_msg);
        img_no_data = rootView.findViewById(R.id.img_no_data);
        rv_notificationsList = rootView.findViewById(R.id.rv_notificationsList);
        progressBar = rootView.findViewById(R.id.pb_Notification);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rv_notificationsList.setLayoutManager(llm);
        rv_notificationsList.setHasFixedSize(false);
        ll_noDataLayout = rootView.findViewById(R.id.ll_noDataLayout);
        handler = new Handler();
        rv_notificationsList.setHasFixedSize(false);
        // This vertical manager is the one kept in the field and left on the list.
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_notificationsList.setLayoutManager(linearLayoutManager);
        tvPlotSelection =  rootView.findViewById(R.id.tvPlotSelection);
        // A tap on the plot label is routed to onClick, which opens HomeActivity's item list
        // dialog.
        tvPlotSelection.setOnClickListener(this);
        setRecyclerData();
    }

    private void setRecyclerData() {
        LanterelLogger.logDebug(TAG,"setRecyclerData");
        currentPage=1;
        // Without a plot nothing can be queried, so only the empty-data layout is shown; its
        // message text is not changed here.
        if (farmerCropObj == null) {
            rv_notificationsList.setVisibility(View.GONE);
            ll_noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Messages are queried with the plot's crop type id, so plots sharing a crop type get the
        // same messages before HomeActivity filters them.
        List<CompanyMessage> companyMessage =activity.getApp().getCompanyRepository().getDb().getCompanyMessageDao().getCompanyMessageByFarmerCropId(farmerCropObj.getCropTypeId());
        // Both the count and the list come from HomeActivity's filter applied to the same query
        // result.
        totalNotification = ((HomeActivity) activity).getNotificationData(companyMessage).size();
        List<CompanyMessage> farmerTestimonals= ((HomeActivity)activity).getNotificationData(companyMessage);
        // Each message is given its file records, found by message id under the company_message
        // type; a tap later reads the last of these to choose how to open the message.
        for(CompanyMessage ob : farmerTestimonals){
            ob.setFileDTOs(farmerRepository.getDb().getFileMasterDao().getFileMasterList(ob.getCompanyMessageId(),"company_message"));
        }
        if(!farmerTestimonals.isEmpty()) {
            rv_notificationsList.setVisibility(View.VISIBLE);
            ll_noDataLayout.setVisibility(View.GONE);
            // A new adapter is built on every rebuild rather than refilled, so the click listener
            // has to be attached again each time.
            notificationsRecyclerAdapter = new NotificationsRecyclerAdapter(activity);
            notificationsRecyclerAdapter.addAll(farmerTestimonals);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            rv_notificationsList.setAdapter(notificationsRecyclerAdapter);
            setItemClickListener();
        }else{
            rv_notificationsList.setVisibility(View.GONE);
            ll_noDataLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Installs one tap handler on the current adapter; it does nothing when no adapter exists yet,
     * i.e. before any non-empty list was shown.
     */
    private void setItemClickListener() {
        LanterelLogger.logDebug(TAG,"setItemClickListener");
        if (notificationsRecyclerAdapter != null) {
            notificationsRecyclerAdapter.setActionListener((notification, view) -> {
                Intent intent = null;
                List<FileMaster> fileMasterList = notification.getFileDTOs();
                String fileType = null;
                // The last attached file sets the type, and a PDF is opened from that same
                // entry.
                if (fileMasterList != null && fileMasterList.size() > 0) {
                    fileType = fileMasterList.get(fileMasterList.size()-1).getFileType();
                }

                // A media URL overrides any attachment type, so a message with both a PDF and a
                // link opens as VIDEO.
                if( notification.getMediaUrl() != null){
                    fileType = "VIDEO";
                }
                // With no attachments and no media URL, the tap is ignored.
                if(fileType == null)
                    return;
                switch (fileType) {
                    case "PDF":
                        analyticsTrackClickEvent(getString(R.string.feature_open_pdf),String.valueOf(notification.getCompanyMessageId()));
                        // Above API 21 the PDF opens in the in-app reader, which receives the
                        // message and its last file; at API 21 or below an external ACTION_VIEW
                        // intent is used instead.
                        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                            FileMaster fileMaster = fileMasterList.get(fileMasterList.size()-1);
                            intent = new Intent(getActivity(), PdfReaderActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("companyMessage",notification);
                            bundle.putSerializable("fileMasterDto", fileMaster);
                            intent.putExtras(bundle);
                            break;
                        } else {
                            intent = getIntentWithViewAction(notification);
                            break;
                        }
                    case "IMAGE":
                        analyticsTrackClickEvent(getString(R.string.feature_open_images),String.valueOf(notification.getCompanyMessageId()));
                        intent = new Intent(getActivity(), ImageViewerActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole attachment list is passed, so the viewer receives every file,
                        // together with the media URL and the base path looked up under the
                        // SmartFarmFilePath key.
                        bundle.putSerializable("data", (Serializable) fileMasterList);
                        bundle.putString("mediaUrl", notification.getMediaUrl());
                        bundle.putString("baseUrl", getImageFilePath("SmartFarmFilePath"));
                        intent.putExtras(bundle);
                        break;
                    case "VIDEO":
                        analyticsTrackClickEvent(getString(R.string.feature_open_video),String.valueOf(notification.getCompanyMessageId()));
                        // Only URLs starting with one of these two YouTube prefixes open in the
                        // in-app player; any other URL, including other YouTube forms, goes to an
                        // external ACTION_VIEW intent.
                        if (notification.getMediaUrl() != null && (notification.getMediaUrl().startsWith("https://www.youtube.com/watch?v=") || notification.getMediaUrl().startsWith("https://youtu.be/"))) {
                            intent = new Intent(getActivity(), YoutubePlayerActivity.class);
                            intent.putExtra("companyMessage",notification);
                        } else {
                            intent = getIntentWithViewAction(notification);
                        }
                        break;
                    // Any other file type is opened externally from its URL or last attachment.
                    default:
                        analyticsTrackClickEvent(getString(R.string.feature_open_other_notification),String.valueOf(notification.getCompanyMessageId()));
                        intent = getIntentWithViewAction(notification);
                        break;
                }
                // getIntentWithViewAction can return null, and then nothing is started.
                if (intent != null) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LanterelLogger.logException(TAG, e);
                        Toast.makeText(activity, "Please install  app to view the file.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Sends one click event whose bundle carries the notifications module as category, the given
     * feature label, the click action and the message id as a string.
     */
    public void analyticsTrackClickEvent( String keyLabel,String notificationId) {
        Bundle bundle=new Bundle();
        bundle.putString("category",getString(R.string.module_notifications));
        bundle.putString("label", keyLabel);
        bundle.putString("action",getString(R.string.action_click));
        bundle.putString("NotificationId",notificationId);
        new AnalyticsV2().trackClickEvent(activity.getApp(),bundle);
    }

    /**
     * A non-empty media URL is used as is. Otherwise the last attachment's file name is appended
     * to the SmartFarmFilePath base, e.g. base plus "report.pdf". Returns null when there is
     * neither a URL nor an attachment.
     */
    private Intent getIntentWithViewAction(CompanyMessage companyMessage) {
        LanterelLogger.logDebug(TAG,"getIntentWithViewAction");
        String url = companyMessage.getMediaUrl();
        boolean isYoutubeLink = url != null && !url.isEmpty();
        if ((companyMessage.getFileDTOs() != null && !companyMessage.getFileDTOs().isEmpty()) || isYoutubeLink) {
            if (!isYoutubeLink) {
                FileMaster fileMaster = companyMessage.getFileDTOs().get(companyMessage.getFileDTOs().size()- 1);
                String fileName = fileMaster.getFileName();
                url = getImageFilePath("SmartFarmFilePath") + fileName;
            }
            if (url != null && !url.isEmpty()) {
                Uri uri = Uri.parse(url);
                return new Intent(Intent.ACTION_VIEW, uri);
            }
        }
        return null;
    }
    @Override
    protected NotificationFragmentPresenter createPresenter() {
        return new NotificationFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Delegates to the host activity, so the dialog belongs to the activity rather than this
     * fragment.
     */
    public void showProgress(String message, boolean isCancelable) {
        activity.showProgress(message, isCancelable);
    }

    public void hideProgress() {
        activity.hideProgress();
    }

    /**
     * A user-recoverable problem shows the library's own fix dialog. Any other non-success result
     * only shows a toast naming the reason, and success does nothing.
     */
    private void checkYouTubeApi() {
        LanterelLogger.logDebug(TAG,"checkYouTubeApi");
        YouTubeInitializationResult errorReason =
                YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(activity);
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(activity, RECOVERY_DIALOG_REQUEST).show();
        } else if (errorReason != YouTubeInitializationResult.SUCCESS) {
            String errorMessage =
                    String.format(getString(R.string.youtube_player_error), errorReason.toString());
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LanterelLogger.logDebug(TAG,"onDestroyView");
        // The adapter is null when no messages were ever listed, so loaders are released only if
        // one was created.
        if (notificationsRecyclerAdapter != null) {
            notificationsRecyclerAdapter.releaseLoaders();
        }
    }

    @Override
    public void onClick(View view) {
        LanterelLogger.logDebug(TAG,"onClick");
        // Only the plot label is handled. requireNonNull makes a detached fragment fail with
        // NullPointerException instead of calling into a missing activity.
        switch (view.getId()) {
            case R.id.tvPlotSelection:
                ((HomeActivity) Objects.requireNonNull(getActivity())).showItemsListDialog();
                break;
        }
    }

}
