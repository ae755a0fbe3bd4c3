/*
 * Runs the screen where a farmer reports a field issue: it shows the chosen issue type, takes one
 * photo through the camera library and lets the farmer pick a report date. On Next, the photo and
 * the date are checked. A FieldAlert holding one IssueMapper and one FileMaster is then sent to
 * the server on a background task. Only after the server accepts it is the photo uploaded and the
 * alert details screen opened. photoName is the state shared between the camera result and the
 * Next button, and the button stays disabled while a save is in flight. onActivityCreated must
 * read the arguments and bind the views before displayData and setListener use them.
 */
package com.lanterel.acresquare.ui.home.alerts.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.FieldAlert;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.core.models.IssueMapper;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.alerts.AlertType;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.presenter.ReportAlertFragmentPresenter;
import com.lanterel.acresquare.ui.home.alerts.view.ReportAlertFragmentView;
import com.lanterel.acresquare.ui.playservice.GooglePlayService;
import com.lanterel.acresquare.ui.utils.DatePickerDialogUtil;
import com.lanterel.acresquare.ui.utils.LoadImageTask;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.lanterel.acresquare.ui.utils.UiConstants;
import com.library.supportcamera.CameraUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ReportAlertFragment extends BaseFragment<Void, ReportAlertFragmentView, ReportAlertFragmentPresenter> implements ReportAlertFragmentView, View.OnClickListener {

    private static final String TAG = ReportAlertFragment.class.getSimpleName();
    private static final String TAG1 = "ReportAlertFragment";
    private FieldAlertRepository fieldAlertRepository;
    private TextView tv_dateToday;
    private LinearLayout ll_imageCapture;
    private ImageView iv_issueTypeImageReportAlert;
    private TextView tv_issueNameReportAlert;
    private FrameLayout fl_retakeImage;
    private ImageView iv_diplayCapturedImage;
    private Button btn_nextReport;
    private AlertType alertType;
    private FarmerCrops farmerCropObj;
    /**
     * Holds the start timestamp set in onActivityCreated until onStop replaces it with the elapsed
     * minutes.
     */
    private long timeSpentInMinutes;
    private FarmerLoginDetail userMaster;
    private View rootView;
    /**
     * Empty until a camera result names a file; the Next button will not save while it is empty.
     * It is also the name recorded in the FileMaster and passed to the image upload.
     */
    private String photoName = "";
    private boolean saved;

    public static ReportAlertFragment newInstance() {
        LanterelLogger.logDebug(TAG, "newInstance");
        return new ReportAlertFragment();
    }

    @Override
    public void onStart() {
        LanterelLogger.logDebug(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Turns the stored start timestamp into minutes spent on the screen and reports that count
        // as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_reportAlerts), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_report_alert, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        activity.setToolbar(R.string.alert_reportAlertHeader, true);
        fieldAlertRepository = activity.getApp().getFieldAlertRepository();
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_reportAlerts), activity);
        // Start point for the time-on-screen figure that onStop reports.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        userMaster = activity.getApp().getUser_2();
        // Order matters: displayData reads alertType from getExtras, and displayData and
        // setListener both need the views bound by initViews.
        getExtras();
        initViews();
        displayData();
        setListener();
        activity.isGpsEnabled();
    }

    /**
     * Fills the issue name and today's date, then picks the issue image source. A file already in
     * the local image folder is loaded from disk; otherwise it is downloaded from the remote base
     * path plus the image name. A missing or empty image name shows the placeholder drawable.
     */
    private void displayData() {
        LanterelLogger.logDebug(TAG, "displayData");
        tv_issueNameReportAlert.setText(alertType.getNameTranslated());
        tv_dateToday.setText(DateUtil.getTodaysDateToDisplay(userMaster));
        // The remote base is looked up even when the local file or the placeholder ends up being
        // used.
        String url = getImageFilePath("SmartFarmIssueKMDBFilePath");
        if(alertType.getImageName()!=null && !alertType.getImageName().isEmpty()) {
            // Prefer the locally stored image, otherwise download it
            File imageFile = new File(activity.getFullImagePath() + alertType.getImageName());
            if (imageFile.exists()) {
                LoadImageTask task = new LoadImageTask(activity, alertType.getImageName(), iv_issueTypeImageReportAlert);
                task.execute();
            } else {
                TargetPhotoLoader photoTarget = new TargetPhotoLoader(activity, alertType.getImageName(), iv_issueTypeImageReportAlert);
                Picasso.with(activity).load(url + alertType.getImageName()).into(photoTarget);
            }
        } else{
            iv_issueTypeImageReportAlert.setImageResource(R.drawable.no_image_48);
        }

    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");
        // The caller must set an arguments bundle with an AlertType under "type". newInstance sets
        // none, and getArguments returns null when no bundle was set.
        alertType = (AlertType) getArguments().getSerializable("type");
        // The selected crop comes from preferences. The sowing-date check, analytics, the saved
        // alert and the camera extras all read it without a null check.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
    }

    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        ll_imageCapture.setOnClickListener(this);
        fl_retakeImage.setOnClickListener(this);
        btn_nextReport.setOnClickListener(this);
        tv_dateToday.setOnClickListener(this);
    }

    private void pushAlertImage(String path) {
        LanterelLogger.logDebug(TAG, "pushAlertImage");
        // Same folder that imageFromInternalStorageAfterCapture creates and decodes from, so the
        // upload finds the file the camera wrote.
        String localPath = activity.getExternalFilesDir("") + getString(R.string.path_images);
        File file = new File(localPath + path);
        fieldAlertRepository.pushAlertImage(file, path);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG, "initViews");
        tv_dateToday = (TextView) rootView.findViewById(R.id.tv_dateToday);
        ll_imageCapture = (LinearLayout) rootView.findViewById(R.id.ll_imageCapture);

        tv_issueNameReportAlert = (TextView) rootView.findViewById(R.id.tv_issueNameReportAlert);

        fl_retakeImage = (FrameLayout) rootView.findViewById(R.id.fl_retakeImage);
        btn_nextReport = (Button) rootView.findViewById(R.id.btn_nextReport);
        iv_diplayCapturedImage = (ImageView) rootView.findViewById(R.id.iv_diplayCapturedImage);
        iv_issueTypeImageReportAlert = (ImageView) rootView.findViewById(R.id.iv_issueTypeImageReportAlert);

        // Starts with only the capture prompt visible; the preview and retake button appear once a
        // photo comes back.
        beforeCapturedImage();
    }

    private void beforeCapturedImage() {
        LanterelLogger.logDebug(TAG, "beforeCapturedImage");
        fl_retakeImage.setVisibility(View.GONE);
        iv_diplayCapturedImage.setVisibility(View.GONE);
        ll_imageCapture.setVisibility(View.VISIBLE);
    }

    private void afterCapturedImage() {
        LanterelLogger.logDebug(TAG, "afterCapturedImage");
        fl_retakeImage.setVisibility(View.VISIBLE);
        iv_diplayCapturedImage.setVisibility(View.VISIBLE);
        ll_imageCapture.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String message, boolean isCancellable) {
        activity.showProgress(message, isCancellable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    @Override
    protected ReportAlertFragmentPresenter createPresenter() {
        return new ReportAlertFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        LanterelLogger.logDebug(TAG, "onClick");
        switch (v.getId()) {
            case R.id.ll_imageCapture:
                analyticsTrackClickEvent(getString(R.string.feature_imageCaptureButton));
                captureImage();
                break;

            case R.id.fl_retakeImage:
                analyticsTrackClickEvent(getString(R.string.feature_retakeImage));
                captureImage();
                break;

            case R.id.btn_nextReport:
                // Checks run in order: a photo is required, then the report date must not be
                // before sowing, then it must not be after today. validityForSowingDate shows its
                // own toast, so its failure needs no toast here.
                if(!photoName.isEmpty()){
                    if (validityForSowingDate()) {
                        if (validityForFututreDate()){
                            // Disabled before saving so a second tap cannot send the alert twice;
                            // the offline branch and the server-failure branch turn it back on.
                            btn_nextReport.setEnabled(false);
                            saveAlertData();
                        } else {
                            showToast(R.string.msg_alert_futureDateSelected);
                        }
                    }
            } else{
                    showToast(R.string.msg_alertImageOrDate);
                }

                break;

            case R.id.tv_dateToday:
                analyticsTrackClickEvent(getString(R.string.feature_dateButton));
                selectDate();

                break;
        }
    }

    /**
     * Reads the date back from the label and takes the ceiling of its day difference from today. A
     * result of zero or below passes. For example, -0.5 rounds up to -0.0, which equals 0 and
     * passes, while 0.3 rounds up to 1 and is rejected as a future date.
     */
    private boolean validityForFututreDate() {
        LanterelLogger.logDebug(TAG, "validityForFututreDate");
        Boolean isValid = false;
        Date date = DateUtil.convertStringToDate(userMaster, tv_dateToday.getText().toString(), false);
        double differenceInDaysFromToday = Math.ceil(DateUtil.getDifferenceInDaysFromToday(userMaster, DateUtil.getDateStringForDB(date)));

        if(differenceInDaysFromToday < 0 || differenceInDaysFromToday == 0){
            isValid = true;
        } else{
            isValid = false;
        }

        return isValid;
    }

    /**
     * Compares the sowing date with the report date from the label, taking the ceiling of the day
     * difference. Zero or more passes. For example, -0.4 rounds up to -0.0 and passes, while -1.4
     * rounds up to -1 and shows the sowing-date toast.
     */
    private boolean validityForSowingDate() {
        LanterelLogger.logDebug(TAG, "validityForSowingDate");
        Boolean isValid = false;
        Date date = DateUtil.getDateFromLocalizedStringAsPerUserTimeZone(tv_dateToday.getText().toString());
        String dateStringForDB = DateUtil.getDateStringForDB(date);
        String sowingDate = farmerCropObj.getSowingDate();
        // A crop without a sowing date always fails, so no alert can be saved for it.
        if (sowingDate != null && !sowingDate.isEmpty()) {
            double differenceInDays = Math.ceil(DateUtil.getDifferenceInDays(userMaster, sowingDate, dateStringForDB));
            if (differenceInDays > 0 || differenceInDays == 0) {
                isValid = true;
            } else {
                showToast(R.string.msg_alert_sowingDateSelected);
            }
        } else {
            activity.showToast(R.string.msg_noSowingDate);
        }

        return isValid;
    }

    /**
     * Builds the object graph that is sent to the server: one alert, one issue mapper under it,
     * and one file record under the mapper.
     */
    private void saveAlertData() {
        analyticsTrackClickEvent(getString(R.string.feature_nextButton), alertType.getNameTranslated());
        LanterelLogger.logDebug(TAG, "saveAlertData");

        // Current date and time is parsed, its time is zeroed and it is written as a DB date
        // string; the result becomes the mapper's issue-addressed date.
        String strDate = DateUtil.getDateTimeInISOFormat(userMaster);
        Date converStringToDate = DateUtil.convertStringToDate(userMaster, strDate, true);
        strDate = DateUtil.getDateStringForDB(DateUtil.getZeroTimeDate(converStringToDate));
        String dateForDb = DateUtil.toLocalDate(userMaster, strDate);

        Date date = DateUtil.toLocalDateFromDDMMYYYY(userMaster,tv_dateToday.getText().toString());

        // The date the farmer picked, converted from the label text to a UTC string, becomes the
        // alert's reported date. Captured dates use the current time instead.
        String reportedAlertDate = DateUtil.toUTCFromUserProvidedString(userMaster, tv_dateToday.getText().toString());

        Date dateReported = DateUtil.convertStringToDate(userMaster,reportedAlertDate,false);

        DateUtil.getDateStringForDB(dateReported);

        FieldAlert alert = new FieldAlert();
        alert.setFarmerCropId(farmerCropObj.getFarmerCropId());
        alert.setIssueId(Integer.parseInt(alertType.getIssueId()));
        alert.setActive(1);
        alert.setCapturedDate(DateUtil.getDateStringForDB(new Date()));
        alert.setLastCapturedDate(DateUtil.getDateStringForDB(new Date()));
        alert.setReportedDate(reportedAlertDate);

        // The mapper starts open (issueClosed 0) and carries the issue type's advice tagged with
        // the user's preferred language.
        IssueMapper issueMappers = new IssueMapper();
        issueMappers.setActive(1);
        issueMappers.setAdviceGiven(alertType.getAdvice());
        issueMappers.setAdviceLanguage(userMaster.getPreferredLanguageCode());
        issueMappers.setIssueClosed(0);
        issueMappers.setIssueAddressedDate(strDate);
        issueMappers.setClientId(Utils.getClientUniqueId());
        issueMappers.setCapturedDate(DateUtil.getDateStringForDB(new Date()));
        issueMappers.setLastCapturedDate(DateUtil.getDateStringForDB(new Date()));

        // Describes the photo by file name only; the bytes are uploaded separately by
        // pushAlertImage after the server returns an id.
        FileMaster fileMaster = new FileMaster();
        fileMaster.setFileName(this.photoName);
        fileMaster.setFileType("IMAGE");
        fileMaster.setTableType("IssueMapper");
        fileMaster.setTableTypeId(5);
        fileMaster.setTypeId(1);
        fileMaster.setActive(1);
        fileMaster.setClientId(Utils.getClientUniqueId());
        fileMaster.setReferenceType(UiConstants.ISSUE_MAPPER_REFERENCE_TYPE);

        List<FileMaster> fileMasterData = Arrays.asList(fileMaster);
        issueMappers.setFileDTO(fileMasterData);
        alert.setIssueMapperList(Arrays.asList(issueMappers));
        // Offline, nothing is queued: the user gets a toast and the Next button is enabled again
        // so they can retry.
        if (new RestService(getContext()).isOnline()) {
            new AsyncTaskSaveAlerts(alert).execute();
        } else {
            showToast(R.string.msg_internetNotWorking);
            btn_nextReport.setEnabled(true);
        }
    }

    /**
     * With a null name and the inclusive flag, every back stack entry is popped. Back from the
     * details screen therefore does not return to this form. The details screen gets the freshly
     * saved alert and a flag asking it to push data to the server.
     */
    private void startAlertDetailsFragment(int alertId) {
        LanterelLogger.logDebug(TAG, "startAlertDetailsFragment");
        // 1 = pop back stack inclusive
        activity.getSupportFragmentManager().popBackStack(null, 1);
        Alerts alert = populateAlertData(alertId);
        AlertDetailsFragment fragment = new AlertDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("alert", alert);
        bundle.putBoolean("toPushDataToServer", true);
        fragment.setArguments(bundle);
        activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, fragment);
    }

    /**
     * Loads the saved alert by id and returns the first parsed entry, or null when the repository
     * returns nothing.
     */
    private Alerts populateAlertData(int alertId) {
        LanterelLogger.logDebug(TAG, "populateAlertData");
        Alerts alert = null;
        List<Alerts> alerts = fieldAlertRepository.getAlertsFromAlertId(alertId);
        if (alerts != null && ! alerts.isEmpty()) {
            alert = (Alerts) Alerts.parse(alerts).get(0);
        }
        return alert;
    }

    /**
     * The picker writes the chosen date into tv_dateToday; both validations and saveAlertData read
     * that text back.
     */
    private void selectDate() {
        LanterelLogger.logDebug(TAG, "selectDate");
        DatePickerDialogUtil.show(activity, tv_dateToday, true);
    }

    /**
     * Shows a non-cancellable progress dialog, pushes the alert off the main thread, then acts on
     * the result back on the main thread.
     */
    private class AsyncTaskSaveAlerts extends AsyncTask<Void, Void, Integer> {
        private FieldAlert fieldAlert;

        public AsyncTaskSaveAlerts(FieldAlert fieldAlert) {
            this.fieldAlert = fieldAlert;
        }

        @Override
        protected void onPreExecute() {
            LanterelLogger.logDebug(TAG, "AsyncTaskSaveAlerts");
            super.onPreExecute();
            showProgress(getString(R.string.please_wait), false);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // The returned Integer is used as the saved alert's id; null is treated as a server
            // failure.
            return fieldAlertRepository.pushAlertToServer(fieldAlert);
        }

        @Override
        protected void onPostExecute(Integer result) {
            hideProgress();
            LanterelLogger.logDebug(TAG, "onPostExecute");
            if (result != null) {
                // The image is uploaded only after the alert is accepted, then the screen moves to
                // the details of the returned id.
                pushAlertImage(photoName);
                startAlertDetailsFragment(result);
            } else {
                showToast(R.string.server_down_error);
                btn_nextReport.setEnabled(true);
            }
        }
    }

    /**
     * Sends a click event with the module as category, the given label and the click action.
     */
    public void analyticsTrackClickEvent(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_reportAlerts));
        bundle.putString("label", label);
        bundle.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(this.activity.getApp(), bundle);
    }


    /**
     * Adds the alert type name and a crop-variety string to the click event. The variety is the
     * translated crop name and type description joined with no separator.
     */
    public void analyticsTrackClickEvent(String label, String alertTypeName) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_reportAlerts));
        bundle.putString("label", label);
        bundle.putString("action", getString(R.string.action_click));
        bundle.putString("alertTypeName",alertTypeName);
        bundle.putString("cropVariety" ,farmerCropObj.getCropNameTrn()+farmerCropObj.getCropTypeDescriptionTrn());
        new AnalyticsV2().trackClickEvent(this.activity.getApp(), bundle);
    }

    /**
     * Passes the user, company, crop, image subfolder and current location to the camera library
     * and asks for a single image. The location is null if the user declined the location-settings
     * prompt handled in onActivityResult.
     */
    private void captureImage()
    {
        LanterelLogger.logDebug(TAG, "captureImage");

        Bundle in =new Bundle();
        in.putString("source", "AcreSquare");
        in.putInt("userId", userMaster.getFarmerId());
        in.putInt("companyId", activity.getApp().getCompanyMaster().getCompanyId());
        in.putString("companyName", activity.getApp().getCompanyMaster().getCompanyNameDefault());
        in.putString("path", getString(R.string.path_images));
        in.putString("userName", userMaster.getFarmerName());
        in.putString("cropName", farmerCropObj.getCropName());
        in.putString("imageType", "AlertImage");
        in.putBoolean("isSingleImageAllowed", true);
        in.putParcelable("location",activity.getCurrentLocation());

        // The result comes back through onActivityResult under CameraUtil.PHOTO_REQUEST_CODE.
        CameraUtil.startCamera(this.activity,this,in);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LanterelLogger.logDebug(TAG, "onActivityResult");

        switch (requestCode) {
            // The camera's result, then the answer to the location-settings prompt.
            case CameraUtil.PHOTO_REQUEST_CODE:
                // A cancelled capture leaves photoName and the preview as they were, so an earlier
                // photo is still used.
                if (resultCode == Activity.RESULT_OK) {
                    imageFromInternalStorageAfterCapture(data);
                }

                break;

            // Accepting the prompt starts location tracking. Cancelling clears the current
            // location, so later captures send a null location. Either way the prompt is not shown
            // again.
            case GooglePlayService.REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        activity.startLocationTracking();
                        activity.setWillShowEnableGPSDialog(false);
                        break;
                    case Activity.RESULT_CANCELED:
                        activity.setWillShowEnableGPSDialog(false);
                        activity.setCurrentLocation(null);
                        break;
                }
                break;
        }
    }

    /**
     * Makes sure the image folder exists, takes the file name from the "Files" extra and shows a
     * reduced preview. The progress dialog brackets the whole step.
     */
    private void imageFromInternalStorageAfterCapture(Intent data) {
        LanterelLogger.logDebug(TAG, "imageFromInternalStorageAfterCapture");

        showProgress(getString(R.string.please_wait),false);

        File f = new File(activity.getExternalFilesDir("") + getString(R.string.path_images));

        if (!f.exists()) {
            f.mkdirs();
        }

        String filename = "";
        Bundle b = data.getExtras();

        if (b != null) {
            String file_paths = b.getString("Files");
            if (file_paths != null && !file_paths.isEmpty()) {
                // Only the last captured file is kept
                String[] files = file_paths.split(",");
                for (String file : files) {
                    filename = file;
                }
                photoName = filename;
                Bitmap bmp = null;
                // photoName is set before decoding, so Next can save even if the preview fails to
                // load.
                String path = activity.getExternalFilesDir("") + getString(R.string.path_images) + photoName;
                try{
                    // First pass only measures, leaving bmp null; the measured size is not read
                    // afterwards.
                    BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                    bmpFactoryOptions.inJustDecodeBounds = true;
                    bmp = BitmapFactory.decodeFile(path, bmpFactoryOptions);

                    bmpFactoryOptions.inJustDecodeBounds = false;
                    // Decodes at half width and half height. For example, a 4000x3000 photo
                    // becomes a 2000x1500 bitmap, a quarter of the pixels.
                    bmpFactoryOptions.inSampleSize = 2;
                    bmpFactoryOptions.inPurgeable = true;

                    bmp = BitmapFactory.decodeFile(path, bmpFactoryOptions);
                    displayCapturedImage(bmp);
                }
                catch(OutOfMemoryError exception){
                    LanterelLogger.logError(TAG, exception.getMessage());
                }
            }

        }

        // Runs on every path, including missing extras or an empty file list, so the dialog never
        // stays open.
        hideProgress();

    }

    /**
     * Switches the views to the captured state before setting the bitmap. A null bitmap from a
     * failed decode leaves the preview empty but visible.
     */
    private void displayCapturedImage(Bitmap bmp) {
        LanterelLogger.logDebug(TAG, "displayCapturedImage");
        afterCapturedImage();
        iv_diplayCapturedImage.setImageBitmap(bmp);
    }

}
