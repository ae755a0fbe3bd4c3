/*
 * Shows a full-screen image viewer whose content lives in a fragment declared in the layout.
 * onCreate locates that fragment and reads a file list and an optional media URL from the
 * launching intent's extras. onPostCreate then hands both to the fragment and asks it to render.
 * Between onStart and onStop the screen measures how long it stayed visible and reports that
 * figure to AnalyticsV2, while the presenter and presentation model add no behaviour.
 */
package com.lanterel.acresquare.ui.home.image.activity;

import android.os.Bundle;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.image.fragment.ImageFullScreenFragment;
import com.lanterel.acresquare.ui.home.image.presenter.ImageFullScreenActivityPresenter;
import com.lanterel.acresquare.ui.home.image.view.ImageFullScreenActivityView;

import java.util.List;

import static com.lanterel.acresquare.core.logger.LanterelLogger.logDebug;

public class ImageFullScreenActivity extends BaseAppCompatActivity<Void, ImageFullScreenActivityView, ImageFullScreenActivityPresenter> implements ImageFullScreenActivityView {
    private static final String TAG = "ImageFullScreenActivity";
    private ImageFullScreenFragment imageFullScreenFragment;
    private List<FileMaster> fileMasterList;
    private String mediaUrl;
    /**
     * Holds the start timestamp from onStart until onStop, where it is overwritten with the
     * elapsed minutes, so the same field serves both roles.
     */
    private long timeSpentInMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_full_screen);
        logDebug(TAG, "onCreate");
        // Both calls fill fields that onPostCreate reads later, so they must run here in onCreate,
        // before onPostCreate.
        initViews();
        getExtras();
    }

    @Override
    protected void onStart() {
        super.onStart();
        logDebug(TAG, "onStart");
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        logDebug(TAG, "onStop");
        // The start stamp and the current stamp go to DateUtil.getDifferenceInMinutes, and the
        // result replaces the start stamp before it is sent as a string under the image module
        // name and the time label.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(getApp(), getString(R.string.module_image_fullScren), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        logDebug(TAG, "onPostCreate");
        // Runs after onStart, once the fragment reference and the extras captured in onCreate are
        // in place.
        displayImage();
    }

    private void displayImage() {
        logDebug(TAG, "displayImage");
        // The list and URL are stored first and setPhotoDetails then builds the views from them;
        // in the reverse order nothing would render on the first call, because setPhotoDetails
        // skips a null list.
        imageFullScreenFragment.setImagePhotos(fileMasterList, mediaUrl);
        imageFullScreenFragment.setPhotoDetails();
    }

    private void getExtras() {
        logDebug(TAG, "getExtras");
        Bundle extras = getIntent().getExtras();
        // The launcher must put the list as a Serializable under "fileMasterList" and the URL as a
        // string under "mediaUrl"; a missing URL comes back null, which the fragment treats like
        // an empty one.
        fileMasterList = (List<FileMaster>) extras.getSerializable("fileMasterList");
        mediaUrl = extras.getString("mediaUrl");
    }

    private void initViews() {
        logDebug(TAG, "initViews");
        // The fragment is declared in image_full_screen, so it is looked up by id rather than
        // added through a transaction.
        imageFullScreenFragment = (ImageFullScreenFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_inventory_full_screen);
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected ImageFullScreenActivityPresenter createPresenter() {
        return new ImageFullScreenActivityPresenter();
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        showProgressDialog(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
