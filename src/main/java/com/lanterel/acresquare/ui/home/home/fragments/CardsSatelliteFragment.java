/*
 * Shows the satellite card on the home screen. newInstance stores the card's data bundle in the
 * fragment arguments, and onCreateView inflates the shared header/footer layout. onActivityCreated
 * sets the title, hides the show-more button, adds the satellite body and then fills it. Filling
 * combines the SatelliteData from the arguments with the selected crop read from preferences and
 * unit settings from HomeActivity. The card shows the days until the next refresh, the crop's age,
 * the expected harvest and an animated crop-health bar.
 */
package com.lanterel.acresquare.ui.home.home.fragments;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.SatelliteData;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.home.presenter.CardsSatelliteFragmentPresenter;
import com.lanterel.acresquare.ui.home.home.view.CardsSatelliteFragmentView;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.utils.NumberFormatUtil;

public class CardsSatelliteFragment extends BaseFragment<Void, CardsSatelliteFragmentView,
        CardsSatelliteFragmentPresenter> implements CardsSatelliteFragmentView {

    private ViewGroup rootView;
    private static CardModel satelliteCardModel;
    private static final String TAG = "CardsSatelliteFragment";
    private static final String ARG_CARD_DATA = "cardData";

    /**
     * get new instance of satellite card
     * @param cardModel card model obj {@link CardModel}
     */
    public static CardsSatelliteFragment newInstance(CardModel cardModel) {
        LanterelLogger.logDebug(TAG,"newInstance");
        satelliteCardModel = cardModel;
        CardsSatelliteFragment fragment = new CardsSatelliteFragment();
        Bundle args = new Bundle();
        args.putBundle(ARG_CARD_DATA, cardModel.getData());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.card_common_header_footer, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");

        return rootView;
    }

    @Override
    protected CardsSatelliteFragmentPresenter createPresenter() {
        return new CardsSatelliteFragmentPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        initViews();
        // Reads the SatelliteData stored under "SatelliteData" in the card data bundle that
        // newInstance placed in the arguments.
        SatelliteData satelliteData = (SatelliteData) getArguments().getBundle(ARG_CARD_DATA).getSerializable("SatelliteData");
        populateSatelliteCard(satelliteData, rootView);
    }

    private void initViews() {
        LanterelLogger.logDebug(TAG,"initViews");
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.common_satellite));
        TextView btnShowMore = rootView.findViewById(R.id.btnShowMore);
        FrameLayout flBody = rootView.findViewById(R.id.flBody);
        //hide show more button
        btnShowMore.setVisibility(View.INVISIBLE);
        flBody.addView(
                LayoutInflater.from(activity).inflate(R.layout.card_satellite, null, false));
    }
    /**
     * To populate the Satellite card,
     * init the View elements and use the provided data from SatelliteModel
     * @param satelliteData instance of the Satellite Data class
     * @param rootView layout in which the elements are present
     */
    private void populateSatelliteCard(SatelliteData satelliteData, View rootView) {
        LanterelLogger.logDebug(TAG,"populateSatelliteCard");
        // Init the View elements
        ProgressBar pb_progress = rootView.findViewById(R.id.pb_cropHealthBar);
        TextView tvCropAge = rootView.findViewById(R.id.tv_cropAgeData);
        TextView tvLastUpdated = rootView.findViewById(R.id.tv_satelliteUpdate);
        TextView tvCHealth = rootView.findViewById(R.id.tv_cropHealth);
        TextView tvCropHealth = rootView.findViewById(R.id.tv_cropHealthData);
        TextView tvHarvestExpected = rootView.findViewById(R.id.tv_harvestExpectedData);
        tvCHealth.setText(activity.getString(R.string.satelliteCard_cropHealth));
        // Get the selected crop from preference
        FarmerCrops selectedCrop = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        String lastRefreshedDate = satelliteData.getDate();
        // Whole days since the last satellite refresh: the difference is made positive and rounded
        // up, so -3.2 becomes 4.
        int lastSatelliteRefreshed = (int) Math.ceil(Math.abs(DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(),lastRefreshedDate)));
        // Days left for Satellite Data refresh (refreshed every 15 days)
        int daysLeftForRefresh = 15 - lastSatelliteRefreshed;
        String daysLeftString = "";
        // For example, 4 days since the refresh leaves 11 days; 20 days gives -5 and takes the
        // else branch, which reports the 20 elapsed days instead.
        if (daysLeftForRefresh >= 0) {
            // The plural form is chosen from daysLeftForRefresh, so counts such as 0 and 1 get
            // their own wording where the locale defines it.
            daysLeftString = String.format(getResources().getQuantityString(R.plurals.cardSatelliteRefreshDay, daysLeftForRefresh), daysLeftForRefresh) + "\n";
        } else
            daysLeftString = String.format(getResources().getString(R.string.satelliteCard_satelliteOldRefreshDays), lastSatelliteRefreshed) + "\n";
        String lastUpdatedOnDate = "(" + activity.getString(R.string.msg_lastUpdatedOn) + " " + DateUtil.toLocalDateFromDDMMYYYY(activity.getApp().getUser_2(),lastRefreshedDate) + ")";
        String refreshMsg = daysLeftString + lastUpdatedOnDate;
        // The italic and 0.8 size spans start where daysLeftString ends, so only the bracketed
        // last-updated part is styled and the days line keeps normal text.
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(refreshMsg);
        StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        strBuilder.setSpan(italicSpan, daysLeftString.length(), refreshMsg.length(), 0);
        strBuilder.setSpan(sizeSpan, daysLeftString.length(), refreshMsg.length(), 0);
        tvLastUpdated.setText(strBuilder);
        // AGE OF crop
        String sowingDate = selectedCrop.getSowingDate();
        // Crop age uses the same positive, rounded-up day difference, measured from the sowing
        // date.
        int ageOfCrop = (int) Math.ceil(Math.abs(DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(),sowingDate)));
        String dayString = activity.getResources().getQuantityString(R.plurals.day, ageOfCrop);
        tvCropAge.setText(String.valueOf(ageOfCrop) + " " + dayString);
        //Harvest Expected
        double expectedHarvestQty = selectedCrop.getExpectedQuantity();
        // The host activity must be a HomeActivity; this call returns a bundle with the unit's
        // conversion factor under "extendedUnit" and its name under "unitName".
        Bundle bundle = ((HomeActivity) activity).setUnitAndExtendedUnitToPreference();
        double extendedValue = 1.0d;
        String unit = "";
        // With no bundle, or an empty one, the quantity is shown unconverted with no unit. For
        // example, 12.5 with factor 2.0 and unit name U reads "25.0 U".
        if (bundle != null && !bundle.isEmpty()) {
            extendedValue = bundle.getDouble("extendedUnit");
            unit = bundle.getString("unitName");
        }
        tvHarvestExpected.setText(expectedHarvestQty * extendedValue + " " + unit);
        //Crop Health Percentage
        String normalVegeRecieved = null;
        // The number text is formatted with the user's locale, and it stays null when the
        // satellite data has no value.
        if (satelliteData.getNormalVeg() != null)
            normalVegeRecieved = NumberFormatUtil.formatNumber(satelliteData.getNormalVeg(),
                    activity.getApp().getUser_2().getUserLocale());
        if (normalVegeRecieved != null) {
            tvCropHealth.setText(String.valueOf(normalVegeRecieved));
            //Animate the progressBar Upto the value of NormalVege
            ObjectAnimator anim = ObjectAnimator.ofInt(pb_progress, "progress", 0, (int) (satelliteData.getNormalVeg().doubleValue() * 100));
            anim.setDuration(500);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
        } else {
            // Without a value, the text shows the no-data message and the bar is removed from the
            // layout.
            tvCropHealth.setText(R.string.msg_noData);
            pb_progress.setVisibility(View.GONE);
        }
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    public void showProgress(String msg, boolean isCancelable) {

    }

    @Override
    public void hideProgress() {

    }
}
