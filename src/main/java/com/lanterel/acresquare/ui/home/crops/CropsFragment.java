/*
 * Shows the farmer's crop plots in a list backed by repository LiveData, and runs two side flows:
 * a one-time floating banner ad and a one-time file migration dialog. onActivityCreated fetches
 * the repositories, starts the banner task and wires the count header. Each onStart checks
 * migration, reloads all crops and calls setAllStatus on the home activity. Every crop emission
 * rebuilds the adapter and the count header. The banner's close button reports the view to the
 * server and, on success, marks the stored login detail. File-copy callbacks store a migration row
 * so that later checks skip the dialog.
 */
package com.lanterel.acresquare.ui.home.crops;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.DataMigration;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.repository.DataMigrationRepository;
import com.lanterel.acresquare.core.repository.FarmerCropRepository;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.utils.IUIDelegate;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.cropsetup.Adapter.CropDetailsAdapter;
import com.lanterel.acresquare.ui.home.home.view.CropDetailsFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.webview.WebViewActivity;
import com.lanterel.scopedstorage.FileCopyListener;
import com.lanterel.scopedstorage.FileTransferDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter listener for crop taps and as the file-copy listener for the migration
 * dialog it shows.
 */
public class CropsFragment extends BaseFragment<Void, CropsFragmentView, CropsFragmentPresenter>
        implements CropsFragmentView, CropDetailsAdapter.CropDetailsAdapterListener, IUIDelegate, FileCopyListener {

    private static final String TAG = "CropsFragment";
    private View rootView;
    private RecyclerView rv_cropDetails;
    /**
     * Latest list from the active observer, replaced on each emission rather than merged.
     */
    private List<FarmerCrops> cropLists;
    private TextView tv_totalCrop;
    private CropDetailsAdapter cropDetailsAdapter;
    private FarmerCropRepository farmerCropRepository;
    private DataMigrationRepository dataMigrationRepository;
    /**
     * Holds the most recent migration dialog created by migrateDataIfNeeded.
     */
    FileTransferDialogFragment fileTransferDialogFragment;
    private FarmerRepository farmerRepository;
    /**
     * The currently registered LiveData and observer pair, kept so observeCrops can unregister it
     * before registering the next one.
     */
    private LiveData<List<FarmerCrops>> cropLiveData;
    private Observer<List<FarmerCrops>> cropObserver;

    public static CropsFragment newInstance() {
        LanterelLogger.logDebug(TAG, "newInstance");
        return new CropsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_crops, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        activity.setToolbar(R.string.cropSetupActivity_titleYourPlots, false);
        // Both repositories must be set here, since onStart runs after this and loadCropData and
        // GetBanner both use farmerCropRepository.
        farmerCropRepository = activity.getApp().getFarmerCropRepository();
        farmerRepository = activity.getApp().getFarmerRepository();

        // Called from onActivityCreated rather than onStart, so the banner check runs once per
        // view creation, not on every return to the screen.
        showFloatingBannerAd();
        initViews();
    }

    private void showFloatingBannerAd() {
        LanterelLogger.logDebug(TAG, "showFloatingBannerAd");
        GetBanner adsgetBanner = new GetBanner();
        adsgetBanner.execute();
    }

    /**
     * Dismisses first, so the dialog is already gone while the server call and the local update
     * run in the background.
     */
    private void handleBannerClose(Dialog dialog) {
        dialog.dismiss();
        LanterelLogger.logDebug(TAG, "handleBannerClose");
        UpdateUserAdViewAsync updateUserAdViewAsync = new UpdateUserAdViewAsync();
        updateUserAdViewAsync.execute();
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tv_totalCrop = rootView.findViewById(R.id.tv_totalCrop);
        rv_cropDetails = rootView.findViewById(R.id.rv_cropDetails);
        // The flag is cleared after the two openFilter calls, so only the first creation of the
        // home activity opens the filter automatically.
        if (((HomeActivity) activity).isFirstTimeCreated) {
            ((HomeActivity) activity).openFilter();
            ((HomeActivity) activity).openFilter();
            ((HomeActivity) activity).isFirstTimeCreated = false;
        }
        tv_totalCrop.setOnClickListener(v -> {
            ((HomeActivity) activity).openFilter();
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Runs on every onStart, so each return to this screen replaces the crop LiveData observer
        // and may re-check migration.
        setRecyclerCropData();
    }

    /**
     * Shows only crops with the given status; unlike loadCropData it saves no preferences and
     * leaves the header's visibility as it is. Going through observeCrops drops the all-crops
     * observer, so the unfiltered list stops overwriting this view.
     */
    public void loadDataWithStatus(int Category) {
        LanterelLogger.logDebug(TAG, "loadDataWithStatus");
        LiveData liveData = farmerCropRepository.getFarmerCropsByStatus(Category);
        // Observers are bound to the activity lifecycle, not the fragment view, so a callback can
        // arrive after this fragment is detached; getActivity() is null then and the callback stops.
        observeCrops(liveData, cropLists -> {
            if (getActivity() == null) {
                return;
            }
            this.cropLists = cropLists;
            LanterelLogger.logDebug("AcreSquare", "farmerCropObjArrayList.size : " + this.cropLists.size());
            cropDetailsAdapter = new CropDetailsAdapter(activity, this.cropLists, CropsFragment.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_cropDetails.setLayoutManager(linearLayoutManager);
            rv_cropDetails.setAdapter(cropDetailsAdapter);
            rv_cropDetails.setHasFixedSize(false);
            // displayCropCount fills generic_fontColor with the item count. getQuantityString then
            // picks the plural form by that count, for example the "one" form in English for 1 and
            // "other" for 3. Html.fromHtml renders the markup in the result.
            String cropCount = displayCropCount().toUpperCase();
            tv_totalCrop.setText(Html.fromHtml(String.format(activity.getResources().getQuantityString(R.plurals.plotRegistered, cropDetailsAdapter.getItemCount(), cropCount), cropCount)));
        });
    }

    public void loadCropData() {
        // Reads the migration rows first, so a pending migration dialog appears before the list
        // loads.
        migrateDataIfNeeded();
        LanterelLogger.logDebug(TAG, "loadCropData");
        // Starts as an empty list, so code reading cropLists before the first emission sees no
        // crops rather than null.
        cropLists = new ArrayList<FarmerCrops>();
        LiveData liveData = farmerCropRepository.getFarmerCrops();
        observeCrops(liveData, cropLists -> {
            if (getActivity() == null) {
                return;
            }
            this.cropLists = cropLists;
            // Only a non-empty list stores the crop count and makes the first crop the selected
            // one; an empty list leaves earlier preferences untouched.
            if (!cropLists.isEmpty()) {
                PreferenceManager.saveSerializableObject(getActivity(), "KEY_ACTIVEFARMERCROPS", this.cropLists.size());
                saveSelectedCropPreference(cropLists.get(0));
            }
            LanterelLogger.logError("AcreSquare", "farmerCropObjArrayList.size : " + this.cropLists.size());
            cropDetailsAdapter = new CropDetailsAdapter(activity, this.cropLists, CropsFragment.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_cropDetails.setLayoutManager(linearLayoutManager);
            rv_cropDetails.setAdapter(cropDetailsAdapter);
            rv_cropDetails.setHasFixedSize(false);
            String cropCount = displayCropCount().toUpperCase();
            tv_totalCrop.setText(Html.fromHtml(String.format(activity.getResources().getQuantityString(R.plurals.plotRegistered, cropDetailsAdapter.getItemCount(), cropCount), cropCount)));
            // Hides the header when there are no crops, so no zero-count text is shown.
            if (cropDetailsAdapter != null && cropDetailsAdapter.getItemCount() > 0) {
                tv_totalCrop.setVisibility(View.VISIBLE);
            } else {
                tv_totalCrop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Observers are owned by the activity, so without this removal each onStart would add another
     * live observer. All of them would rebuild the adapter on every change.
     */
    private void observeCrops(LiveData<List<FarmerCrops>> liveData, Observer<List<FarmerCrops>> observer) {
        if (cropLiveData != null && cropObserver != null) {
            cropLiveData.removeObserver(cropObserver);
        }
        cropLiveData = liveData;
        cropObserver = observer;
        liveData.observe(activity, observer);
    }

    @Override
    protected CropsFragmentPresenter createPresenter() {
        return new CropsFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void showProgress(String message, boolean isDismissable) {
        activity.showProgress(message, isDismissable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    /*-----------------------------------On Crop Selection---------------------------------------*/
    @Override
    public void onCropSelected(FarmerCrops farmerCropObj) {
        LanterelLogger.logDebug(TAG, "onCropSelected");
        analyticsTrackClickEvent(getString(R.string.feature_select_crop));
        // Writes the same "selectedCrop" key that saveSelectedCropPreference uses, before
        // switching to the details fragment.
        PreferenceManager.saveSerializableObject(getActivity(), "selectedCrop", farmerCropObj);
        activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, CropDetailsFragment.newInstance());
    }

    private void saveSelectedCropPreference(FarmerCrops farmerCropObj) {
        LanterelLogger.logDebug(TAG, "saveSelectedCropPreference");
        PreferenceManager.saveSerializableObject(getActivity(), "selectedCrop", farmerCropObj);
    }

    /**
     * Reloads all crops, which also replaces any status filter applied through loadDataWithStatus.
     */
    private void setRecyclerCropData() {
        LanterelLogger.logDebug(TAG, "setRecyclerCropData");
        loadCropData();
        ((HomeActivity) activity).setAllStatus();
    }

    private String displayCropCount() {
        LanterelLogger.logDebug(TAG, "displayCropCount");
        // Needs cropDetailsAdapter to be set; it is called only inside observer callbacks right
        // after the adapter is created.
        return String.format(activity.getString(R.string.generic_fontColor), cropDetailsAdapter.getItemCount());
    }

    /**
     * Sends one click event with a fixed category and action; only the label varies between
     * callers.
     */
    public void analyticsTrackClickEvent(String keyLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_crop_list));
        bundle.putString("label", keyLabel);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
    }

    /**
     * Runs from onPostExecute on the main thread after the server accepted the view. It sets the
     * flag to 1 on the app's login detail and persists it through the repository.
     */
    private void updateUserAdViewLocally() throws IOException {
        LanterelLogger.logDebug(TAG, "updateUserAdViewLocally");
        FarmerLoginDetail farmerLoginDetail = activity.getApp().getUser_2();
        farmerLoginDetail.setFloatingBannerAdViewed(1);
        farmerRepository.updateFarmerLoginDetail(farmerLoginDetail);
    }

    /**
     * Offline, doInBackground returns false, so the local flag stays unchanged.
     */
    private class UpdateUserAdViewAsync extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            LanterelLogger.logDebug(TAG, "UpdateUserAdViewAsynconPreExecute");
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (farmerRepository.isOnline()) {
                return farmerRepository.updateUserAddView();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean response) {
            LanterelLogger.logDebug(TAG, "UpdateUserAdViewAsynconPostExecute");
            if (response) {
                try {
                    updateUserAdViewLocally();
                } catch (Exception e) {
                    LanterelLogger.logException(TAG, e);
                }
            }
        }
    }

    /**
     * Clears the migration status and inserts a row with enable 0 and active 1. That row makes the
     * list in migrateDataIfNeeded non-empty, so the dialog is not shown again. The repository is
     * fetched here if it has not been set yet.
     */
    @Override
    public void fileCopyDone(String message) {
        PreferenceManager.setMigrationStatus(activity, false);
        DataMigration dataMigration = new DataMigration();
        dataMigration.setEnable(0);
        dataMigration.setActive(1);
        if (dataMigrationRepository == null) {
            dataMigrationRepository = activity.getApp().getDataMigrationRepository();
        }
        dataMigrationRepository.createDataMigration(dataMigration);
    }

    /**
     * The snackbar stays until acted on. Retry shows the dialog again only if no migration row
     * exists yet and no dialog with the same tag is attached. Requires a coordinatorLayout view in
     * this fragment's layout.
     */
    @Override
    public void fileCopyError() {
        Snackbar snackbar = Snackbar
                .make(rootView.findViewById(R.id.coordinatorLayout), getString(R.string.file_migration_error), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        migrateDataIfNeeded();
                    }
                });

        snackbar.show();
    }

    /**
     * Same outcome as a finished copy: the migration is recorded so the check does not repeat.
     */
    @Override
    public void fileCopyNotNeeded() {
        PreferenceManager.setMigrationStatus(activity, false);
        DataMigration dataMigration = new DataMigration();
        dataMigration.setEnable(0);
        dataMigration.setActive(1);
        if (dataMigrationRepository == null) {
            dataMigrationRepository = activity.getApp().getDataMigrationRepository();
        }
        dataMigrationRepository.createDataMigration(dataMigration);
    }

    /**
     * A null list shows nothing, and so does a non-empty one. The tag lookup keeps repeated
     * onStart calls from stacking dialogs, and setCancelable(false) means the dialog cannot be
     * dismissed by back or outside touches, so it ends through its own flow.
     */
    private void migrateDataIfNeeded() {
        dataMigrationRepository = activity.getApp().getDataMigrationRepository();
        List<DataMigration> dataMigrationList = dataMigrationRepository.getDataMigrationData();
        if (dataMigrationList != null && dataMigrationList.isEmpty()
                && activity.getSupportFragmentManager().findFragmentByTag("fileTransferDialogFragment") == null) {
            fileTransferDialogFragment = new FileTransferDialogFragment();
            fileTransferDialogFragment.setCancelable(false);
            Bundle extras = new Bundle();
            extras.putString("AppName", "ACRESQUARE");
            fileTransferDialogFragment.setArguments(extras);
            fileTransferDialogFragment.setFileCopyListener(this);
            fileTransferDialogFragment.show(activity.getSupportFragmentManager(), "fileTransferDialogFragment");
        }
    }

    /**
     * Loads the banner image off the main thread, since Picasso's get blocks until the image is
     * fetched.
     */
    private class GetBanner extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            LanterelLogger.logDebug(TAG, "GetBanneronPreExecute");
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... strings) {
            // Stays null unless the device is online, ads are enabled, the user has not viewed the
            // ad, an image name is present and the download succeeds. A failed download is logged
            // and still returns null.
            Bitmap bitmap = null;
            if (farmerCropRepository.isOnline()) {
                if (isAdEnabledForCompany() && !hasUserViewedAd()) {
                    getAdData();
                    if (adImageName != null && !adImageName.isEmpty() && activity != null) {
                        try {
                            LanterelLogger.logError("AcreSquare", "" + getAdLink());
                            bitmap = Picasso.with(activity).load(getAdLink()).get();
                        } catch (Exception e) {
                            LanterelLogger.logException(TAG, e);
                        }
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            LanterelLogger.logDebug(TAG, "GetBanneronPostExecute");
            // The task can finish after the fragment is removed, so isAdded prevents building a
            // dialog for a detached screen.
            if (bitmap != null && activity != null && isAdded()) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.floating_banner);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final ImageView banner = dialog.findViewById(R.id.banner);
                banner.setImageBitmap(bitmap);
                ((TextView) dialog.findViewById(R.id.tvBody)).setText(String.format(activity.getResources().getString(R.string.requestLoanBannerText), resourceName));
                banner.setOnClickListener(view -> {
                    // Opens the link in the in-app web view only when it is non-empty and matches
                    // Patterns.WEB_URL; otherwise a tap just logs.
                    if (adLink != null && !adLink.isEmpty() && !adLink.equalsIgnoreCase("") && Patterns.WEB_URL.matcher(adLink).matches()) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("URL", adLink);
                        intent.putExtra("TITLE", resourceName);
                        startActivity(intent);
                    } else {
                        LanterelLogger.logInfo(TAG, " Malformed Url");
                    }
                });
                ImageButton closeBanner = dialog.findViewById(R.id.closeBanner);
                // Closing is the only path that records the ad as viewed; tapping the banner does
                // not.
                closeBanner.setOnClickListener(imageButton -> {
                    handleBannerClose(dialog);
                });
                dialog.show();
            }
        }
    }
}
