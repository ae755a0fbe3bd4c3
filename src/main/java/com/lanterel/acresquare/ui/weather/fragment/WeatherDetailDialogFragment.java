/*
 * Shows a dialog with up to seven daily weather tiles, a detail panel for the chosen day and a
 * line chart of that day's hourly temperatures. onActivityCreated finds the views, sets listeners,
 * parses a forecast list stored as JSON in preferences with LoganSquare, sorts it, fills tile i
 * from list entry i, and then shows entry 0's details and chart. Tapping a tile clears every
 * highlight, then highlights that tile and redraws the panel and chart from the same list index.
 * Tiles whose day label is empty are ignored. onStart and onStop bracket a screen-view event and a
 * time-spent event.
 */
package com.lanterel.acresquare.ui.weather.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.HourTempObj;
import com.lanterel.acresquare.core.models.SortByHour;
import com.lanterel.acresquare.core.models.Weather;
import com.lanterel.acresquare.core.models.WeatherDerivatives;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.customviews.TopAlignSuperscriptSpan;
import com.lanterel.acresquare.ui.utils.UiConstants;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class WeatherDetailDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "WeatherDetailDialogFragment";
    /**
     * Parsed forecast, sorted in place by displayWeatherDetails; position i backs tile i, and
     * onClick depends on that mapping. It stays null when the preference bundle is empty or
     * parsing fails.
     */
    private List<Weather> weatherList;
    private TextView tv_weatherDescription1;
    private TextView tv_weatherDescription2;
    private TextView tv_weatherDescription3;
    private TextView tv_weatherDescription4;
    private TextView tv_weatherDescription5;
    private TextView tv_weatherDescription6;
    private TextView tv_weatherDescription7;

    private TextView tv_temperature1;
    private TextView tv_temperature2;
    private TextView tv_temperature3;
    private TextView tv_temperature4;
    private TextView tv_temperature5;
    private TextView tv_temperature6;
    private TextView tv_temperature7;

    /**
     * Besides showing a weekday, an empty day label tells onClick that its tile was never filled.
     */
    private TextView tv_day1;
    private TextView tv_day2;
    private TextView tv_day3;
    private TextView tv_day4;
    private TextView tv_day5;
    private TextView tv_day6;
    private TextView tv_day7;

    private TextView tv_currentDate;
    private TextView tv_currentTemperature;
    private TextView tv_humidity;
    private TextView tv_windSpeed;
    private TextView tv_dewPoint;
    private TextView tvRainfall;

    private Button btn_closeWeatherDialog;

    private LinearLayout ll_layoutWeatherForeCast1;
    private LinearLayout ll_layoutWeatherForeCast2;
    private LinearLayout ll_layoutWeatherForeCast3;
    private LinearLayout ll_layoutWeatherForeCast4;
    private LinearLayout ll_layoutWeatherForeCast5;
    private LinearLayout ll_layoutWeatherForeCast6;
    private LinearLayout ll_layoutWeatherForeCast7;

    private ProgressBar pb_loadingWeatherData;

    private View rootView;
    private LineChart lineChart;
    /**
     * Set in onCreateDialog and refreshed in onStart; the close button dismisses through it.
     */
    private Dialog dialog;
    /**
     * Host activity, cast in onActivityCreated and used for analytics and the user's time zone;
     * the later lifecycle calls rely on it being set first.
     */
    private BaseAppCompatActivity activity;
    /**
     * Holds the timestamp taken in onStart until onStop replaces it with the elapsed minutes; each
     * onStart resets it.
     */
    private long timeSpentInMinutes;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateDialog");

        // The window feature must be requested here, before the dialog gets its content view, or
        // the title bar cannot be removed.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onCreateView");

        rootView = inflater.inflate(R.layout.dialog_fragment_weather_detail, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        LanterelLogger.logDebug(TAG, "onStart");
        // DialogFragment shows its dialog in super.onStart, so sizing the window afterwards
        // overrides the theme's default dialog width.
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            // Full width, but only as tall as the inflated layout needs.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
        }

        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_weatherDialog), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    public void onStop() {
        LanterelLogger.logDebug(TAG, "onStop");
        super.onStop();
        // Turns the start timestamp into elapsed minutes between onStart and now, and the value is
        // then sent as a string.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackTime(activity.getApp(), getString(R.string.module_weatherDialog),
                getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // The order matters: views must exist before listeners are set, and both the views and the
        // parsed list must be ready before any text is filled in.
        activity = (BaseAppCompatActivity) getActivity();
        initView();
        setListener();
        getExtras();
        displayWeatherDetails();
    }

    private void getExtras() {
        LanterelLogger.logDebug(TAG, "getExtras");

        // Reads the saved forecast bundle by exact key, including its trailing space; an empty
        // bundle leaves weatherList untouched.
        Bundle weatherData = PreferenceManager.restorePreferenceData(activity,
                "CurrentWeatherForecast ");

        if (!weatherData.isEmpty()) {
            String weatherList = weatherData.getString("WeatherList");
            // A parse failure is only logged, so the dialog opens with blank tiles and no chart.
            try {
                this.weatherList = LoganSquare.parseList(weatherList, Weather.class);
            } catch (IOException e) {
                LanterelLogger.logException(TAG, e);
            }
        }
    }

    /**
     * Looks up every tile, label, detail field, the close button and the chart in the inflated
     * root view; it must run after onCreateView has set rootView.
     */
    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        ll_layoutWeatherForeCast1 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast1);
        ll_layoutWeatherForeCast2 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast2);
        ll_layoutWeatherForeCast3 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast3);
        ll_layoutWeatherForeCast4 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast4);
        ll_layoutWeatherForeCast5 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast5);
        ll_layoutWeatherForeCast6 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast6);
        ll_layoutWeatherForeCast7 = (LinearLayout) rootView.findViewById(R.id
                .ll_layoutWeatherForeCast7);

        pb_loadingWeatherData = (ProgressBar) rootView.findViewById(R.id.pb_loadingWeatherData);

        tv_weatherDescription1 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription1);
        tv_weatherDescription2 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription2);
        tv_weatherDescription3 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription3);
        tv_weatherDescription4 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription4);
        tv_weatherDescription5 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription5);
        tv_weatherDescription6 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription6);
        tv_weatherDescription7 = (TextView) rootView.findViewById(R.id
                .tv_weatherdescription7);

        tv_temperature1 = (TextView) rootView.findViewById(R.id.tv_temperature1);
        tv_temperature2 = (TextView) rootView.findViewById(R.id.tv_temperature2);
        tv_temperature3 = (TextView) rootView.findViewById(R.id.tv_temperature3);
        tv_temperature4 = (TextView) rootView.findViewById(R.id.tv_temperature4);
        tv_temperature5 = (TextView) rootView.findViewById(R.id.tv_temperature5);
        tv_temperature6 = (TextView) rootView.findViewById(R.id.tv_temperature6);
        tv_temperature7 = (TextView) rootView.findViewById(R.id.tv_temperature7);

        tv_day1 = (TextView) rootView.findViewById(R.id.tv_day1);
        tv_day2 = (TextView) rootView.findViewById(R.id.tv_day2);
        tv_day3 = (TextView) rootView.findViewById(R.id.tv_day3);
        tv_day4 = (TextView) rootView.findViewById(R.id.tv_day4);
        tv_day5 = (TextView) rootView.findViewById(R.id.tv_day5);
        tv_day6 = (TextView) rootView.findViewById(R.id.tv_day6);
        tv_day7 = (TextView) rootView.findViewById(R.id.tv_day7);

        tv_currentDate = (TextView) rootView.findViewById(R.id.tv_currentdate);
        tv_currentTemperature = (TextView) rootView.findViewById(R.id.tv_currenttemperature);
        tv_humidity = (TextView) rootView.findViewById(R.id.tv_humidity);
        tv_windSpeed = (TextView) rootView.findViewById(R.id.tv_windSpeed);
        tv_dewPoint = (TextView) rootView.findViewById(R.id.tv_dewPoint);
        tvRainfall = (TextView) rootView.findViewById(R.id.tvRainfall);

        btn_closeWeatherDialog = (Button) rootView.findViewById(R.id.btn_closeWeatherDialog);

        lineChart = (LineChart) rootView.findViewById(R.id.lc_weatherChart);
    }

    /**
     * Plots one day's hourly temperatures: x is the hour of day in the user's local time and y is
     * the temperature. Example: readings at 00, 03, … 21 become eight points on an axis that runs
     * from 0 to 24.
     */
    private void setLinearChart(Weather weather) {
        LanterelLogger.logDebug(TAG, "setLinearChart");

        // Strings and resources can only be read while the fragment is attached, so a detached
        // fragment or a day without hourly data leaves the chart unchanged.
        if (weather == null || weather.getWeatherDerivativesList() == null ||
                !isAdded()) {
            return;
        }

        String temperatureInUnit = getString(R.string.msg_temperatureInCelsius);
        List<WeatherDerivatives> tempWeatherList = weather.getWeatherDerivativesList();
        List<Entry> entries = new ArrayList<Entry>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        Calendar calendar;
        int size = tempWeatherList.size();

        // The user's profile decides how each start-time string is parsed and moved into local
        // time.
        FarmerLoginDetail user = activity.getApp().getUser_2();
        calendar = GregorianCalendar.getInstance();
        // Only the first 24 hourly readings are plotted
        if (size > 24) {
            size = 24;
        }
        List<HourTempObj> hourTempObjList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            WeatherDerivatives weatherDerivatives = tempWeatherList.get(i);
            Date weatherDateTimeStr = DateUtil.convertStringToDate(user, weatherDerivatives.getStartTime(),  false);
            calendar.setTime(DateUtil.dateToLocalDate(user,weatherDateTimeStr));
            // The temperature passes through longValue() before the int cast, so any fraction is
            // lost rather than rounded; a Double of 28.9 plots as 28.
            HourTempObj hourTempObj = new HourTempObj(calendar.get(Calendar.HOUR_OF_DAY), (int) weatherDerivatives.getTemperature().longValue());
            stringArrayList.add(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
            hourTempObjList.add(hourTempObj);
        }

        // Readings are reordered with SortByHour, because line data sets expect their entries
        // ordered by x.
        Collections.sort(hourTempObjList, new SortByHour());

        for (HourTempObj obj : hourTempObjList) {
            Entry entry = new Entry(obj.getHour(), obj.getTemp());
            entries.add(entry);
        }

        // The legend shows the Celsius label, prefixed with a space.
        LineDataSet dataset = new LineDataSet(entries, " " + temperatureInUnit);

        LineData data = new LineData(dataset);
        dataset.setFillColor(getResources().getColor(android.R.color.holo_orange_light));
        dataset.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataset.setDrawFilled(true);
        dataset.disableDashedLine();
        // A zero line width leaves mostly the orange filled area under the smoothed curve visible.
        dataset.setLineWidth(0);

        lineChart.setData(data);

        XAxis x = lineChart.getXAxis();
        // Fixing the range at 0–24 and forcing 9 evenly spaced labels puts a label every (24 − 0)
        // / 8 = 3 hours: 0, 3, 6 … 24. The granularity of 3 keeps zooming from producing finer
        // steps.
        x.setGranularity(3);
        x.setAxisMaximum(24);
        x.setAxisMinimum(0);
        x.setLabelCount(9, true);
        x.setGranularityEnabled(true);


        lineChart.animateY(500);
    }

    /**
     * The dialog itself handles clicks for all seven tiles and the close button; onClick tells
     * them apart by view id.
     */
    private void setListener() {
        LanterelLogger.logDebug(TAG, "setListener");
        ll_layoutWeatherForeCast1.setOnClickListener(this);
        ll_layoutWeatherForeCast2.setOnClickListener(this);
        ll_layoutWeatherForeCast3.setOnClickListener(this);
        ll_layoutWeatherForeCast4.setOnClickListener(this);
        ll_layoutWeatherForeCast5.setOnClickListener(this);
        ll_layoutWeatherForeCast6.setOnClickListener(this);
        ll_layoutWeatherForeCast7.setOnClickListener(this);
        btn_closeWeatherDialog.setOnClickListener(this);
    }

    /**
     * A background resource of 0 removes the background, so no tile looks selected until
     * highlightCurrentWeather marks one.
     */
    private void setBackgroundResourceDefault() {
        LanterelLogger.logDebug(TAG, "setBackgroundResourceDefault");
        ll_layoutWeatherForeCast1.setBackgroundResource(0);
        ll_layoutWeatherForeCast4.setBackgroundResource(0);
        ll_layoutWeatherForeCast2.setBackgroundResource(0);
        ll_layoutWeatherForeCast3.setBackgroundResource(0);
        ll_layoutWeatherForeCast5.setBackgroundResource(0);
        ll_layoutWeatherForeCast6.setBackgroundResource(0);
        ll_layoutWeatherForeCast7.setBackgroundResource(0);
    }

    @Override
    public void onClick(View view) {
        LanterelLogger.logDebug(TAG, "onClick");
        // Highlights are cleared before the switch, so even the close button or an empty tile
        // leaves every tile unhighlighted.
        setBackgroundResourceDefault();
        // Tile n maps to list index n − 1. An empty day label gives −1, which skips the update
        // below, because displayWeatherDetails fills only as many tiles as there are list entries.
        int index = 0;
        boolean canUpdateWeatherAttributes = true;
        switch (view.getId()) {
            case R.id.ll_layoutWeatherForeCast1:
                index = (tv_day1.getText().toString().isEmpty()) ? -1 : 0;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast2:
                index = (tv_day2.getText().toString().isEmpty()) ? -1 : 1;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast3:
                index = (tv_day3.getText().toString().isEmpty()) ? -1 : 2;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast4:
                index = (tv_day4.getText().toString().isEmpty()) ? -1 : 3;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast5:
                index = (tv_day5.getText().toString().isEmpty()) ? -1 : 4;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast6:
                index = (tv_day6.getText().toString().isEmpty()) ? -1 : 5;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.ll_layoutWeatherForeCast7:
                index = (tv_day7.getText().toString().isEmpty()) ? -1 : 6;
                analyticsTrackClickEvent(getString(R.string.feature_weatherTileSelect));
                break;

            case R.id.btn_closeWeatherDialog:
                // Closing must not redraw anything, since index would still be 0 and would refresh
                // the first day.
                canUpdateWeatherAttributes = false;
                analyticsTrackClickEvent(getString(R.string.feature_closeDialog));
                dialog.dismiss();
                break;

            default:
                break;
        }
        // index is only non-negative for a filled tile, so weatherList.get(index) stays within the
        // entries that filled the tiles.
        if (canUpdateWeatherAttributes &&
                index >= 0) {
            displayWeatherAttributes(index);
            setLinearChart(weatherList.get(index));
        }
    }

    /**
     * Sends a click event under the home module category with the given label, whichever tile or
     * button was tapped.
     */
    public void analyticsTrackClickEvent(String labelStr) {
        Bundle bundle = new Bundle();
        bundle.putString("category", getString(R.string.module_home));
        bundle.putString("label", labelStr);
        bundle.putString("action", getString(R.string.action_click));
        AnalyticsV2 analyticsV2 = new AnalyticsV2();
        analyticsV2.trackClickEvent(activity.getApp(), bundle);
    }

    /**
     * Fills the tiles after sorting the list with Weather's own ordering; entries past the seventh
     * fill no tile, and the chart and detail panel start on entry 0.
     */
    private void displayWeatherDetails() {
        LanterelLogger.logDebug(TAG, "displayWeatherDetails");

        if (weatherList == null ||
                weatherList.isEmpty()) {
            return;
        }

        // The sort changes the list in place, and the field is what onClick indexes later, so
        // tiles and clicks stay aligned.
        Collections.sort(weatherList);

        setLinearChart(weatherList.get(0));

        // Any exception, such as a day with no hourly list, stops filling the remaining tiles and
        // skips the initial detail panel, but it is logged and does not close the dialog.
        try {
            for (int i = 0, len = weatherList.size(); i < len; ++i) {
                Weather weather = weatherList.get(i);

                String forecastDate = weather.getForecastDate();
                Calendar calendar = Calendar.getInstance();
                // The forecast date is parsed as yyyy-MM-dd in the user's time zone before its
                // weekday is taken.
                calendar.setTime(DateUtil.getDateFromLocalizedStringAsPerUserTimeZone(forecastDate, "yyyy-MM-dd"));

                String day = getDays(calendar.get(Calendar.DAY_OF_WEEK));


                // The maximum is rounded to the nearest whole degree: 31.6 becomes "32°c".
                String temperatureValue = Math.round(weather.getMaxTemperature()) + "\u00b0c";

                SpannableString superscriptSpan = new SpannableString(temperatureValue);
                // The span starts one character after the degree sign, so only the trailing "c"
                // gets the top-aligned style. For "32°c" the sign is at index 2, which gives a
                // span from 3 to 4.
                superscriptSpan.setSpan(new TopAlignSuperscriptSpan(0), temperatureValue.lastIndexOf("\u00b0c") + 1, temperatureValue.lastIndexOf("\u00b0c") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The tile text comes from the first hourly reading of the day, not from a daily
                // summary.
                String description = weather.getWeatherDerivativesList().get(0).getWeatherCondition();

                if (description.contains(",")) {
                    // Only the text before the first comma is kept: "Rain, heavy" becomes "Rain".
                    description = description.substring(0, description.indexOf(","));
                }

                // Indexes 7 and above match no case, so extra days are read but not shown.
                switch (i) {
                    case 0:
                        tv_weatherDescription1.setText(description);
                        tv_day1.setText(day);
                        tv_temperature1.setText(superscriptSpan);
                        break;
                    case 1:
                        tv_weatherDescription2.setText(description);
                        tv_day2.setText(day);
                        tv_temperature2.setText(superscriptSpan);
                        break;
                    case 2:
                        tv_weatherDescription3.setText(description);
                        tv_day3.setText(day);
                        tv_temperature3.setText(superscriptSpan);
                        break;
                    case 3:
                        tv_weatherDescription4.setText(description);
                        tv_day4.setText(day);
                        tv_temperature4.setText(superscriptSpan);
                        break;
                    case 4:
                        tv_weatherDescription5.setText(description);
                        tv_day5.setText(day);
                        tv_temperature5.setText(superscriptSpan);
                        break;
                    case 5:
                        tv_weatherDescription6.setText(description);
                        tv_day6.setText(day);
                        tv_temperature6.setText(superscriptSpan);
                        break;
                    case 6:
                        tv_weatherDescription7.setText(description);
                        tv_day7.setText(day);
                        tv_temperature7.setText(superscriptSpan);
                        break;
                }
            }
            displayWeatherAttributes(0);
        }catch (Exception e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * Same weekday lookup as in displayWeatherDetails, but it starts from an already parsed Date.
     */
    private String getDayFromDate(Date date) {
        LanterelLogger.logDebug(TAG, "getDayFromDate");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDays(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * An index outside 0–6 highlights nothing.
     */
    private void highlightCurrentWeather(int index) {
        LanterelLogger.logDebug(TAG, "highlightCurrentWeather");
        switch (index) {
            case 0:
                ll_layoutWeatherForeCast1.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 1:
                ll_layoutWeatherForeCast2.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 2:
                ll_layoutWeatherForeCast3.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 3:
                ll_layoutWeatherForeCast4.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 4:
                ll_layoutWeatherForeCast5.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 5:
                ll_layoutWeatherForeCast6.setBackgroundResource(R.drawable.main_header_selector);
                break;

            case 6:
                ll_layoutWeatherForeCast7.setBackgroundResource(R.drawable.main_header_selector);
                break;
        }
    }

    /**
     * Calendar.DAY_OF_WEEK ranges from SUNDAY to SATURDAY, so a value taken from a Calendar always
     * gets a localized name; any other number returns null.
     */
    private String getDays(int dayOfWeek) {
        LanterelLogger.logDebug(TAG, "getDays");
        String day = null;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                day = getString(R.string.sunday);
                break;

            case Calendar.MONDAY:
                day = getString(R.string.monday);
                break;

            case Calendar.TUESDAY:
                day = getString(R.string.tuesday);
                break;

            case Calendar.WEDNESDAY:
                day = getString(R.string.wednesday);
                break;

            case Calendar.THURSDAY:
                day = getString(R.string.thursday);
                break;

            case Calendar.FRIDAY:
                day = getString(R.string.friday);
                break;

            case Calendar.SATURDAY:
                day = getString(R.string.saturday);
                break;
        }
        return day;
    }

    /**
     * Fills the detail panel for one list entry and highlights its tile. The highlight is applied
     * before the null check, so a day without hourly data stays highlighted with the previous
     * day's details.
     */
    private void displayWeatherAttributes(int index) {
        LanterelLogger.logDebug(TAG, "displayWeatherAttributes");
        highlightCurrentWeather(index);

        Weather weather = weatherList.get(index);
        if (weather.getWeatherDerivativesList() == null) {
            return;
        }
        // Humidity, wind, rainfall and the dew-point input are taken from the day's first hourly
        // reading, while the temperatures come from the daily max and min.
        WeatherDerivatives weatherDerivatives =
                weather.getWeatherDerivativesList().get(0);

        String humidity = String.valueOf(weatherDerivatives.getHumidity());
        // Kept as a string and parsed back to a double for the unit conversion below.
        String windSpeed = String.valueOf(weatherDerivatives.getWindAvg());

        Date forecastDate = DateUtil.getDateFromLocalizedStringAsPerUserTimeZone(weather.getForecastDate(), "yyyy-MM-dd");
        String day = getDayFromDate(forecastDate);
        String date = formatDate(forecastDate);

        tv_currentDate.setText(day + " " + date);
        Double temperatureMax = weather.getMaxTemperature();
        Double temperatureMin = weather.getMinTemperature();
        // Shown as rounded max/min with a Celsius sign: 31.6 and 22.4 give "32/22℃".
        tv_currentTemperature.setText(Math.round(temperatureMax) + "/" + Math.round(temperatureMin) + "\u2103");
        tv_humidity.setText(humidity + " %");
        // Wind speed converted from m/s to mph
        tv_windSpeed.setText((int) Math.round(Double.parseDouble(windSpeed) * UiConstants.SPEED_CONVERSION_CONSTANT_MPS_TO_MPH) + " mph");
        // Approximate dew point from temperature and relative humidity
        Double dewPoint = (temperatureMax -(100-Double.parseDouble(humidity))/5);
        tv_dewPoint.setText(String.valueOf(Math.round(dewPoint)));
        // A missing amount is shown as "0 mm" instead of the text "null mm".
        if(weatherDerivatives.getPrecipitationAmount() == null) {
            tvRainfall.setText("0" + " mm");
        } else {
            tvRainfall.setText(weatherDerivatives.getPrecipitationAmount() + " mm");
        }
    }

    /**
     * Formats in the device's default locale and time zone as a zero-padded day/month/four-digit
     * year, placed after the weekday in the header.
     */
    private String formatDate(Date weatherForecastDate) {
        LanterelLogger.logDebug(TAG, "formatDate");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(weatherForecastDate);
    }
}
