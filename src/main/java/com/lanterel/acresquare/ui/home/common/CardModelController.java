/*
 * Builds the list of home-screen cards for one farmer crop and passes it to an ICardsGenerator.
 * registerCardGenerator stores the activity, generator and crop, then starts a WeatherCardAsync
 * task and hands it this controller as its WeatherDataFinder. The onWeatherDataAvailable callback
 * saves the three task objects it receives and then assembles the cards. Each card builder asks
 * HomeActivity for its data, wraps that data in a Bundle, and returns null when there is nothing
 * to show, so only non-null cards enter the list. registerCardGenerator has to run before the
 * callback, because the callback reads the fields it sets.
 */
package com.lanterel.acresquare.ui.home.common;

import android.os.Bundle;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;
import com.lanterel.acresquare.core.models.Weather;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.home.ICardsGenerator;
import com.lanterel.acresquare.ui.home.WeatherCardAsync;
import com.lanterel.acresquare.ui.home.WeatherDataFinder;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.task.TasksModel;

import java.util.ArrayList;
import java.util.List;

public class CardModelController implements WeatherDataFinder {

    private static final String TAG = "CardModelController";
    private HomeActivity activity;
    private ICardsGenerator iCardsGenerator;
    private FarmerCrops farmerCropObj;
    /**
     * These three task objects arrive with the weather data and stay null until
     * onWeatherDataAvailable runs; the task card builders read them from these fields rather than
     * from parameters.
     */
    private TaskActivity mTaskActivity;
    private TaskFertilizersPesticides mTaskFertilizer;
    private TaskFertilizersPesticides mTaskPesticides;

    /**
     * Must be called first, since it sets the activity, generator and crop that the callback and
     * the card builders use. farmerCropObj must be non-null, because its id is read straight away.
     */
    public void registerCardGenerator(HomeActivity activity, ICardsGenerator iCardsGenerator, FarmerCrops farmerCropObj) {
        LanterelLogger.logDebug(TAG, "registerCardGenerator");
        this.activity = activity;
        this.iCardsGenerator = iCardsGenerator;
        this.farmerCropObj = farmerCropObj;

        // The crop id goes to the task's constructor, and the weather URL, read from a string
        // resource, is passed as the execute argument.
        new WeatherCardAsync(activity, this, farmerCropObj.getFarmerCropId())
                .execute(activity.getString(R.string.weather_weatherURL));
    }

    /**
     * Stores the task objects before building the cards, because the three task builders read
     * these fields. The resulting list, which can be empty, goes to the generator that was
     * registered.
     */
    @Override
    public void onWeatherDataAvailable(List<Weather> weatherList,
                                       TaskActivity taskActivity,
                                       TaskFertilizersPesticides taskFertilizers,
                                       TaskFertilizersPesticides taskPesticides) {
        LanterelLogger.logDebug(TAG, "onWeatherDataAvailable");
        mTaskActivity = taskActivity;
        mTaskFertilizer = taskFertilizers;
        mTaskPesticides = taskPesticides;
        iCardsGenerator.generateCardList(generateCardList(activity, farmerCropObj, weatherList));
    }

    /**
     * It is responsible for returning the CardModel list.
     */
    private List<CardModel> generateCardList(HomeActivity activity,
                                             FarmerCrops farmerCropObj,
                                             List<Weather> weatherList) {
        LanterelLogger.logDebug(TAG, "generateCardList");
        // A builder that returns null just leaves its slot out. For example, an empty weather list
        // with only a recent alert present yields a list holding one alerts card.
        List<CardModel> cardModelList = new ArrayList<>();
        // The weather card carries no data of its own. It is added only when the fetched list has
        // at least one entry, and a null list counts as empty.
        if (weatherList != null && !weatherList.isEmpty()) {
            CardModel weatherData = getWeatherData();
            if (weatherData != null) {
                cardModelList.add(weatherData);
            }
        }
        CardModel companyMessages = getCompanyMessages(activity);
        if (companyMessages != null) {
            cardModelList.add(companyMessages);
        }

        CardModel tasksActivity = getTasksActivity(activity, farmerCropObj);
        if (tasksActivity != null) {
            cardModelList.add(tasksActivity);
        }

        CardModel tasksFertilizers = getTasksFertilizers(activity, farmerCropObj);
        if (tasksFertilizers != null) {
            cardModelList.add(tasksFertilizers);
        }

        CardModel tasksPesticides = getTasksPesticides(activity, farmerCropObj);
        if (tasksPesticides != null) {
            cardModelList.add(tasksPesticides);
        }

        CardModel alerts = getAlerts(activity, farmerCropObj);
        if (alerts != null) {
            cardModelList.add(alerts);
        }

        // WeatherData,CompanyMessages,TasksActivity,TasksFertilizers,
        // TasksPesticides,Alerts
        return cardModelList;
    }


    /**
     * Get the WeatherData object
     *
     * @return CardModel
     */
    private CardModel getWeatherData() {
        LanterelLogger.logDebug(TAG, "getWeatherData");
        CardModel cardModel = new CardModel();
        cardModel.setType(R.string.common_weather);
        cardModel.setShowButton(true);
        return cardModel;

    }

    /**
     * Get the NewsData object
     *
     * @return CardModel
     */
    private CardModel getNewsData(HomeActivity activity) {
        LanterelLogger.logDebug(TAG, "getNewsData");
        CardModel cardModel = new CardModel();
        cardModel.setType(R.string.news);
        return cardModel;
    }

    /**
     * Get the CompanyMessages
     *
     * @return CardModel
     */
    private CardModel getCompanyMessages(HomeActivity activity) {

        LanterelLogger.logDebug(TAG, "getCompanyMessages");

        // When the activity returns no company message, no notifications card is made.
        CompanyMessage objCompanyMessage = activity.getCompanyMessages();
        if (objCompanyMessage != null) {
            Bundle bundle = new Bundle();
            // Readers of this card's data must use the same "CompanyMessage" key to get the
            // message back.
            bundle.putSerializable("CompanyMessage", objCompanyMessage);
            CardModel cardModel = new CardModel();
            cardModel.setType(R.string.notifications);
            cardModel.setData(bundle);
            cardModel.setShowButton(true);
            return cardModel;
        } else {

            return null;
        }
    }

    /**
     * @return CardModel
     */
    private CardModel getTasksActivity(HomeActivity activity, FarmerCrops objFarmersCrops) {
        LanterelLogger.logDebug(TAG, "getTasksActivity");
        TasksModel mTasksModel = activity.getActivityCardData(objFarmersCrops, mTaskActivity);
        // A task model counts only if its default task type name is non-null and non-empty;
        // otherwise no card is produced for it.
        if (mTasksModel != null
                && mTasksModel.getTaskTypeNameDefault() != null
                && !mTasksModel.getTaskTypeNameDefault().isEmpty()) {
            Bundle taskBundle = new Bundle();
            taskBundle.putSerializable("TasksModel", mTasksModel);

            CardModel cardModel = new CardModel();
            cardModel.setType(R.string.tasks_headerActivity);
            cardModel.setData(taskBundle);
            cardModel.setShowButton(true);
            return cardModel;
        } else {
            return null;
        }
    }


    /**
     * @return CardModel
     */
    private CardModel getTasksFertilizers(HomeActivity activity, FarmerCrops objFarmersCrops) {
        LanterelLogger.logDebug(TAG, "getTasksFertilizers");
        TasksModel mTasksModel = activity.getFertilizersCardData(objFarmersCrops, mTaskFertilizer);
        if (mTasksModel != null
                && mTasksModel.getTaskTypeNameDefault() != null
                && !mTasksModel.getTaskTypeNameDefault().isEmpty()) {
            Bundle taskBundle = new Bundle();
            taskBundle.putSerializable("TasksModel", mTasksModel);
            // Unlike the activity card, the fertilizer card also carries the crop id under
            // "farmerCropId".
            taskBundle.putInt("farmerCropId", objFarmersCrops.getFarmerCropId());

            CardModel cardModel = new CardModel();
            cardModel.setType(R.string.task_Fertilizers);
            cardModel.setData(taskBundle);
            cardModel.setShowButton(true);
            return cardModel;
        } else {
            return null;
        }
    }

    /**
     * Get the TasksPesticides
     *
     * @return CardModel
     */
    private CardModel getTasksPesticides(HomeActivity activity, FarmerCrops objFarmersCrops) {
        LanterelLogger.logDebug(TAG, "getTasksPesticides");
        TasksModel mTasksModel = activity.getPesticidesCardData(objFarmersCrops, mTaskPesticides);
        if (mTasksModel != null
                && mTasksModel.getTaskTypeNameDefault() != null
                && !mTasksModel.getTaskTypeNameDefault().isEmpty()) {
            Bundle taskBundle = new Bundle();
            taskBundle.putSerializable("TasksModel", mTasksModel);
            // The pesticide card also carries the crop id, just as the fertilizer card does.
            taskBundle.putInt("farmerCropId", objFarmersCrops.getFarmerCropId());

            CardModel cardModel = new CardModel();
            cardModel.setType(R.string.task_Pesticides);
            cardModel.setData(taskBundle);
            cardModel.setShowButton(true);
            return cardModel;
        } else {
            // no card needed!.
            return null;
        }
    }

    /**
     * Get the list of content required for Alerts card
     *
     * @return CardModel
     */
    private CardModel getAlerts(HomeActivity activity, FarmerCrops objFarmerCrops) {

        LanterelLogger.logDebug(TAG, "getAlerts");
        Alerts objAlerts;
        // Only the crop is passed here; the alert data does not depend on the task objects that
        // came with the weather callback.
        objAlerts = activity.getAlertsCardData(objFarmerCrops);
        if (objAlerts != null) {
            Bundle alertBundle = new Bundle();
            alertBundle.putSerializable("alerts", objAlerts);

            String dateString = objAlerts.getReportedDate();
            if (dateString != null && !dateString.isEmpty()) {
                // The day difference between today and the reported date is made absolute and then
                // rounded up, so dates in the past and in the future count alike. The getUser_2
                // value is passed as the first argument to DateUtil.
                int difference = (int) Math.ceil(Math.abs(DateUtil.getDifferenceInDaysFromToday(activity.getApp().getUser_2(), dateString)));
                // The card is kept only when the rounded difference is 0 through 9. For example,
                // 8.5 days rounds up to 9, giving 10, so the card shows; 9.2 days rounds up to 10,
                // giving 11, so it is dropped.
                if (difference + 1 <= 10) {
                    CardModel cardModel = new CardModel();
                    cardModel.setType(R.string.alerts);
                    cardModel.setData(alertBundle);
                    // Unlike the other cards in the list, the alerts card hides its show-more
                    // button.
                    cardModel.setShowButton(false);
                    return cardModel;
                }
            }
            // An alert with a missing or empty reported date, or one reported too far from today,
            // produces no card.
            return null;
        } else {
            return null;
        }
    }


}
