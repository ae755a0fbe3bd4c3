/*
 * Base for the app's MVP fragments: it hands the fragment's create, save and destroy steps to an
 * MVPViewDelegate, which gets the presenter and presentation model from the overridable factory
 * methods and saves and restores the model through the chosen serializer. From onActivityCreated
 * on, it holds the host BaseAppCompatActivity and its FarmerRepository. The dialog, toast, ad and
 * image-path helpers all go through that activity, so they must not be called earlier. The ad
 * helpers read the stored Configuration row and the S3Properties lookup values, and getAdData must
 * run before getAdLink because the link uses the image name it stores.
 */
package com.lanterel.acresquare.ui.base.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.lanterel.acresquare.core.models.Configuration;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.repository.FarmerRepository;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.mvp.IMVPView;
import com.lanterel.acresquare.ui.base.mvp.IPresenter;
import com.lanterel.acresquare.ui.base.mvp.MVPViewDelegate;
import com.lanterel.acresquare.ui.base.mvp.ParcelableAndSerializablePresentationModelSerializer;
import com.lanterel.acresquare.ui.base.mvp.PresentationModelSerializer;

import java.io.File;

/**
 * Base class for all fragments in the app.
 * <p/>
 * The fragment implementation that extends BaseFragment is expected to implement MVP.
 */
public abstract class BaseFragment<M, V extends IMVPView, P extends IPresenter<V, M>> extends AbstractBaseFragment implements IMVPView {

    /**
     * Null until onActivityCreated casts getActivity(), so the host must be a
     * BaseAppCompatActivity or that cast throws ClassCastException.
     */
    protected BaseAppCompatActivity activity;

    /**
     * Built as a field initializer, so createPresentationModelSerializer runs while BaseFragment
     * is being constructed, before any subclass field is initialized; an override must not rely on
     * subclass fields. The anonymous subclass forwards the delegate's factory calls to this
     * fragment's overridable methods.
     */
    private MVPViewDelegate<M, V, P> mvpDelegate = new MVPViewDelegate<M, V, P>(createPresentationModelSerializer()) {
        @Override
        protected P createPresenter() {
            return BaseFragment.this.createPresenter();
        }

        @Override
        protected M createPresentationModel() {
            return BaseFragment.this.createPresentationModel();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate gets the saved state so it can restore the presentation model.
        this.mvpDelegate.onCreate(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mvpDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.mvpDelegate != null) {
            this.mvpDelegate.onDestroy();
        }
    }

    /**
     * Override this to create a different presentation model serializer. Note that this is called before {@link #createPresenter()} is called.
     * <p/>
     * The fragment designer expected to override this method. It is being called only once by framework.
     */
    protected PresentationModelSerializer<M> createPresentationModelSerializer() {
        return new ParcelableAndSerializablePresentationModelSerializer<>();
    }

    /**
     * Called by the MVP framework to create the {@link IPresenter}.
     *
     * @return the created presenter
     */
    protected P createPresenter() {
        // By default no presenter is created; fragments that use one override this.
        return null;
    }

    /**
     * Empty hook that subclasses override to react to a new location.
     */
    public void onLocationUpdate(Location location) {

    }

    /**
     * Called by the MVP framework to create the presentation model.
     *
     * @return the created presentation model
     */
    protected M createPresentationModel() {
        return null;
    }

    /**
     * Returns the presenter for this View. Only use this if you really must (better do it via the presentation model).
     *
     * @return The presenter attached to this view
     */
    protected P getPresenter() {
        return this.mvpDelegate.getPresenter();
    }

    /**
     * The three ad fields stay null until getAdData finds a configuration row.
     */
    protected FarmerRepository farmerRepository;
    protected String adLink;
    protected String adImageName;
    protected String resourceName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = ((BaseAppCompatActivity) getActivity());
        // Taken from the host here, so it is null for any code that runs before onActivityCreated.
        farmerRepository = activity.getFarmerRepository();
    }

    public void showDialog(String message, String button) {
        // Needs the host to have a support action bar; its themed context is wrapped in the Holo
        // Light theme to style the dialog.
        ContextThemeWrapper context = new ContextThemeWrapper(activity.getSupportActionBar().getThemedContext(), android.R.style.Theme_Holo_Light);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);

        builder.setPositiveButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The single button only closes the dialog, through the same handler as the cancel
                // button of the two-button form.
                onDialogCancelButtonClick(dialog);
            }
        });

        AlertDialog alertDialog = builder.create();
        // Nothing is shown while the host is finishing, so no dialog is attached to a window that
        // is being torn down.
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    public void showDialog(String message, String okButton, String cancelButton) {
        ContextThemeWrapper context = new ContextThemeWrapper(activity.getSupportActionBar().getThemedContext(), android.R.style.Theme_Holo_Light);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);

        builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogOkButtonClick(dialog);
            }
        });

        builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogCancelButtonClick(dialog);
            }
        });

        AlertDialog alertDialog = builder.create();
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
    }

    public void onDialogOkButtonClick(DialogInterface dialog) {
        // By default, confirming closes the whole host activity, not just the dialog; subclasses
        // override this for other behaviour.
        activity.finish();
    }

    public void onDialogCancelButtonClick(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public void showToast(int message) {
        // getHost() is null once the fragment is detached, so the toast is dropped rather than
        // sent through a host it no longer belongs to.
        if (getHost() != null) {
            activity.showToast(message);
        }
    }

    public boolean isAdEnabledForCompany() {
        Configuration configuration = activity.getApp().getLookupValueRepository().getDb().getConfigurationDao().getConfiguration();

        // With no configuration row, ads count as off; otherwise only a flag of exactly 1 turns
        // them on, so 0 or 2 both give false.
        if (configuration == null) {
            return false;
        } else {
            return configuration.getResourceEnable() == 1;
        }
    }

    public boolean hasUserViewedAd() {
        // The logged-in user is read back from the object serialized in preferences under the key
        // USER, and a missing user or flag counts as not viewed.
        FarmerLoginDetail farmerLoginDetail = (FarmerLoginDetail) PreferenceManager.restoreSerializableObject(getContext(), "USER");
        if (farmerLoginDetail == null || farmerLoginDetail.getFloatingBannerAdViewed() == null) {
            return false;
        }
        return farmerLoginDetail.getFloatingBannerAdViewed() == 1;
    }

    public void getAdData() {
        Configuration configuration = activity.getApp().getLookupValueRepository().getDb().getConfigurationDao().getConfiguration();
        // With no configuration row, the three fields keep their earlier values, which are null at
        // first.
        if (configuration != null) {
            adLink = configuration.getResourceLink();
            adImageName = configuration.getImageName();
            resourceName = configuration.getResourceName();
        }
    }

    public String getAdLink() {
        LookupValues s3BucketName = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "S3BucketName");
        LookupValues s3ServerUrl = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "S3ServerUrl");
        LookupValues context = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "Context");
        // Joins server URL, bucket, context, the fixed acresquare folder and the image name from
        // getAdData. For example, server S, bucket B, context C and image I.png give
        // S/B/C/acresquare/I.png. If getAdData never set adImageName, the text null is appended.
        return (s3ServerUrl.getValues() + "/" + s3BucketName.getValues() + "/" + context.getValues() + "/acresquare/" + adImageName);
    }

    protected String getImageFilePath(String shortCode) {
        LookupValues s3BucketName = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "S3BucketName");
        LookupValues s3ServerUrl = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "S3ServerUrl");
        LookupValues context = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", "Context");
        // The short code is itself a key in the S3Properties group, and its value names the
        // folder.
        LookupValues s3BucketFolder = activity.getApp().getLookupValueRepository().getLookUpValue("S3Properties", shortCode);
        String S3FolderName = s3BucketFolder.getValues();

        // The path ends in a separator so the caller can append a file name; server S, bucket B,
        // context C and folder F give S/B/C/F/ on Android, where File.separator is a slash.
        return (s3ServerUrl.getValues() + "/" + s3BucketName.getValues() + "/" + context.getValues() + "/" + S3FolderName + File.separator);
    }


    /**
     * Empty hook that subclasses override to react when a crop is picked.
     */
    public void onMenuSelected(FarmerCrops selectedFarmerCrop) {

    }
}
