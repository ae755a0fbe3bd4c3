/*
 * Fills a weather card inside a given view from forecast JSON cached in preferences.
 * renderWeatherView shows the loading indicator, reads and parses the cached list, and uses only
 * its first entry. It writes today's date and the first hourly condition and rounded temperature
 * into text views, then plots up to 24 hourly temperatures as a filled curve. The view fields are
 * filled by initViews inside displayWeather, and setLinearChart draws into the chart it looked up,
 * so displayWeather must run first.
 */
package com.lanterel.acresquare.ui.home.home;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.HourTempObj;
import com.lanterel.acresquare.core.models.SortByHour;
import com.lanterel.acresquare.core.models.Weather;
import com.lanterel.acresquare.core.models.WeatherDerivatives;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class WeatherHelper {

    private final static String TAG = "WeatherHelper";

    /**
     * Supplies the logged-in user for date handling, string and color resources, and the
     * preference store.
     */
    private BaseAppCompatActivity activity;

    private TextView tvCurrentDate;
    private TextView tvWeatherDescription;
    private TextView tvTemperature;
    private LineChart lcLineChart;

    /**
     * Root of the weather card; every view is looked up inside it.
     */
    private View childView;

    public WeatherHelper(BaseAppCompatActivity activity, View childView) {
        this.activity = activity;
        this.childView = childView;
    }

    public void renderWeatherView() {

        ProgressBar pbWeatherLoading = childView.findViewById(R.id.pb_loadingWeatherCard);

        pbWeatherLoading.setVisibility(View.VISIBLE);

        List<Weather> weatherList = fetchWeatherData();

        // Needs a non-empty list whose first element is non-null. Both the text and the chart come
        // from that first element only.
        if(weatherList != null && !weatherList.isEmpty() && weatherList.get(0) != null) {
            if(childView != null) {
                displayWeather(weatherList);
                setLinearChart(weatherList.get(0));
            }
        }

        pbWeatherLoading.setVisibility(View.GONE);
    }

    private List<Weather> fetchWeatherData(){
        // Reads the "WeatherList" value from the preference group "CurrentWeatherForecast ". The
        // group name must match character for character, including its trailing space.
        String strWeatherList = PreferenceManager.restorePreferenceData(activity, "CurrentWeatherForecast ")
                .getString("WeatherList");

        List<Weather> weatherList = null;
        try {
            weatherList = LoganSquare.parseList(strWeatherList, Weather.class);
        } catch (IOException e) {
            LanterelLogger.logException(TAG, e);
        }

        return weatherList;
    }

    private void displayWeather(List<Weather> weatherList){

        initViews();

        String currentDate = DateUtil.getTodaysDateToDisplay(activity.getApp().getUser_2());
        tvCurrentDate.setText(currentDate);

        if(weatherList != null && !weatherList.isEmpty()) {

            List<WeatherDerivatives> weatherDerivatives = weatherList.get(0).getWeatherDerivativesList();

            if (weatherDerivatives != null && !weatherDerivatives.isEmpty()) {
                WeatherDerivatives weather = weatherDerivatives.get(0);

                String weatherCondition = weather.getWeatherCondition();
                // Keeps only the text before the first comma, so "Cloudy, light rain" is shown as
                // "Cloudy".
                if (weatherCondition.contains(",")) {
                    weatherCondition = weatherCondition.substring(0, weatherCondition.indexOf(","));
                }
                tvWeatherDescription.setText(weatherCondition);

                Double temperature = weather.getTemperature();
                String htmlDegreeString = String.format(activity.getString(R.string.superscript_string), activity.getString(R.string.degree_celcius));
                // Math.round rounds to the nearest whole degree, so 23.6 shows as 24 and 23.4 as
                // 23. The degree mark comes from a superscript HTML format and is rendered by
                // Html.fromHtml.
                tvTemperature.setText(Html.fromHtml( Math.round( temperature) + htmlDegreeString));
            }
        }
    }

    private void initViews() {
        if(childView != null) {
            tvCurrentDate = childView.findViewById(R.id.tv_currentdate);
            tvWeatherDescription = childView.findViewById(R.id.tv_weatherdescription);
            tvTemperature = childView.findViewById(R.id.tv_temperature);
            lcLineChart = childView.findViewById(R.id.lc_weatherChart);
            // Disabling touch makes the chart display-only.
            lcLineChart.setTouchEnabled(Boolean.FALSE);
        }
    }

    private void setLinearChart(Weather weathers) {

        if (weathers != null && weathers.getWeatherDerivativesList() != null) {

            List<WeatherDerivatives> weathersDerivatives = weathers.getWeatherDerivativesList();

            List<Entry> entries = new ArrayList<Entry>();
            List<String> xAxisplaceHolderList = new ArrayList<String>();

            // The list from getWeatherDerivativesList was checked for null above.
            int dataSize = weathersDerivatives.size();

            FarmerLoginDetail user = activity.getApp().getUser_2();
            Calendar calendar = GregorianCalendar.getInstance();

            // Only the first 24 entries are plotted, however many are present.
            if(dataSize > 24) {
                // incase data is coming for more than 24 hours.
                dataSize = 24;
            }

            // added one by one to list to sort it
            List<HourTempObj> listHourTempObjs = new ArrayList<>();
            for (int i = 0; i < dataSize; i++) {

                WeatherDerivatives weathersDerivative = weathersDerivatives.get(i);

                String startDateString = weathersDerivative.getStartTime();
                // Each start time is parsed and then shifted to the user's local time. Its hour of
                // day, 0 to 23, becomes the x value.
                Date weatherHourDate = DateUtil.convertStringToDate(user, startDateString, Boolean.FALSE);
                Date weatherHourLocalizeDate = DateUtil.dateToLocalDate(user, weatherHourDate);

                calendar.setTime(weatherHourLocalizeDate);

                xAxisplaceHolderList.add(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
                listHourTempObjs.add(
                        new HourTempObj(calendar.get(Calendar.HOUR_OF_DAY), (int) weathersDerivative.getTemperature().longValue())
                );
            }

            // MPAndroidChart expects entries ordered by x. Local hours can wrap, for example 22,
            // 23, 0, 1, so the list is reordered with SortByHour before the entries are built. Two
            // readings in the same hour are both kept.
            Collections.sort(listHourTempObjs, new SortByHour());

            for(HourTempObj hourTempObj : listHourTempObjs) {
                entries.add(
                        new Entry(hourTempObj.getHour(),
                                hourTempObj.getTemp()));
            }

            String temperatureInCelsius = activity.getString(R.string.msg_temperatureInCelsius);

            LineDataSet lineDataSet = new LineDataSet(entries, temperatureInCelsius);
            LineData lineData = new LineData(lineDataSet);

            // Orange fill with a smoothed cubic curve and zero line width, so mainly the filled
            // area is seen.
            lineDataSet.setFillColor(activity.getResources().getColor(android.R.color.holo_orange_light));
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawFilled(true);
            lineDataSet.disableDashedLine();
            lineDataSet.setLineWidth(0f);

            lcLineChart.setData(lineData);
            XAxis xAxis = lcLineChart.getXAxis();
            // The x axis is fixed to 0 through 24. With granularity 3 and nine forced labels, the
            // labels fall at 0, 3, 6 and so on up to 24.
            xAxis.setGranularity(3f);
            xAxis.setAxisMaximum(24f);
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelCount(9, true);
            xAxis.setGranularityEnabled(true);
            // Animates the curve rising vertically over 500 milliseconds.
            lcLineChart.animateY(500);
        }
    }

}
