/*
 * Hosts the home screen: a bottom navigation bar swaps one tab fragment at a time into the
 * container, and a tab shows a placeholder when the farmer has no plots. It also runs a
 * bottom-sheet status filter whose choice, kept in status, is applied to the crops fragment on
 * Apply. The selected crop is kept in preferences under "selectedCrop" and reread before fragments
 * need it. Fragments call back into the public helpers here to build card data: tasks limited to a
 * date window, alerts with a computed crop loss, and today's company messages. Click events are
 * tagged with the home module, and time spent on the screen is reported when the activity is
 * destroyed.
 */
package com.lanterel.acresquare.ui.home.home.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.Configuration;
import com.lanterel.acresquare.core.models.CropType;
import com.lanterel.acresquare.core.models.CropTypeAndCrops;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;
import com.lanterel.acresquare.core.models.UnitMaster;
import com.lanterel.acresquare.core.repository.FieldAlertRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.IUIDelegate;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.UserLockBottomSheetBehavior;
import com.lanterel.acresquare.ui.addplot.AddPlotActivity;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.base.interfaces.ISyncStatus;
import com.lanterel.acresquare.ui.home.MenuAdapter;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertsFragment;
import com.lanterel.acresquare.ui.home.crops.CropsFragment;
import com.lanterel.acresquare.ui.home.crops.NoPlotFragment;
import com.lanterel.acresquare.ui.home.home.presenter.HomeActivityPresenter;
import com.lanterel.acresquare.ui.home.more.MoreFragment;
import com.lanterel.acresquare.ui.home.notifications.NotificationsFragment;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.home.task.fragments.TasksFragment;
import com.lanterel.acresquare.ui.utils.BottomNavigationViewHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends BaseAppCompatActivity<Void, HomeActivityView, HomeActivityPresenter> implements HomeActivityView, ISyncStatus, IUIDelegate {
    public boolean isFirstTimeCreated;
    private BottomNavigationView bottomNavigationView;
    /**
     * The tab fragment currently shown; Apply, Clear, back presses, location updates and plot
     * selection are all routed to it.
     */
    private BaseFragment fragment;
    /**
     * Id of the current tab, which manageFragment uses to ignore a tap on the tab already shown.
     * replaceFragmentWithBackStack overwrites it with a container id, so after that the next tab
     * tap passes this check even for the current tab.
     */
    private int selectedBottomMenuId;
    private final ArrayList<CropType> cropTypeList = new ArrayList<>();
    /**
     * Display label to crop, rebuilt by createMenuList and read back when a row in the plot dialog
     * is tapped.
     */
    private HashMap<String, FarmerCrops> menuHashMap;
    private FarmerCrops selectedFarmerCrop;
    /**
     * Filter choice: -1 means all, 1 approved, 0 pending. Apply loads everything for -1 and
     * otherwise passes the value to loadDataWithStatus.
     */
    private int status = -1;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Replaced on each emission of the approved-crops LiveData observed in populateCropList; it
     * stays an empty list until the first emission arrives.
     */
    private List<FarmerCrops> cropLists = new ArrayList<>();
    private UserLockBottomSheetBehavior behavior;
    private LinearLayout llBottomSheet;
    private TextView tvFilterClose, tvClear, tvApply, tvApproved, tvNotApproved, tvAll;

    private FarmerLoginDetail userMaster;
    private boolean isPlotAvailable;
    private FieldAlertRepository fieldAlertRepository;
    /**
     * Holds the start timestamp taken in onCreate until onDestroy overwrites it with the elapsed
     * minutes.
     */
    private long timeSpentInMinutes;
    private AnalyticsV2 analyticsV2;


    public boolean isPlotAvailable() {
        return isPlotAvailable;
    }

    public FarmerCrops getSelectedFarmerCrop() {
        return selectedFarmerCrop;
    }

    /**
     * Records the container id as the selected menu id after pushing the fragment onto the back
     * stack.
     */
    @Override
    public void replaceFragmentWithBackStack(int fragmentContainer, Fragment fragment) {
        super.replaceFragmentWithBackStack(fragmentContainer, fragment);
        selectedBottomMenuId = fragmentContainer;
    }

    /**
     * Restarts the activity with its own intent, so onCreate runs again, recomputes
     * isPlotAvailable and keeps the original extras.
     */
    public void loadCropFragment() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    private boolean showCropDetails = false;

    /**
     * Sends every tab tap to manageFragment; returning true lets the bar mark the item as
     * selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener listener = item -> {
        manageFragment(item);
        return true;
    };
    /**
     * Static, so setManualSync can be called without a reference to the activity; onStart rebuilds
     * the views once and then clears the flag.
     */
    private static boolean manualSync;
    /**
     * Read by onPrepareOptionsMenu to show or hide the add-plot action; changed only together with
     * invalidateOptionsMenu.
     */
    private boolean addPlotVisible;


    public static void setManualSync(boolean manualSync) {
        HomeActivity.manualSync = manualSync;
    }

    /**
     * Picks the fragment for the tapped tab, sets the toolbar and add-plot action, clears the back
     * stack and shows the new fragment. A tap on the tab already selected does nothing.
     */
    public void manageFragment(MenuItem item) {
        if (item.getItemId() == selectedBottomMenuId)
            return;
        // Resets the alerts tab to its plain icon and small title before every switch; only the
        // alerts case below turns it red again, so leaving that tab always restores it.
        MenuItem alertMenuItem = bottomNavigationView.getMenu().getItem(3);
        alertMenuItem.getIcon().clearColorFilter();
        alertMenuItem.setTitle(resizeTextSizeForBottomMenu(getString(R.string.alerts)));
        switch (item.getItemId()) {
            case R.id.menu_home:
                analyticsTrackClickEvent(getString(R.string.feature_homeBottomMenu));
                // Without plots, every tab except More shows the no-plot placeholder with a
                // matching toolbar title.
                if (isPlotAvailable) {
                    fragment = CropsFragment.newInstance();
                    showAddPlotOptions();
                } else {
                    setToolbar(R.string.cropSetupActivity_titleYourPlots, false);
                    fragment = NoPlotFragment.Companion.newInstance();
                    hideAddPlotOptions();
                }
                break;
            case R.id.menu_notifications:
                analyticsTrackClickEvent(getString(R.string.feature_notificationBottomMenu));
                hideAddPlotOptions();
                fragment = NotificationsFragment.newInstance();
                if (isPlotAvailable) {
                    fragment = NotificationsFragment.newInstance();
                } else {
                    setToolbar(R.string.notifications, false);
                    fragment = NoPlotFragment.Companion.newInstance();
                }
                break;
            case R.id.menu_tasks:
                analyticsTrackClickEvent(getString(R.string.feature_tasksBottomMenu));
                hideAddPlotOptions();
                fragment = TasksFragment.newInstance();
                if (isPlotAvailable) {
                    fragment = TasksFragment.newInstance();
                } else {
                    setToolbar(R.string.tasks, false);
                    fragment = NoPlotFragment.Companion.newInstance();
                }
                break;
            case R.id.menu_alerts:
                analyticsTrackClickEvent(getString(R.string.feature_alertsBottomMenu));
                hideAddPlotOptions();
                if (isPlotAvailable) {
                    fragment = new AlertsFragment();
                } else {
                    setToolbar(R.string.alerts_cropHeader, false);
                    fragment = NoPlotFragment.Companion.newInstance();
                }
                bottomNavigationView.getMenu().findItem(R.id.menu_alerts).getIcon().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                item.setTitle(Html.fromHtml(String.format(getString(R.string.generic_fontColorRed), getString(R.string.alerts))));
                break;
            case R.id.menu_more:
                analyticsTrackClickEvent(getString(R.string.feature_moreBottomMenu));
                fragment = MoreFragment.newInstance();
                hideAddPlotOptions();
                break;
            default:
                break;
        }
        // Rereads the selected crop from preferences so the new fragment sees a crop chosen since
        // the last switch.
        fetchSelectedFarmerCrop();
        item.setChecked(true);
        // Pops the whole back stack, so screens pushed from the previous tab don't stay behind the
        // new tab.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(R.id.fl_fragmentContainer, fragment);
        selectedBottomMenuId = item.getItemId();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set through setManualSync; the views are rebuilt once in onStart, which also renavigates
        // to Home.
        if (manualSync) {
            initViews();
            manualSync = false;
        }
    }

    public void openFilter() {
        animateButton(this, llBottomSheet, behavior);
    }

    /**
     * Scales the whole title to 70% of the normal text size; for example, a six-letter title gets
     * one span covering 0 to 6.
     */
    private SpannableString resizeTextSizeForBottomMenu(String text) {
        SpannableString spannableString = new SpannableString(text);
        int length = spannableString.length();
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Restores the last crop saved under "selectedCrop"; callers such as
     * fetchLatLongForWeatherDetails check the result for null.
     */
    public void fetchSelectedFarmerCrop() {
        selectedFarmerCrop = (FarmerCrops) PreferenceManager.restoreSerializableObject(this, "selectedCrop");

    }

    @Override
    protected HomeActivityPresenter createPresenter() {
        return new HomeActivityPresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called again after each invalidateOptionsMenu, which is how changes to addPlotVisible
        // reach the toolbar.
        menu.findItem(R.id.action_add_plot).setVisible(addPlotVisible);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before userMaster is set, so the date helpers, which pass userMaster to
        // DateUtil, depend on this order finishing first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        analyticsV2 = new AnalyticsV2();

        isFirstTimeCreated = true;
        initViews();
        initRepo();
        populateCropList();
        fetchLatLongForWeatherDetails();
        userMaster = getApp().getUser_2();

        Analytics.trackScreenView(app, getString(R.string.module_home), this);
        // Start time for the time-spent event that onDestroy sends.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
        syncData();
    }

    private void hideFilter() {
        // openFilter calls the same animateButton, so it is called here only when the sheet is not
        // collapsed, which makes it close the sheet instead of opening it.
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED)
            animateButton(this, llBottomSheet, behavior);
    }

    /**
     * Forces a sync only when the launching intent marks a first login and the repository reports
     * it is online.
     */
    private void syncData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean("ARG_FIRST_TIME_LOGGIN", false) && farmerRepository.isOnline()) {
                forceSync(false, this, true, false);
            }
        }
    }

    public void initRepo() {
        fieldAlertRepository = getApp().getFieldAlertRepository();
    }

    public void populateCropList() {
        // Observed with this activity as the lifecycle owner; each call registers another
        // observer, and createMenuList reads cropLists right away, so it sees the last list
        // delivered.
        getApp().getFarmerCropRepository().getFarmerCropsApprovedList().observe(this, new Observer<List<FarmerCrops>>() {
            @Override
            public void onChanged(List<FarmerCrops> farmerCrops) {
                cropLists = farmerCrops;
                LanterelLogger.logError("AcreSquare", "cropLists.size : " + cropLists.size() + "");
            }
        });
    }



    private void initViews() {
        // A null configuration leaves the alerts, notifications and tasks tabs visible.
        Configuration configuration = getFarmerRepository().getDb().getConfigurationDao().getConfiguration();
        tvFilterClose = (TextView) findViewById(R.id.tvFilterClose);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvApply = (TextView) findViewById(R.id.tvApply);
        tvApproved = (TextView) findViewById(R.id.tvApproved);
        tvNotApproved = (TextView) findViewById(R.id.tvPending);
        tvAll = (TextView) findViewById(R.id.tvAll);

        // Approved highlights only its own tag and sets status to 1; nothing is loaded until
        // Apply.
        tvApproved.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_approved));
            tvApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corners_green_bg_tag));
            tvNotApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
            tvAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
            status = 1;
        });

        // Pending highlights only its own tag and sets status to 0.
        tvNotApproved.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_pending));
            tvNotApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corners_green_bg_tag));
            tvApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
            tvAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
            status = 0;
        });


        tvAll.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_all));
            setAllStatus();
        });


        tvFilterClose.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_close));
            hideFilter();
        });
        tvClear.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_clear));
            // Clear resets the tag highlight to All and sets status back to All, so a later Apply
            // loads every crop.
            if (fragment instanceof CropsFragment) {
                ((CropsFragment) fragment).loadCropData();
                tvAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corners_green_bg_tag));
                tvApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
                tvNotApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
                status = -1;
            }
            hideFilter();
        });
        tvApply.setOnClickListener(view -> {
            analyticsTrackClickEvent(getString(R.string.feature_crop_filter_apply));
            // The filter acts only when the crops tab is shown; on other tabs Apply just closes
            // the sheet.
            if (fragment instanceof CropsFragment) {
                if (status == -1)
                    ((CropsFragment) fragment).loadCropData();
                else
                    ((CropsFragment) fragment).loadDataWithStatus(status);
            }
            hideFilter();
        });


        bottomNavigationView = findViewById(R.id.bottom_navigation);
        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        // Has to be computed before navigate below, because manageFragment reads it to choose
        // between real fragments and the placeholder.
        isPlotAvailable = getApp().getFarmerCropRepository().getPlotCount() > 0;
        resizeBottomMenus();
        bottomNavigationView.getMenu().getItem(MODULES.ALERTS.ordinal()).setVisible(configuration == null || configuration.getAlertEnable() == 1);
        bottomNavigationView.getMenu().getItem(MODULES.NOTIFICATIONS.ordinal()).setVisible(configuration == null || configuration.getNotificationEnable() == 1);
        bottomNavigationView.getMenu().getItem(MODULES.TASKS.ordinal()).setVisible(configuration == null || configuration.getTaskEnable() == 1);
        navigate(MODULES.HOME, false);
        llBottomSheet = findViewById(R.id.llBottomView);
        // The cast works only if the sheet's layout declares UserLockBottomSheetBehavior as its
        // behavior.
        behavior = (UserLockBottomSheetBehavior) UserLockBottomSheetBehavior.from(llBottomSheet);
        registerForContextMenu(bottomNavigationView);
        // The Home case in manageFragment may already have shown the action; this sets it again
        // when plots exist.
        if (isPlotAvailable)
            showAddPlotOptions();

    }


    public void hideAddPlotOptions() {
        addPlotVisible = false;
        invalidateOptionsMenu();
    }

    /**
     * With no configuration stored, addPlotVisible keeps its previous value and only the menu is
     * refreshed.
     */
    void showAddPlotOptions() {
        Configuration configuration = getFarmerRepository().getDb().getConfigurationDao().getConfiguration();
        if (configuration != null)
            addPlotVisible = configuration.getAddPlotEnable() == 1;
        invalidateOptionsMenu();
    }

    /**
     * Same reset the Clear button does inside its crops check, but with no fragment reload; the
     * All tag calls it directly.
     */
    public void setAllStatus() {
        tvAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corners_green_bg_tag));
        tvApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
        tvNotApproved.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_grey_bg_filter_live_task));
        status = -1;
    }


    /**
     * Goes through the listener, so the same reselection check and fragment swap as a user tap
     * apply; showCropDetails is stored even when the tab is already selected and nothing changes.
     */
    public void navigate(MODULES module, boolean showCropDetails) {
        this.showCropDetails = showCropDetails;
        fetchSelectedFarmerCrop();
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(module.ordinal());
        listener.onNavigationItemSelected(menuItem);
    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncCompleted() {

    }

    @Override
    public void onSyncProgress() {
    }

    /**
     * Shrinks every bar title to 70%, including tabs hidden by configuration, since getItem
     * indexes all items.
     */
    public void resizeBottomMenus() {
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString spannableString = new SpannableString(menu.getItem(i).getTitle().toString());
            int length = spannableString.length();
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(spannableString);
        }
    }

    @Override
    public void onBackPressed() {
        // On the crops tab, Back first closes an open filter sheet and restores the add-plot
        // action before the back stack is checked.
        if (fragment instanceof CropsFragment) {
            hideFilter();
            showAddPlotOptions();
        }
        // A popped back-stack entry uses up the press. Otherwise the first press only shows a
        // toast, and a second press within 5000 ms exits; after 5000 ms the flag resets and the
        // next press only shows the toast again.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            showToast(R.string.msg_appExit);
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 5000);
        }
    }

    /**
     * Builds labels such as "Wheat ( Rabi ) - North field" from each approved crop. Two crops with
     * the same label share one key, so the later one replaces the earlier.
     */
    public HashMap<String, FarmerCrops> createMenuList() {
        menuHashMap = new HashMap<>();
        fetchSelectedFarmerCrop();
        populateCropList();
        for (int i = 0; i < cropLists.size(); i++) {
            FarmerCrops farmerCrops = cropLists.get(i);
            String name = farmerCrops.getCropNameTrn() + " ( " + farmerCrops.getCropTypeDescriptionTrn() + " ) - " + farmerCrops.getLandName();
            menuHashMap.put(name, farmerCrops);
        }
        return menuHashMap;
    }

    /**
     * Expects coordinates as comma-separated "latitude longitude" pairs and saves only the first
     * pair; for "18.52 73.85,18.53 73.86" it stores latitude "18.52" and longitude "73.85" under
     * "coordinates".
     */
    private void fetchLatLongForWeatherDetails() {
        fetchSelectedFarmerCrop();
        if (selectedFarmerCrop == null) {
            return;
        }
        String coordinateString = selectedFarmerCrop.getCoordinates();
        if (coordinateString == null || coordinateString.isEmpty()) {
            return;
        }
        coordinateString = coordinateString.split(",")[0];
        String[] latLong = coordinateString.split(" ");
        Bundle bundle = new Bundle();
        bundle.putString("latitude", latLong[0]);
        bundle.putString("longitude", latLong[1]);
        PreferenceManager.savePreferences(this, "coordinates", bundle);
    }

    @Override
    public void showProgress(String msg, boolean isCancelable) {
        showProgressDialog(msg, isCancelable);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns the stored start timestamp into elapsed minutes and sends them as a time event for
        // the home module.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_home), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button behaves like Back, including the double-press exit.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_add_plot:
                analyticsTrackClickEvent(getString(R.string.feature_add_plot));
                startActivity(new Intent(this, AddPlotActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lists the approved crops in a dialog. Tapping a row looks the crop up by its label, saves it
     * as the selected crop, passes it to the current fragment and logs the crop name with its
     * type.
     */
    public void showItemsListDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_menu);
        RecyclerView recyclerView = dialog.findViewById(R.id.recylerView_showItemDetails);
        HashMap<String, FarmerCrops> hashMap = createMenuList();
        final MenuAdapter menuAdapter = new MenuAdapter(this, selectedFarmerCrop, hashMap, new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int adapterPosition, String data, View view) {
                dialog.dismiss();
                selectedFarmerCrop = menuHashMap.get(data);
                PreferenceManager.saveSerializableObject(HomeActivity.this, "selectedCrop", selectedFarmerCrop);
                fragment.onMenuSelected(selectedFarmerCrop);
                analyticsTrackClickEvent(getString(R.string.feature_plot_selection), selectedFarmerCrop.getCropNameTrn() + selectedFarmerCrop.getCropTypeDescriptionTrn());
            }

            @Override
            public void onObjClicked(int selectedItem, CropTypeAndCrops data, View view) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(menuAdapter);
        dialog.show();
    }

    /**
     * Keeps messages that have a schedule date and have not yet passed it plus their valid days,
     * measured by getDifferenceInDaysFromToday returning zero or more. Messages without a date are
     * skipped, and null or empty input gives an empty list.
     */
    public List<CompanyMessage> getNotificationData(List<CompanyMessage> companyMessags) {
        List<CompanyMessage> newList = new ArrayList<>();
        if (companyMessags == null || companyMessags.isEmpty())
            return newList;
        for (CompanyMessage companyMessage : companyMessags) {
            String date = companyMessage.getScheduleDate();
            if (date == null) {
                continue;
            }
            String utcScheduleDate = DateUtil.getDateStringForDB(DateUtil.addDaysToDate(DateUtil.convertStringToDate(userMaster,
                    date, false), companyMessage.getValidDays()));
            double differenceInDaysFromToday = DateUtil.getDifferenceInDaysFromToday(userMaster, utcScheduleDate);
            if (differenceInDaysFromToday >= 0) {
                newList.add(companyMessage);
            }
        }
        return newList;
    }

    @Override
    public void onLocationUpdate(Location newLocation) {
        super.onLocationUpdate(newLocation);
        if (fragment != null)
            fragment.onLocationUpdate(newLocation);
    }

    /**
     * Returns the conversion factor and unit name for the selected crop in a bundle; nothing is
     * written to preferences here. With no override it gives 1 and an empty name, and a non-empty
     * translated name wins over the default name. selectedFarmerCrop must be set.
     */
    public Bundle setUnitAndExtendedUnitToPreference() {
        Bundle bundle = new Bundle();
        double extendedUnit = 1;
        String extendUnitShortName = "";
        UnitMaster overrideUnitMaster = farmerRepository.getDb().getLookupValueDao().getExtendedUnitFarmerCrop(selectedFarmerCrop.getFarmerCropId());
        if (overrideUnitMaster != null) {
            if (overrideUnitMaster.getDescriptionDefault() != null)
                extendedUnit = Double.parseDouble(overrideUnitMaster.getDescriptionDefault());
            extendUnitShortName = overrideUnitMaster.getNameDefault();
            final String extendUnitTranslatedShortName = overrideUnitMaster.getNameTranslated();
            if (extendUnitTranslatedShortName != null && !extendUnitTranslatedShortName.isEmpty())
                extendUnitShortName = extendUnitTranslatedShortName;
        }
        bundle.putDouble("extendedUnit", extendedUnit);
        bundle.putString("unitName", extendUnitShortName);
        return bundle;
    }

    /**
     * Looks up messages by the selected crop's type id and keeps those scheduled for today. It
     * returns one summary carrying the count and company name, or null when there are none.
     */
    public CompanyMessage getCompanyMessages() {

        final Integer tagId = selectedFarmerCrop.getCropTypeId();
        final List<CompanyMessage> companyMessages = farmerRepository.getDb().getCompanyMessageDao().getCompanyMessageByFarmerCropId(tagId);
        final List<CompanyMessage> companyMessageListData = getNotificationDataForTodayOnly(companyMessages);
        int notificationCount = companyMessageListData.size();
        CompanyMessage companyMessage = null;
        if (notificationCount > 0) {
            companyMessage = new CompanyMessage();
            final String companyName = getApp().getCompanyMaster().getCompanyNameTranslatedForDisplay();
            companyMessage.setMsgCount(notificationCount);
            companyMessage.setCompanyName(companyName);
        }
        return companyMessage;
    }

    /**
     * Returns null both when there is no activity and when today falls outside the activity's
     * display window.
     */
    public TasksModel getActivityCardData(FarmerCrops farmerCropObj, TaskActivity taskActivity) {
        TasksModel tasksModel = null;
        if (taskActivity != null) {
            TasksModel apiModel = TasksModel.parseActivity(taskActivity);
            tasksModel = getFilteredTasksModel(apiModel);
        }
        return tasksModel;
    }

    /**
     * Runs one model through the list filter and returns it, or null if the filter dropped it.
     */
    private TasksModel getFilteredTasksModel(TasksModel apiModel) {
        List<TasksModel> filteredActivityListData = filterTaskList(Arrays.asList(apiModel));
        return (filteredActivityListData != null && !filteredActivityListData.isEmpty()) ? filteredActivityListData.get(0) : null;
    }

    /**
     * Today is taken at midnight in the user's time zone, turned into a database date string and
     * parsed back, so it compares with task dates in the same form. The end date is computed from
     * the interval; the UTC end string is read but not compared.
     */
    private List<TasksModel> filterTaskList(List<TasksModel> tasksModelList) {
        final List<TasksModel> newList = new ArrayList<>();
        final Date todayDate = DateUtil.getZeroTimeDate(DateUtil.convertStringToDate(userMaster, DateUtil.getDateTimeInISOFormat(userMaster), true));
        final String todayDateInUtc = DateUtil.getDateStringForDB(todayDate);
        final Date todayDateInUtcDate = DateUtil.convertStringToDate(userMaster, todayDateInUtc, true);
        for (TasksModel model : tasksModelList) {
            String startDate = model.getUtcStartDate();
            String endDate = model.getUtcEndDate();
            final Date startDateObj = DateUtil.convertStringToDate(userMaster, startDate, false);
            // A task whose start date can't be read can't be placed against today.
            if (startDateObj == null) {
                continue;
            }
            // a task is shown from three days before its start date
            final Date startDateWithPadding = DateUtil.addDaysToDate(startDateObj, -3);
            // Window check, both ends inclusive: with a start on the 10th and an interval of 5
            // days, the task shows from the 7th through the 15th.
            final Date endDateObj = DateUtil.addDaysToDate(startDateObj, model.getIntervalInDays());
            if (todayDateInUtcDate.compareTo(startDateWithPadding) > -1 &&
                    todayDateInUtcDate.compareTo(endDateObj) < 1)
                newList.add(model);
        }
        return newList;
    }

    public TasksModel getFertilizersCardData(FarmerCrops farmerCropObj, TaskFertilizersPesticides taskFertilizerPesticide) {
        TasksModel tasksModel = null;
        if (taskFertilizerPesticide != null) {
            // Same window filter as activities; the trailing 0 is passed to parseApplications
            // unchanged.
            TasksModel apiModel = TasksModel.parseApplications("fertilizers", taskFertilizerPesticide, 0);
            tasksModel = getFilteredTasksModel(apiModel);
        }
        return tasksModel;
    }

    public TasksModel getPesticidesCardData(FarmerCrops farmerCropObj, TaskFertilizersPesticides taskFertilizerPesticide) {
        TasksModel tasksModel = null;
        if (taskFertilizerPesticide != null) {
            TasksModel apiModel = TasksModel.parseApplications("pesticides", taskFertilizerPesticide, 0);
            tasksModel = getFilteredTasksModel(apiModel);
        }
        return tasksModel;
    }

    public Alerts getAlertsCardData(FarmerCrops farmerCropObj) {
        // Crop loss is computed only when both the expected quantity and the infected percentage
        // are present; for example, 2000 expected and 15% infected give 2000 × 0.15 = 300. A zero
        // in either gives 0, and a null in either leaves the loss unchanged.
        final Alerts alertPlotCard = fieldAlertRepository.getAlertsForCard(farmerCropObj.getFarmerCropId());
        if (alertPlotCard == null) {
            return null;
        }
        final Double infectedPercentByArea = alertPlotCard.getInfectedPercentageArea();
        final Double expectedQuantity = alertPlotCard.getExpectedQuantity();
        if (expectedQuantity != null && infectedPercentByArea != null) {
            float cropLoss = expectedQuantity == 0 || infectedPercentByArea == 0 ? 0 : (float) (expectedQuantity * (infectedPercentByArea / 100));
            alertPlotCard.setCropLoss(cropLoss);
        }
        return alertPlotCard;
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    /**
     * Takes today's display date for the user, parses it in the user's time zone, and reformats it
     * as a database date string.
     */
    private String getTodaysDateInUtc() {
        String todaysDateToDisplay = DateUtil.getTodaysDateToDisplay(userMaster);
        todaysDateToDisplay = DateUtil.getDateStringForDB(DateUtil.getDateFromLocalizedStringAsPerUserTimeZone(todaysDateToDisplay));
        return todaysDateToDisplay;
    }

    /**
     * Keeps only messages whose schedule date is exactly today. Unlike getNotificationData, it
     * neither skips null dates nor adds valid days.
     */
    private List<CompanyMessage> getNotificationDataForTodayOnly(List<CompanyMessage> companyMessags) {
        List<CompanyMessage> newList = new ArrayList<>();
        if (companyMessags == null || companyMessags.isEmpty())
            return newList;
        for (CompanyMessage companyMessage : companyMessags) {
            String date = companyMessage.getScheduleDate();
            double differenceInDaysFromToday = DateUtil.getDifferenceInDaysFromToday(userMaster, date);
            if (differenceInDaysFromToday == 0) {
                newList.add(companyMessage);
            }
        }
        return newList;
    }

    /**
     * Every click is sent with the home module as category and the click action; nothing is sent
     * while analyticsV2 is still null, that is, before onCreate has set it.
     */
    public void analyticsTrackClickEvent(String clickLabel) {
        final Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_home));
        bundle.putString("label", clickLabel);
        bundle.putString("action", getString(R.string.action_click));
        if (analyticsV2 != null) {
            analyticsV2.trackClickEvent(getApp(), bundle);
        }

    }

    /**
     * Same event as the one-argument version, plus the crop variety text, which the plot dialog
     * builds from the crop name and type.
     */
    public void analyticsTrackClickEvent(String clickLabel, String cropVariety) {
        final Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_home));
        bundle.putString("label", clickLabel);
        bundle.putString("action", getString(R.string.action_click));
        bundle.putString("cropVariety", cropVariety);
        if (analyticsV2 != null) {
            analyticsV2.trackClickEvent(getApp(), bundle);
        }

    }
}
