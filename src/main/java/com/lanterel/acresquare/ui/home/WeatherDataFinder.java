/*
 * Callback through which WeatherCardAsync delivers the forecast, possibly null, together with
 * today's task activity and fertilizer and pesticide inputs.
 */
package com.lanterel.acresquare.ui.home;

import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;
import com.lanterel.acresquare.core.models.Weather;

import java.util.List;

public interface WeatherDataFinder {
    void onWeatherDataAvailable(List<Weather> weatherList, TaskActivity taskActivity,
            TaskFertilizersPesticides taskFertilizers, TaskFertilizersPesticides taskPesticides);

}
