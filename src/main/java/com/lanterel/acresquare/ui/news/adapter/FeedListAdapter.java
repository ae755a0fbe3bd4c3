/*
 * Binds news FeedItems to rows of a BaseAdapter list: the title, a shortened publish date, an
 * optional thumbnail and a share button. Row views are reused through convertView, so the content
 * and visibility of every view are set again on each call. The thumbnail is loaded with Picasso
 * into a TargetPhotoLoader named after the last path segment of the image URL, and the share
 * button logs an analytics event before opening the share action with the title and link.
 */
package com.lanterel.acresquare.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.news.FeedItem;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FeedListAdapter extends BaseAdapter {
    private BaseAppCompatActivity activity;
    private List<FeedItem> feedItems;
    private final String imagesPath;

    public FeedListAdapter(BaseAppCompatActivity activity, List<FeedItem> feedItems) {
        this.activity = activity;
        this.feedItems = feedItems;
        imagesPath = activity.getString(R.string.path_images);
    }

    @Override
    public int getCount() {
        return feedItems.size();
    }

    @Override
    public Object getItem(int location) {
        return feedItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled row is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_news_feed, parent, false);
        }
        TextView title = convertView.findViewById(R.id.tv_title);
        TextView publishDate = convertView.findViewById(R.id.tv_publishDate);
        ImageView imageView = convertView.findViewById(R.id.iv_feedImageView);
        ImageView shareImg = convertView.findViewById(R.id.iv_Share);
        // getting feed data for the row
        final FeedItem item = feedItems.get(position);
        String date = item.getPublishDate();
        int startIndex = 0, endIndex = date.length();
        // Takes the text between the last comma before the first colon and two characters before
        // that colon. For "Mon, 05 Jun 2017 10:30:00 GMT", startIndex=4 and endIndex=15, giving
        // "05 Jun 2017".
        for (int i = 0; i < date.length(); i++) {
            if (date.charAt(i) == ',')
                startIndex = i + 1;
            if (date.charAt(i) == ':') {
                endIndex = i - 2;
                break;
            }
        }
        // With no colon the date runs to the end; it is empty when the colon comes within two
        // characters of the comma.
        String dt = item.getPublishDate().substring(startIndex, Math.max(startIndex, endIndex)).trim();
        // title
        title.setText(item.getTitle());
        String imageUrl = item.getImageURL();
        // publish date
        publishDate.setText(dt);

        // Rows with no image URL hide the image view, so a reused row does not keep showing the
        // previous item's picture.
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            int idx = item.getImageURL().lastIndexOf("/");
            String imageName = item.getImageURL().substring(idx + 1, item.getImageURL().length());
            TargetPhotoLoader target = new TargetPhotoLoader(activity, imageName, imageView);
            // Picasso holds targets weakly; storing the target as the view's tag keeps it alive
            // until the load finishes.
            imageView.setTag(target);
            // Load image
            Picasso.with(activity)
                    .load(item.getImageURL())
                    .resize(100, 100)
                    .into(target);
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so the click uses this row's item, not the one the
        // reused view showed before.
        shareImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Utils.analyticsTrackClickEvent(activity, activity.getString(R.string.module_news), activity.getString(R.string.feature_shareButton));
                Utils.share(activity, "Share News!", item.getTitle(), (item.getTitle() + " \n " + item.getLink()));
            }
        });
        return convertView;
    }
}
