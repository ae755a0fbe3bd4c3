/*
 * Loads a weather forecast and today's task activity, fertilizer and pesticide inputs for one
 * farmer crop off the main thread, then hands them to a WeatherDataFinder. doInBackground first
 * gets coordinates from preferences. If none are stored and the device is online, it gets them
 * from a geocoding request, and parseWeatherJsonForLocationCoordinates saves that result to
 * preferences. It then builds the forecast URL and reads the forecast from the preference cache
 * while the cache is younger than its expiry or the device is offline. Otherwise it fetches the
 * forecast and caches it again. The three task queries run last and fill fields that onPostExecute
 * reads on the main thread.
 */
package com.lanterel.acresquare.ui.home;

import android.os.AsyncTask;
import android.os.Bundle;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;
import com.lanterel.acresquare.core.models.Weather;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.core.utils.Utils;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.utils.UiConstants;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherCardAsync extends AsyncTask<String, Void, List<Weather>> {


    private static final String TAG = "WeatherCardAsync";

    /**
     * Serves as the Context for preferences, strings and metadata and as the way into the
     * repositories; it must be a HomeActivity whenever no coordinates are stored yet, because
     * doInBackground casts it to get the selected crop.
     */
    private BaseAppCompatActivity activity;
    private Integer farmerCropId;

    private WeatherDataFinder weatherDataFinder;

    /**
     * These three fields are written in doInBackground and read in onPostExecute; AsyncTask makes
     * the background writes visible to the main thread before onPostExecute runs.
     */
    private TaskActivity mTaskActivity;
    private TaskFertilizersPesticides mTaskFertilizers;
    private TaskFertilizersPesticides mTaskPesticides;


    public WeatherCardAsync(
            BaseAppCompatActivity activity, WeatherDataFinder weatherDataFinder,
            Integer farmerCropId) {
        this.farmerCropId = farmerCropId;
        this.activity = activity;
        this.weatherDataFinder = weatherDataFinder;
    }

    /**
     * Takes today's date as shown to the user, parses it back in the user's time zone and formats
     * it in the database date format; the three task queries each call it to match their date
     * column.
     */
    private String getTodaysDateInUtc() {
        return DateUtil.getDateStringForDB(
                DateUtil.getDateFromLocalizedStringAsPerUserTimeZone(
                        DateUtil.getTodaysDateToDisplay(activity.getApp().getUser_2())));
    }

    @Override
    protected List<Weather> doInBackground(String... params) {
        // Firstly check for weather data in the SharedPreference
        String latitude = "";
        String longitude = "";
        // This key must match the one written in saveWeatherToPreferences exactly, including its
        // trailing space, or the cache is never found.
        Bundle bundle = PreferenceManager.restorePreferenceData(activity, "CurrentWeatherForecast ");
        Bundle coordinatesBundle = PreferenceManager.restorePreferenceData(activity, "coordinates");

        // Geocoding happens only while no coordinates are stored; once
        // parseWeatherJsonForLocationCoordinates saves them, later runs skip this request.
        if (coordinatesBundle.isEmpty() == true) {
            String apiKey = Utils.getMetadata(activity, "com.google.android.geo.API_KEY");
            String googleWeatherUrl =
                    String.format(activity.getString(R.string.googleapi_weatherURL),
                            ((HomeActivity) activity).getSelectedFarmerCrop().getNameToRoot(),
                            apiKey);
            if (activity.getFarmerRepository().isOnline()) {
                String locationCoordinateJson =
                        activity.getApp().getFarmerCropRepository().getWeatherDataJson(googleWeatherUrl);
                // parseWeatherJsonForLocationCoordinates writes to preferences instead of
                // returning values, so the bundle is read again; if parsing failed it stays empty.
                if (!locationCoordinateJson.isEmpty()) {
                    parseWeatherJsonForLocationCoordinates(locationCoordinateJson);
                    coordinatesBundle = PreferenceManager.restorePreferenceData(activity,
                            "coordinates");
                }
            }
        }

        // With no coordinates, latitude and longitude keep their blank initial values and the
        // forecast URL is built with them.
        if (!coordinatesBundle.isEmpty()) {
            latitude = coordinatesBundle.getString("latitude");
            longitude = coordinatesBundle.getString("longitude");
        }

        LookupValues allWeatherUnitsValuesFromLookup =
                activity.getFarmerRepository()
                        .getDb()
                        .getLookupValueDao()
                        .getLookupByTableNameAndShortCode("WeatherApi", "Type");

        String preferredWeatherUnit = "2"; // default weather API type
        if (allWeatherUnitsValuesFromLookup != null) {
            preferredWeatherUnit = allWeatherUnitsValuesFromLookup.getValues();
        }

        // The last argument is the number of forecast days asked for.
        String weatherUrlWithDate =
                String.format(params[0], latitude, longitude, preferredWeatherUnit, UiConstants.MAXIMUM_FUTURE_FORECAST);

        /*
         * If Bundle isn't empty, means weather data is previously fetched. So we are going to check
         * if data is there in shared preferences, then display it to the user If data is not there
         * in shared preference then hit the server and fetch the weather details
         */
        List<Weather> listOfWeather = null;

        // A non-empty bundle means a forecast was cached by an earlier run.
        if (!bundle.isEmpty()) {
            long lastUpdatedWeatherStamp =
                    bundle.getLong("LastUpdatedWeatherTimeStamp");
            long currentUnixTimeStampWithTime = DateUtil.getCurrentUnixTimeStampWithTime();
            int expiryTimeInMinutes = 60 * 3; // Used 3 Hours as default expiry time

            LookupValues weatherCacheTime =
                    activity.getFarmerRepository()
                            .getDb()
                            .getLookupValueDao()
                            .getLookupByTableNameAndShortCode("MobileConfig",
                                    "WeatherCacheExpireTimeInHour");
            if (weatherCacheTime != null) {
                Object expiryTime = weatherCacheTime.getValues();
                if (expiryTime != null && !expiryTime.toString().isEmpty()) {
                    // A lookup value of "6" gives 360 minutes; a value that is not an integer
                    // makes parseInt throw NumberFormatException out of doInBackground.
                    int expiryTimeInHours = Integer.parseInt(expiryTime.toString());
                    expiryTimeInMinutes = 60 * expiryTimeInHours;
                }
            }

            // Example: the cache was written 200 minutes ago and the 180-minute default applies.
            // Online, the forecast is fetched again; offline, the old cache is still shown. If the
            // new fetch yields null or an empty list, the preferences keep the old entry, but that
            // null or empty list is what gets returned.
            long difference =
                    DateUtil.getDifferenceInMinutes(lastUpdatedWeatherStamp,
                            currentUnixTimeStampWithTime);

            // If the cache has expired and the device is online then send the API call,
            // otherwise use values from preference
            if (difference > expiryTimeInMinutes && activity.getFarmerRepository().isOnline()) {
                listOfWeather = fetchWeatherDetails(weatherUrlWithDate);
                saveWeatherToPreferences(listOfWeather);
            } else {

                // If the stored text can't be parsed, the error is logged and listOfWeather stays
                // null.
                String serializedList = bundle.getString("WeatherList");
                try {
                    // if weather forecast found in preference, then parse it
                    listOfWeather = LoganSquare.parseList(serializedList, Weather.class);
                } catch (IOException e) {
                    LanterelLogger.logException(TAG, e);
                }
            }
        } else {
            // With no cache, the fetch returns null when offline, and saveWeatherToPreferences
            // ignores null or empty lists, so nothing is stored.
            listOfWeather = fetchWeatherDetails(weatherUrlWithDate);
            // If some values are present then only change the preference values
            saveWeatherToPreferences(listOfWeather);
        }

        // Gets today's task activity, fertilizer and pesticide inputs
        mTaskActivity =
                activity.getApp()
                        .getTaskRepository()
                        .getDb()
                        .getTaskActivityDao()
                        .getTaskActivityListByFarmerCropIdAndDate(farmerCropId,
                                getTodaysDateInUtc());

        mTaskFertilizers =
                activity.getApp()
                        .getTaskRepository()
                        .getDb()
                        .getTaskInputDao()
                        .taskInputFertiliserByFarmerCropIdAndDate(farmerCropId,
                                getTodaysDateInUtc());

        mTaskPesticides =
                activity.getApp()
                        .getTaskRepository()
                        .getDb()
                        .getTaskInputDao()
                        .taskInputPesticideByFarmerCropIdAndDate(farmerCropId,
                                getTodaysDateInUtc());

        return listOfWeather;
    }

    /**
     * Reads lat and lng from the first geocoding result's geometry.location and saves them under
     * the "coordinates" preference key, which doInBackground then reads.
     */
    private void parseWeatherJsonForLocationCoordinates(String locationCoordinateJson) {
        try {
            JSONObject jsonObject = new JSONObject(locationCoordinateJson);
            String results = jsonObject.getString("results");

            JSONArray resultsJsonArray = new JSONArray(results);
            // An empty results array makes getJSONObject(0) throw JSONException; it is logged and
            // no coordinates are saved.
            JSONObject zeroIndedJson = resultsJsonArray.getJSONObject(0);
            JSONObject geometry = zeroIndedJson.getJSONObject("geometry");
            JSONObject location = geometry.getJSONObject("location");
            // optString yields an empty string when the key is missing, so a result without lat or
            // lng is saved with blank values instead of failing.
            String latitude = location.optString("lat");
            String longitude = location.optString("lng");
            Bundle coordinatesBundle = new Bundle();
            coordinatesBundle.putString("latitude", latitude);
            coordinatesBundle.putString("longitude", longitude);
            PreferenceManager.savePreferences(activity, "coordinates",
                    coordinatesBundle);
        } catch (JSONException e) {
            LanterelLogger.logException(TAG, e);
        }
    }

    /**
     * Checks the connection again and returns null offline, so callers must cope with a null list.
     */
    private List<Weather> fetchWeatherDetails(String urlWithDate) {
        List<Weather> listOfWeather = null;
        if (activity.getFarmerRepository().isOnline())
            listOfWeather = activity.getApp().getFarmerCropRepository().getWeatherList(urlWithDate);
        return listOfWeather;
    }

    /**
     * Caches only non-empty lists, so a failed or empty fetch never overwrites an older forecast.
     */
    private void saveWeatherToPreferences(List<Weather> weatherForecastList) {
        if (weatherForecastList != null && !weatherForecastList.isEmpty()) {
            Bundle bundle = new Bundle();
            try {
                bundle.putString("WeatherList",
                        LoganSquare.serialize(weatherForecastList));
            } catch (IOException e) {
                LanterelLogger.logException(TAG, e);
            }
            // The timestamp is stored even if serialization failed, which makes the cache count as
            // fresh for the expiry window.
            bundle.putLong("LastUpdatedWeatherTimeStamp",
                    DateUtil.getCurrentUnixTimeStampWithTime());
            PreferenceManager.savePreferences(activity, "CurrentWeatherForecast ", bundle);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<Weather> weatherForecastList) {
        // Runs on the main thread; the list may be null, and a null listener means the results are
        // dropped.
        super.onPostExecute(weatherForecastList);
        if (weatherDataFinder != null)
            weatherDataFinder.onWeatherDataAvailable(weatherForecastList, mTaskActivity,
                    mTaskFertilizers, mTaskPesticides);
    }
}
