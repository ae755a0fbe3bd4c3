/*
 * Shows a selected crop's details: a swipeable pager of cards with dot indicators, and a satellite
 * panel chosen by the crop's area-audit flag. On each resume the crop is read from preferences,
 * the views are bound, the cards are requested from CardModelController and arrive through
 * generateCardList, and the presenter is initialised. For an audited crop the map is requested.
 * onMapReady starts a background fetch of satellite records, and the newest record drives loadMap,
 * which outlines the plot, centres the camera and starts a second task for the NDVI tile URL. That
 * URL is kept in selectedTileNDVIUrl, which the tile provider reads for every tile, so the overlay
 * is added only after the URL is set.
 */
package com.lanterel.acresquare.ui.home.home.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.network.ApiClient;
import com.lanterel.acresquare.core.service.SatelliteDataService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.areaaudit.activity.AreaAuditWithGoogleMapsActivity;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.ICardsGenerator;
import com.lanterel.acresquare.ui.home.NewsDialogFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.CardModelController;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.FarmerCropSatelliteDataDto;
import com.lanterel.acresquare.ui.home.home.presenter.CropDetailsFragmentPresenter;
import com.lanterel.acresquare.ui.home.task.fragments.ActivityTasksDetailsFragment;
import com.lanterel.acresquare.ui.home.task.fragments.FertilizersOrPesticidesTasksDetailsFragment;
import com.lanterel.acresquare.ui.weather.fragment.WeatherDetailDialogFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

public class CropDetailsFragment extends BaseFragment<Void, CropDetailsFragmentView, CropDetailsFragmentPresenter> implements CropDetailsFragmentView, OnMapReadyCallback, IShowMoreButtonClickedListener, ICardsGenerator, View.OnClickListener {

    private static final String TAG = "CropDetailsFragment";
    public static final String GET_SATELLITE_IMAGE = "GetSatelliteImage";

    private CardsSlidePagerAdapter mPagerAdapter;
    private ViewPager mPager;
    private RelativeLayout ll_areaAudit, rl_noAreaAuditAvailable, rl_satelliteFeatureNotOpted,
            rl_SatelliteAvailableNotAreaAudit, ll_satellite;
    /**
     * Crop being shown. It is restored from preferences under the key selectedCrop on every resume
     * and again after a saved area audit; the audit flag, the coordinates and the id used for
     * satellite requests all come from it.
     */
    private FarmerCrops farmerCropObj;
    private TextView tvNoAreaAuditFeatureMsg, tvContactCompany, tvContactCompanyForAreaAudit;
    /**
     * Set in onDestroyView and cleared in onCreate and init. While it is set, onCreateView returns
     * the existing rootView instead of inflating a new one, and onStart and onStop skip time
     * tracking.
     */
    private boolean isAlreadyLoaded;
    /**
     * Holds the start timestamp taken in onStart, then is overwritten in onStop with the elapsed
     * minutes that are sent to analytics.
     */
    private long timeSpentInMinutes;
    /**
     * One indicator image per pager page. dotsCount matches the adapter count from the last
     * setCircleIndicator run, and setCircleOnPageSelected indexes this array by page position.
     */
    private ImageView[] dots;
    private int dotsCount;
    private SupportMapFragment mapFragment;
    private ProgressBar pbViewPager;
    /**
     * Latest satellite-record fetch, kept so onPause can cancel it while it is still running.
     */
    private SatelliteHomeImageAsync satelliteHomeImageAsync;
    private View rootView;
    private Resources resources;
    private GoogleMap mMap;
    /**
     * Centre of the plot, computed by getBounds as the mean of the polygon's points and used as
     * the camera target and marker position.
     */
    LatLng mLatLong;
    /**
     * Request code that ties the audit activity started in startAreaAuditWithGoogleMapsActivity to
     * its result in onActivityResult.
     */
    private final int REQUEST_SAVE_AREA_AUDIT = 10005;
    /**
     * Holds 1 or 0 rather than a boolean. areaAuditPermissionCheck sets it to 1 before the
     * satellite-panel methods branch on it.
     */
    private int isAreaAuditEnabled = 0;
    private String companyNameTranslated;
    private boolean isCropAudited = false;
    private List<CardModel> cardModelList = new ArrayList<CardModel>();
    private final ArrayList<Integer> rasterIdArrayList = new ArrayList<Integer>();
    /**
     * Replaced by each getBounds call so that it covers only the current crop's points.
     */
    private LatLngBounds.Builder builder = new LatLngBounds.Builder();
    TileOverlay mTileOverlay;
    /**
     * mPlotId stays 0 until loadMap receives a satellite record, and the map click handler opens
     * the satellite image screen only when it is above 0. rasterId is that record's id and selects
     * the tiles that getSatelliteImageUrl asks for.
     */
    int mPlotId = 0, rasterId;
    /**
     * Date of the chosen record, formatted in loadMap through
     * FarmerCropSatelliteDataDto.parseDateForMap.
     */
    String mDate = "";
    /**
     * Base tile URL returned by getSatelliteImageUrl. It is written on PullSatteliteUrl's
     * background thread and read by tileProvider for every tile, so it must be set before the
     * overlay is added.
     */
    String selectedTileNDVIUrl;
    /**
     * Serves 256 by 256 pixel tiles built from selectedTileNDVIUrl; the map calls getTileUrl with
     * x, y and zoom for each visible tile.
     */
    TileProvider tileProvider = new UrlTileProvider(256, 256) {
        @Override
        public URL getTileUrl(int x, int y, int z) {

            // The row is flipped to count from the bottom, as in the TMS tiling scheme. At zoom 2
            // there are 4 rows, so row 0 becomes (1 << 2) - 0 - 1 = 3 and row 3 becomes 0. The
            // resulting path is base/zoom/x/flippedRow.png.
            String s = String.format(selectedTileNDVIUrl + "/%d/%d/%d.png", new Object[]{
                    Integer.valueOf(z), Integer.valueOf(x), Integer.valueOf((1 << z) - y - 1)});
            LanterelLogger.logInfo("raster url frag ", s);

            try {
                return new URL(s);
            } catch (MalformedURLException e) {
                LanterelLogger.logException(TAG, e);
                // A malformed URL is logged and raised as an AssertionError instead of returning
                // null.
                throw new AssertionError(e);
            }

        }
    };

    @Override
    protected CropDetailsFragmentPresenter createPresenter() {
        return new CropDetailsFragmentPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    public static CropDetailsFragment newInstance() {
        return new CropDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance starts unloaded, so onCreateView inflates the layout.
        isAlreadyLoaded = false;
        setHasOptionsMenu(true);
        // Cached for the dot drawables that the pager indicators swap between.
        resources = getResources();
    }

    /**
     * Initialises the views unless they are already loaded, then attaches the map
     */
    private void renderScreen(final boolean isRefreshCards) {
        // The full rebuild binds the views, registers the card generator and initialises the
        // presenter; otherwise only the existing map fragment is resumed.
        if (isRefreshCards || !isAlreadyLoaded) {
            initViews();
            setListeners();
            loadPager();
            getPresenter().initialize();
        } else {
            mapFragment.onResume();
        }
        // Runs in both cases, so the map is requested again and onMapReady clears and redraws it.
        initViewMapView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view was destroyed but the fragment was kept, the same rootView is returned, so
        // the bound views and the pager are reused.
        if (!isAlreadyLoaded) {
            rootView = inflater.inflate(R.layout.fragment_crop_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the satellite-record fetch only while it is running, so its onPostExecute and
        // loadMap do not run for a paused screen, and hides the pager spinner.
        if (satelliteHomeImageAsync != null && satelliteHomeImageAsync.getStatus().equals(AsyncTask.Status.RUNNING)) {
            satelliteHomeImageAsync.cancel(true);
            pbViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    /**
     * Method for initialization
     */
    private void init() {
        // The crop is reread from preferences on every resume, so the screen shows whatever crop
        // is currently stored.
        fetchSelectedFarmerCrop();
        // The stored crop may be absent, so the title is set only when one was restored.
        if (farmerCropObj != null) {
            // The title reads like "Crop ( Type )", using the translated crop name and type
            // description.
            activity.setToolbar(farmerCropObj.getCropNameTrn() + " ( " + farmerCropObj.getCropTypeDescriptionTrn() + " )", true);
        }
        if (activity instanceof HomeActivity) {
            HomeActivity homeActivityObj = (HomeActivity) activity;
            homeActivityObj.hideAddPlotOptions();

        }
        // Clearing the flag makes renderScreen take the full rebuild path on every resume.
        isAlreadyLoaded = false;
        renderScreen(false);
    }

    /**
     * Method for fetching selected farmer crop
     */
    private void fetchSelectedFarmerCrop() {
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
    }

    /**
     * method for initializationn of SatelliteimageObject
     */
    private void initSatelliteImage(String msTag) {

        // A new task is created on each call because an AsyncTask can be executed only once;
        // replacing the field lets onPause cancel the newest one.
        satelliteHomeImageAsync = new SatelliteHomeImageAsync(msTag);
        satelliteHomeImageAsync.execute();
    }

    /**
     * Method for loading viewpager
     */
    private void loadPager() {
        // Registers this fragment as the card generator for the current crop. generateCardList is
        // the ICardsGenerator method through which card lists arrive.
        new CardModelController().registerCardGenerator((HomeActivity) activity, this,farmerCropObj);
    }

    /**
     * Method for generating the view pager cardViews
     *
     * @param cardModelList
     */
    @Override
    public void generateCardList(List<CardModel> cardModelList) {
        // The pager is looked up and styled again, and its old adapter detached, before the new
        // list is bound, so a repeated call starts again from the first card.
        initPagerView();
        mPagerAdapter = null;
        mPager.setAdapter(null);
        this.cardModelList =cardModelList;
        mPagerAdapter = new CardsSlidePagerAdapter(activity, this, cardModelList);
        mPager.setAdapter(mPagerAdapter);
        mPager.setCurrentItem(0);
        mPager.invalidate();
        // Cards have arrived, so the spinner shown by initViews is hidden.
        pbViewPager.setVisibility(View.GONE);
        // The indicators are rebuilt from the new adapter's count before the listener can select
        // one.
        setCircleIndicator();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight to the dot of the selected page; positions run from 0 to
                // dotsCount - 1.
                setCircleOnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The method for highlighting the indicator when page scrolled
     *
     * @param position
     */
    private void setCircleOnPageSelected(int position) {
        //Selecting the dot for the selected Item
        for (int i = 0; i < dotsCount; i++) {
            // Every dot is reset first so that only one stays highlighted. For example, moving
            // from page 1 to page 2 clears dot 1, then marks dot 2.
            dots[i].setImageDrawable(resources.getDrawable(R.drawable.nonselecteditem_dot));
        }

        dots[position].setImageDrawable(resources.getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * The method for setting the indicators of the cards
     */
    private void setCircleIndicator() {
        //Circular indicators
        LinearLayout sliderDotspanel = (LinearLayout) rootView.findViewById(R.id.ll_circles);
        // Old dots are removed so that repeated card lists don't stack indicators.
        sliderDotspanel.removeAllViews();
        // One dot per page: three cards give dots 0 to 2, with 4 px margins on each side.
        dotsCount = mPagerAdapter.getCount();
        dots = new ImageView[dotsCount];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 0, 4, 0);

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(activity);
            dots[i].setImageDrawable(resources.getDrawable(R.drawable.nonselecteditem_dot));
            sliderDotspanel.addView(dots[i], params);
        }

        // An empty card list leaves no dots, so the first-dot highlight is guarded.
        if (dots.length > 0)
            dots[0].setImageDrawable(resources.getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void loadData() {
        // View callback that starts the audit-state check, which in turn chooses the visible
        // satellite panel.
        areaAuditPermissionCheck();
    }

    /**
     * Method for checking the area audit permission and audit status of the crop
     */
    private void areaAuditPermissionCheck() {
        HomeActivity homeActivity = (HomeActivity) activity;
        homeActivity.populateCropList();
        // The audit feature is treated as enabled here, which selects the first branch of
        // setCardsOnSatelliteEnabled.
        this.isAreaAuditEnabled = 1;
        // A null or 0 audit flag counts as not audited; any other number counts as audited.
        if (farmerCropObj.getIsCropAudited() != null) {
            isCropAudited = farmerCropObj.getIsCropAudited() != 0 ? true : false;
        } else
            isCropAudited = false;
        setCardsOnSatelliteEnabled();
    }

    /**
     * method for displaying the satellite image based on area audit flags
     */
    private void setCardsOnSatelliteEnabled() {
        // With auditing enabled, audited crops show the map and other crops show the area-audit
        // prompt. Otherwise audited crops still show the map and the rest get a
        // contact-the-company message.
        if (isAreaAuditEnabled == 1) {
            if (isCropAudited)
                onCropAudited();
            else
                onCropNotAudited();
        } else {
            if (isCropAudited)
                onCropAudited();
            else
                displayNoDataMsgsForSatelliteEnabled();
        }
    }

    /**
     * Method for  displaying the  areaaudit not saved message
     */
    private void onCropNotAudited() {
        // Shows only the tappable area-audit panel; its click starts the audit flow through the
        // presenter.
        ll_satellite.setVisibility(View.GONE);
        ll_areaAudit.setVisibility(View.VISIBLE);
        rl_noAreaAuditAvailable.setVisibility(View.GONE);
        rl_satelliteFeatureNotOpted.setVisibility(View.GONE);
        rl_SatelliteAvailableNotAreaAudit.setVisibility(View.GONE);
    }

    /**
     * Method for  displaying  crop audited message
     */
    private void onCropAudited() {
        ll_areaAudit.setVisibility(View.GONE);
        rl_noAreaAuditAvailable.setVisibility(View.GONE);
        rl_satelliteFeatureNotOpted.setVisibility(View.GONE);
        rl_SatelliteAvailableNotAreaAudit.setVisibility(View.GONE);
        // The map is requested before the panel is shown; onMapReady then draws the plot and
        // starts the satellite fetch.
        mapFragment.getMapAsync(this);
        ll_satellite.setVisibility(View.VISIBLE);
    }


    /**
     * Method for displaying the cards when satellite is disabled
     */
    private void setCardsOnSatelliteDisabled() {
        // With auditing enabled the map panel is shown whatever the audit flag is; otherwise
        // unaudited crops get the not-opted message.
        if (isAreaAuditEnabled == 1) {
            onCropAudited();
        } else {

            if (isCropAudited)
                onCropAudited();
            else
                messageSatelliteNotOpted();
        }
    }


    /**
     * Method for  displaying  satellite opted out  message
     */
    private void messageSatelliteNotOpted() {
        rl_noAreaAuditAvailable.setVisibility(View.VISIBLE);
        rl_satelliteFeatureNotOpted.setVisibility(View.GONE);
        ll_satellite.setVisibility(View.GONE);
        rl_SatelliteAvailableNotAreaAudit.setVisibility(View.GONE);
        // The company name and a red bold feature label are wrapped in font markup from string
        // resources. They are inserted as the two arguments of msg_noAreaAudit and rendered
        // through Html.fromHtml.
        String companyNameWRT = String.format(getString(R.string.generic_fontColorBlack), companyNameTranslated);
        String featureNotOpted = String.format(getString(R.string.generic_fontColorRedBold), getString(R.string.msg_notOptedAreaAudit));
        tvNoAreaAuditFeatureMsg.setText(Html.fromHtml(String.format(getString(R.string.msg_noAreaAudit), featureNotOpted, companyNameWRT)));
        tvContactCompany.setText(String.format(getString(R.string.msg_contact_adminForAreaAudit), companyNameTranslated));
    }

    /**
     * Method for  displaying no data for enabled satellite
     */
    private void displayNoDataMsgsForSatelliteEnabled() {
        rl_noAreaAuditAvailable.setVisibility(View.GONE);
        ll_satellite.setVisibility(View.GONE);
        ll_areaAudit.setVisibility(View.GONE);
        rl_satelliteFeatureNotOpted.setVisibility(View.GONE);
        rl_SatelliteAvailableNotAreaAudit.setVisibility(View.VISIBLE);
        tvContactCompanyForAreaAudit.setText(String.format(getString(R.string.msg_contact_adminForAreaAudit), companyNameTranslated));
    }

    /**
     * Method for setting Listeners
     */
    private void setListeners() {
        // Only the area-audit panel gets a click listener; onClick dispatches on its view id.
        ll_areaAudit.setOnClickListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Clearing first removes the polygon, marker and overlays left by an earlier call, since
        // this callback runs once for each getMapAsync request.
        googleMap.clear();
        // The map is a static preview: gestures and zoom buttons are off, and taps reach the click
        // listener below.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap = googleMap;

        // Satellite records are fetched only for audited crops; loadMap runs when that fetch
        // completes.
        if(isCropAudited)
            initSatelliteImage(GET_SATELLITE_IMAGE);
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {

                // show the area audit option if the crop is not audited
                if (!isCropAudited) {
                    // A tap on an unaudited crop's map swaps in the area-audit prompt.
                    onCropNotAudited();
                } else {
                    // mPlotId is set only when a satellite record was found, so 0 means there is
                    // no image to open.
                    if (mPlotId > 0) {
                        HomeActivity homeactivityObj = (HomeActivity) activity;
                        homeactivityObj.analyticsTrackClickEvent(getString(R.string.feature_open_satellite_image));

                        if (farmerRepository.isOnline()) {
                            openSatelliteImageActivity();
                        } else {
                            showToast(R.string.msg_internetNotWorking);
                        }

                    } else {
                        showToast(R.string.toast_noSatelliteImageAvailable);
                    }
                }
            }
        });

    }

    private void openSatelliteImageActivity() {
        Intent intent = new Intent(activity, SatelliteImageActivity.class);
        // The satellite image screen view is logged to analytics before the activity starts.
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_satelliteImage), activity);
        startActivity(intent);
    }

    /**
     * Method for initialising the views
     */
    private void initViews() {
        // The company name is cached for the message texts built when a not-opted or contact panel
        // is shown.
        companyNameTranslated = activity.getApp().getCompanyMaster().getCompanyNameTranslatedForDisplay();
        ll_areaAudit = (RelativeLayout) rootView.findViewById(R.id.ll_areaAudit);
        tvNoAreaAuditFeatureMsg = (TextView) rootView.findViewById(R.id.tvNoAreaAuditFeatureMsg);
        rl_noAreaAuditAvailable = (RelativeLayout) rootView.findViewById(R.id.rl_noAreaAuditAvailable);
        rl_satelliteFeatureNotOpted = (RelativeLayout) rootView.findViewById(R.id.rl_satelliteFeatureNotOpted);
        tvContactCompany = (TextView) rootView.findViewById(R.id.tvContactCompany);
        ll_satellite = (RelativeLayout) rootView.findViewById(R.id.ll_satellite);
        // The map is a child fragment inside this fragment's layout, so it is found through the
        // child fragment manager.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.satelliteFragment);
        rl_SatelliteAvailableNotAreaAudit = (RelativeLayout) rootView.findViewById(R.id.rl_SatelliteAvailableNotAreaAudit);
        tvContactCompanyForAreaAudit = (TextView) rootView.findViewById(R.id.tvContactCompanyForAreaAudit);
        pbViewPager = (ProgressBar) rootView.findViewById(R.id.pbViewPager);
        // The spinner stays until generateCardList delivers cards, or until onPause cancels a
        // running satellite fetch.
        pbViewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Method for initializing the ViewPager
     */
    private void initPagerView() {
        mPager = (ViewPager) rootView.findViewById(R.id.pager);
        // With clipping off and 80 px of side padding, parts of the neighbouring cards show at the
        // edges; 20 px separates the pages.
        mPager.setClipToPadding(false);
        mPager.setPadding(80, 0, 80, 0);
        mPager.setPageMargin(20);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen view and start time are recorded only when the view is not a kept one, which
        // matches the check in onStop.
        if (!isAlreadyLoaded) {
            Analytics.trackScreenView(activity.getApp(), getString(R.string.module_home), activity);
            timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isAlreadyLoaded) {
            // The stored start timestamp and the current time go to
            // DateUtil.getDifferenceInMinutes. The result replaces the field and is sent as a
            // string.
            timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
            new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_crop_details), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
        }
    }

    @Override
    public void startAreaAuditWithGoogleMapsActivity() {
        Intent intent = new Intent(activity, AreaAuditWithGoogleMapsActivity.class);
        // Started for a result so that onActivityResult can read whether an audit was saved.
        this.startActivityForResult(intent, REQUEST_SAVE_AREA_AUDIT);
    }

    @Override
    public void showProgress(String message, boolean cancellable) {
        activity.showProgress(message, cancellable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_areaAudit:
                HomeActivity homeactivityObj = (HomeActivity) activity;
                homeactivityObj.analyticsTrackClickEvent(getString(R.string.feature_openAreaAuditActivity));
                // Tracks the click, then hands the action to the presenter instead of opening the
                // audit screen directly.
                getPresenter().startAreaAuditWithGoogleMapsActivity();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. The data must hold a bundle extra
        // named bundle, and a missing isAreaAuditSaved value counts as false.
        if (requestCode == REQUEST_SAVE_AREA_AUDIT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    boolean isAreaAuditSaved = data.getBundleExtra("bundle").getBoolean("isAreaAuditSaved", false);
                    if (isAreaAuditSaved) {
                        // The crop is reloaded from preferences and marked as audited on the
                        // in-memory object.
                        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
                        farmerCropObj.setIsCropAudited(1);
                    }
                }
            }
        }
    }

    /**
     * Method for handling the show more action of cardViews
     */
    @Override
    public void onShowMore(CardModel cardModel) {
        // Card types are string resource ids: the id is logged as its text and then used as the
        // switch key. Unknown types do nothing.
        LanterelLogger.logInfo("ShowMore", getString(cardModel.getType()));
        switch (cardModel.getType()) {
            case R.string.common_weather:
                HomeActivity homeActivityObj = (HomeActivity) activity;
                homeActivityObj.analyticsTrackClickEvent(getString(R.string.feature_showMoreWeather));
                showWeatherDetails();
                break;
            case R.string.news:
                HomeActivity homeactivityObj = (HomeActivity) activity;
                homeactivityObj.analyticsTrackClickEvent(getString(R.string.feature_showMoreNewsDetails));
                showNewsDetails();
                break;
            case R.string.notifications:
                HomeActivity activityObj = (HomeActivity) activity;
                activityObj.analyticsTrackClickEvent(getString(R.string.feature_showMoreMessages));
                showMessages();
                break;
            // Fertilizer and pesticide cards both open
            // FertilizersOrPesticidesTasksDetailsFragment, passing the card's own data bundle as
            // its arguments.
            case R.string.task_Fertilizers:
                HomeActivity activityObj1 = (HomeActivity) activity;
                activityObj1.analyticsTrackClickEvent(getString(R.string.feature_showMoreMessages));
                showTasksFertilizersDetails(cardModel);
                break;
            case R.string.task_Pesticides:
                HomeActivity activityObj2 = (HomeActivity) activity;
                activityObj2.analyticsTrackClickEvent(getString(R.string.feature_showMoreMessages));
                showTasksPesticidesDetails(cardModel);
                break;
            case R.string.tasks_headerActivity:
                HomeActivity activityObj3 = (HomeActivity) activity;
                activityObj3.analyticsTrackClickEvent(getString(R.string.feature_showMoreMessages));
                showTasksActivity(cardModel);
                break;
            default:
                break;
        }
    }

    /**
     * Method for showing the activity Tasks in details
     */
    private void showTasksActivity(CardModel cardModel) {
        try {
            ActivityTasksDetailsFragment nextFrag = ActivityTasksDetailsFragment.newInstance();
            // The card's data bundle becomes the fragment's arguments. Any failure while building
            // or swapping in the fragment is logged, and the current screen stays.
            final Bundle args = cardModel.getData();
            nextFrag.setArguments(args);
            // Added to the back stack, so pressing back returns to these crop details.
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, nextFrag);
        } catch (Exception e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * Method for showing the fertilizer tasks in details
     */
    private void showTasksFertilizersDetails(CardModel cardModel) {
        try {
            FertilizersOrPesticidesTasksDetailsFragment nextFrag = FertilizersOrPesticidesTasksDetailsFragment.newInstance();
            final Bundle args = cardModel.getData();
            nextFrag.setArguments(args);
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, nextFrag);
        } catch (Exception e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * Method for containing the same  behaviour as showTasksFertilizers
     */
    private void showTasksPesticidesDetails(CardModel cardModel) {
        try {
            FertilizersOrPesticidesTasksDetailsFragment nextFrag = FertilizersOrPesticidesTasksDetailsFragment.newInstance();
            final Bundle args = cardModel.getData();
            nextFrag.setArguments(args);
            activity.replaceFragmentWithBackStack(R.id.fl_fragmentContainer, nextFrag);

        } catch (Exception e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * Method for showing the messages of the user
     */
    private void showMessages() {
        HomeActivity activityObj = (HomeActivity) activity;
        // Hands navigation to the home activity's notifications module instead of opening a screen
        // here.
        activityObj.navigate(BaseAppCompatActivity.MODULES.NOTIFICATIONS, false);
    }

    /**
     * Method for showing the news
     */
    private void showNewsDetails() {
        NewsDialogFragment newsDialogFragment = new NewsDialogFragment();
        // News and weather details open as dialogs on the host activity's fragment manager, tagged
        // NEWS and Weather.
        newsDialogFragment.show(getActivity().getSupportFragmentManager(), "NEWS");
    }

    /**
     * Method for showing the weather details
     */
    private void showWeatherDetails() {
        WeatherDetailDialogFragment weatherDetailDialogFragment = new WeatherDetailDialogFragment();
        weatherDetailDialogFragment.show(getActivity().getSupportFragmentManager(), "Weather");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as kept, so a later onCreateView reuses rootView.
        isAlreadyLoaded = true;
    }

    private void initViewMapView() {
        // The map fragment is looked up again here because renderScreen can skip initViews.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.satelliteFragment);
        mapFragment.getMapAsync(this);

    }

    private LatLngBounds.Builder getBounds() {

        // Coordinates are a comma-separated list of "lat lng" pairs. Each entry needs a space
        // between the two numbers, and a non-numeric part makes Double.parseDouble throw
        // NumberFormatException.
        String coordinates = farmerCropObj.getCoordinates();
        if (null != coordinates) {
            String latlongs[] = coordinates.split(",");
            String latlong = "", lat = "", lng = "";
            builder = new LatLngBounds.Builder();
            PolygonOptions options = new PolygonOptions();
            double avgLat = 0;
            double avgLng = 0;
            for (String s : latlongs) {
                latlong = s;
                // Latitude is the text before the first space; longitude is everything after it.
                lat = latlong.substring(0, latlong.indexOf(' '));
                lng = latlong.substring(latlong.indexOf(' ') + 1);
                LanterelLogger.logInfo("Latlong " + lat + "," + lng, "");
                LatLng point = new LatLng((double) Double.parseDouble(lat), (double) Double.parseDouble(lng));
                avgLat += Double.parseDouble(lat);
                avgLng += Double.parseDouble(lng);
                options.add(point);
                builder.include(point);
            }
            // The centre is the plain average of all points: "12.5 77.1,12.7 77.3" gives 12.6,
            // 77.2. A closing point that repeats the first is counted twice.
            avgLat /= latlongs.length;
            avgLng /= latlongs.length;
            mLatLong = new LatLng(avgLat, avgLng);

            // Gap 5, dash 8, gap 5, repeated along the 5 px white outline, gives a dashed plot
            // border.
            PatternItem dash = new Dash(8f);
            PatternItem dot = new Gap(5f);
            List<PatternItem> pattern = Arrays.asList(dot, dash, dot);

            options.strokeColor(Color.WHITE);
            options.strokeWidth(5f);
            // Draws on mMap, which onMapReady sets before any satellite fetch can reach this
            // point.
            mMap.addPolygon(options.strokePattern(pattern));

            return builder;
        }
        // Without coordinates no polygon is drawn, mLatLong keeps its previous value and null is
        // returned.
        return null;
    }


    /**
     * Centres the map on the crop, adds a marker and, when satellite data is present, adds an NDVI
     * tile overlay once its URL has been fetched. It stops early when there are no coordinates.
     * The location layer is only enabled when a location permission is granted.
     */
    private void loadMap(FarmerCropSatelliteDataDto cropSatelliteDataDto) {
        // Called for the polygon it draws and for the centre it stores in mLatLong.
        getBounds();
        if (mLatLong == null) {
            return;
        }
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // Either fine or coarse location permission is enough to show the user's position; no
        // permission is requested here.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        // The camera jumps, without animation, to the centre at a fixed zoom of 17, and a marker
        // is placed there.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(mLatLong).zoom(17).build();
        mMap.addMarker(new MarkerOptions().position(mLatLong)).setVisible(true);
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        // A null record, from a failed or empty fetch, leaves mPlotId at its previous value and
        // adds no NDVI layer.
        if (cropSatelliteDataDto != null) {
            mDate = FarmerCropSatelliteDataDto.parseDateForMap(cropSatelliteDataDto.parseDate());
            mPlotId = cropSatelliteDataDto.getPlotId();
            rasterId = cropSatelliteDataDto.getId();

            getSatteliteUrl();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the NDVI overlay added by PullSatteliteUrl, if one was ever added.
        if(mTileOverlay!=null) {
            mTileOverlay.remove();

        }
    }

    private void getSatteliteUrl() {
        try {
            // The lookup runs in the background without blocking the main thread. The tile
            // overlay is added in its onPostExecute, once selectedTileNDVIUrl has been set.
            new PullSatteliteUrl().execute();

        } catch (IllegalStateException e) {
            // AsyncTask.execute throws IllegalStateException for a task that is already running or
            // finished; that case is logged and not propagated.
            LanterelLogger.logException(TAG, e);
            e.printStackTrace();
        }

    }

    /**
     * Fetches the NDVI tile URL off the main thread, then adds the overlay. The result travels
     * through the selectedTileNDVIUrl field, not through the task's return value.
     */
    class PullSatteliteUrl extends AsyncTask<Void, Void, String> {
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress dialog tied to the host activity stays up while the lookup runs.
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Processing...");
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            selectedTileNDVIUrl = getSatelliteImageUrl("ndvi");
            return null;
        }

        @Override
        protected void onPostExecute(String results) {
            super.onPostExecute(results);
            dialog.dismiss();
            // No overlay is added when the lookup gave no URL or the fragment was detached in the
            // meantime.
            if (selectedTileNDVIUrl != null && isAdded()) {
                mTileOverlay = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
                mTileOverlay.setVisible(true);
            }
        }
    }

    /**
     * Runs a synchronous Retrofit call, so it must run off the main thread, as it does from
     * doInBackground.
     */
    private String getSatelliteImageUrl(String tileType) {
        Response<String> response = null;
        String selectedTileUrl = null;
        try {
            // Asks for the tiles of the raster in rasterId, passing the fixed value smartfarm and
            // the tile type, such as ndvi.
            response = ApiClient.INSTANCE.createService(SatelliteDataService.class, activity, false).getSatelliteTileUrl(rasterId, "smartfarm", tileType).execute();
        } catch (Exception e) {
            // Network or setup errors are logged and leave response null, so the method returns
            // null.
            LanterelLogger.logException(TAG, e);
        }
        if (response != null && response.isSuccessful()) {
            String body = response.body();
            if (body != null && !body.isEmpty()) {
                try {
                    // The body is JSON that LoganSquare parses into the same DTO type used for
                    // satellite records; only its url is read.
                    FarmerCropSatelliteDataDto cropSatelliteDataDto = LoganSquare.parse(body, FarmerCropSatelliteDataDto.class);
                    if (cropSatelliteDataDto != null) {
                        selectedTileUrl = cropSatelliteDataDto.getUrl();
                        // Upgrades an http scheme to https; URLs that already use https are
                        // unchanged.
                        selectedTileUrl =selectedTileUrl.replace("http://","https://");
                    }
                } catch (IOException e) {
                    LanterelLogger.logException(TAG, e);
                    e.printStackTrace();
                }
            }
        }
        return selectedTileUrl;
    }


    /**
     * Loads the crop's satellite records in the background and passes the newest one, or null, to
     * loadMap on the main thread.
     */
    private class SatelliteHomeImageAsync extends AsyncTask<Void, Void, FarmerCropSatelliteDataDto> {

        private final String msTag;

        public SatelliteHomeImageAsync(String msTag) {
            this.msTag = msTag;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected FarmerCropSatelliteDataDto doInBackground(Void... voids) {
            Response<List<FarmerCropSatelliteDataDto>> response = null;
            // The crop id is read on the worker thread from the shared farmerCropObj.
            int farmerCropId = farmerCropObj.getFarmerCropId();
            try {
                response = ApiClient.INSTANCE.createService(SatelliteDataService.class, activity, false).getSatelliteData(farmerCropId).execute();
            } catch (Exception e) {
                LanterelLogger.logException(TAG, e);
            }

            if (response != null && response.isSuccessful()) {
                List<FarmerCropSatelliteDataDto> cropSatelliteDataObjList = response.body();

                if (cropSatelliteDataObjList != null && !cropSatelliteDataObjList.isEmpty()) {

                    // newest date first
                    Collections.sort(cropSatelliteDataObjList, new Comparator<FarmerCropSatelliteDataDto>() {
                        // Parses dates in the pattern year-month-day, a literal T, then
                        // hours:minutes:seconds.milliseconds.
                        final DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

                        @Override
                        public int compare(FarmerCropSatelliteDataDto cropSatelliteDataObj, FarmerCropSatelliteDataDto t1) {
                            try {
                                // The arguments are compared in reverse, so later dates sort
                                // first: for records from day 5 and day 9 of the same month, day 9
                                // comes first.
                                return f.parse(t1.getDate()).compareTo(f.parse(cropSatelliteDataObj.getDate()));
                            } catch (ParseException | NullPointerException e) {
                                LanterelLogger.logException(TAG, e);
                                return 0;
                            }
                        }
                    });

                    // Element 0 is the most recent record; a failed or empty response gives null.
                    return cropSatelliteDataObjList.get(0);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(FarmerCropSatelliteDataDto cropSatelliteDataObject) {
            super.onPostExecute(cropSatelliteDataObject);
            // loadMap works on the map and the activity, so it runs only while the fragment is
            // still attached.
            if (CropDetailsFragment.this.isAdded() && getActivity() != null) {
                loadMap(cropSatelliteDataObject);
            }
        }
    }

}
