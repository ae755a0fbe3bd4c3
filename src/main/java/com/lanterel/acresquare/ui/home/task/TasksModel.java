/*
 * Turns two kinds of source record, a crop activity or a fertilizer or pesticide application
 * schedule, into one serializable task row for the task list. parseActivity and parseApplications
 * each copy the fields their source provides and tag the row with a type key; TasksAdapter later
 * branches on that key to choose the icon and text. Fields that a source does not supply keep Java
 * defaults: 0 for ints, and null for objects. Translated getters fall back to the default text
 * when the translation is null or empty.
 */
package com.lanterel.acresquare.ui.home.task;

import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TasksModel implements Serializable {

    /**
     * Set to KEY_TASKS_ACTIVITY by parseActivity; for applications it is whatever type the caller
     * passes to parseApplications.
     */
    private String taskType;
    private String taskTypeNameDefault;
    private String taskTypeNameTranslated;
    private String taskTypeDescriptionDefault;
    private String taskTypeDescriptionTranslated;
    private String activitySuggestions;
    private String activitySuggestionsTranslated;
    /**
     * Both parsers write the same source value into the local date and the matching UTC date, so
     * each pair starts out equal.
     */
    private String localStartDate;
    private String localEndDate;
    private String utcStartDate;
    private String utcEndDate;
    /**
     * Boxed so that it can hold null, unlike the int fields below, which default to 0.
     */
    private Integer intervalInDays;
    private int taskId;
    private int monthOfApplication;
    /**
     * Only parseApplications sets this; an activity row keeps 0.
     */
    private int count;
    private int agroChemicalId;
    private int agroChemicalTypeId;
    /**
     * Neither parser fills this list, so it stays null until setAgroChemicalsModels is called.
     */
    private ArrayList<AgroChemicalsModel> agroChemicalsModels;

    public static final String KEY_TASKS_APPLICATION_FERTILIZERS = "fertilizers";
    public static final String KEY_TASKS_APPLICATION_PESTICIDES = "pesticides";
    public static final String KEY_TASKS_ACTIVITY = "activity";

    /**
     * Maps a TaskActivity into a row of type KEY_TASKS_ACTIVITY. The activity id becomes taskId,
     * and the expected start and closure dates fill both the local and the UTC fields. count,
     * monthOfApplication and the agrochemical ids are left at 0.
     */
    public static TasksModel parseActivity(TaskActivity input) {
        TasksModel obj = new TasksModel();
        obj.setTaskType(KEY_TASKS_ACTIVITY);
        obj.setTaskTypeNameDefault(input.getActivityName());
        obj.setTaskTypeNameTranslated(input.getActivityNameTranslated());
        obj.setTaskTypeDescriptionDefault(input.getActivityDesc());
        obj.setTaskTypeDescriptionTranslated(input.getActivityDescTranslated());
        obj.setLocalEndDate(input.getExpectedClosureDate());
        obj.setLocalStartDate(input.getExpectedStartDate());
        obj.setActivitySuggestions(input.getSuggestions());
        obj.setActivitySuggestionsTranslated(input.getSuggestionsTranslated());
        obj.setUtcEndDate(input.getExpectedClosureDate());
        obj.setUtcStartDate(input.getExpectedStartDate());
        obj.setIntervalInDays(input.getActivityIntervalDays());
        obj.setTaskId(input.getActivityId());
        return obj;
    }

    /**
     * Maps one fertilizer or pesticide schedule into a row of the given type. The farmer crop
     * application id becomes taskId. A null count throws NullPointerException when it is unboxed
     * into setCount(int). The month of application arrives as a string, and Integer.parseInt
     * throws NumberFormatException if it is null or not numeric, for example "3a".
     */
    public static TasksModel parseApplications(String type, TaskFertilizersPesticides agro, Integer count) {
        TasksModel obj = new TasksModel();
        obj.setTaskType(type);
        obj.setTaskTypeNameDefault(agro.getApplicationScheduleName());
        obj.setTaskTypeNameTranslated(agro.getApplicationScheduleNameTranslated());
        obj.setLocalEndDate(agro.getEndDate());
        obj.setLocalStartDate(agro.getStartDate());
        obj.setUtcEndDate(agro.getEndDate());
        obj.setUtcStartDate(agro.getStartDate());
        obj.setAgroChemicalId(agro.getAgroChemicalId());
        obj.setAgroChemicalTypeId(agro.getAgroChemicalTypeId());
        obj.setTaskId(agro.getFarmerCropApplicationId());
        obj.setCount(count);
        obj.setIntervalInDays(agro.getInterval());
        obj.setMonthOfApplication(Integer.parseInt(agro.getMonthOfApplication()));
        return obj;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeNameDefault() {
        return taskTypeNameDefault;
    }

    public void setTaskTypeNameDefault(String taskTypeNameDefault) {
        this.taskTypeNameDefault = taskTypeNameDefault;
    }

    public String getTaskTypeDescriptionDefault() {
        return taskTypeDescriptionDefault;
    }

    public void setTaskTypeDescriptionDefault(String taskTypeDescriptionDefault) {
        this.taskTypeDescriptionDefault = taskTypeDescriptionDefault;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Falls back to taskTypeNameDefault when the translation is null or empty. TasksAdapter shows
     * this value as the row title.
     */
    public String getTaskTypeNameTranslated() {
        if(taskTypeNameTranslated == null || taskTypeNameTranslated.isEmpty())
            return taskTypeNameDefault;
        return taskTypeNameTranslated;
    }

    public void setTaskTypeNameTranslated(String taskTypeNameTranslated) {
        this.taskTypeNameTranslated = taskTypeNameTranslated;
    }

    /**
     * A blank translated description yields taskTypeDescriptionDefault.
     */
    public String getTaskTypeDescriptionTranslated() {
        if(taskTypeDescriptionTranslated == null || taskTypeDescriptionTranslated.isEmpty())
            return taskTypeDescriptionDefault;
        return taskTypeDescriptionTranslated;
    }

    public void setTaskTypeDescriptionTranslated(String taskTypeDescriptionTranslated) {
        this.taskTypeDescriptionTranslated = taskTypeDescriptionTranslated;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Exposes the list through the List interface, while the setter requires an ArrayList.
     */
    public List<AgroChemicalsModel> getAgroChemicalsModels() {
        return agroChemicalsModels;
    }

    public void setAgroChemicalsModels(ArrayList<AgroChemicalsModel> agroChemicalsModels) {
        this.agroChemicalsModels = agroChemicalsModels;
    }

    public String getLocalStartDate() {
        return localStartDate;
    }

    public void setLocalStartDate(String localStartDate) {
        this.localStartDate = localStartDate;
    }

    public String getLocalEndDate() {
        return localEndDate;
    }

    public void setLocalEndDate(String localEndDate) {
        this.localEndDate = localEndDate;
    }

    public String getUtcStartDate() {
        return utcStartDate;
    }

    public void setUtcStartDate(String utcStartDate) {
        this.utcStartDate = utcStartDate;
    }

    public String getUtcEndDate() {
        return utcEndDate;
    }

    public void setUtcEndDate(String utcEndDate) {
        this.utcEndDate = utcEndDate;
    }

    public int getAgroChemicalId() {
        return agroChemicalId;
    }

    public void setAgroChemicalId(int agroChemicalId) {
        this.agroChemicalId = agroChemicalId;
    }

    public int getAgroChemicalTypeId() {
        return agroChemicalTypeId;
    }

    public void setAgroChemicalTypeId(int agroChemicalTypeId) {
        this.agroChemicalTypeId = agroChemicalTypeId;
    }

    public String getActivitySuggestions() {
        return activitySuggestions;
    }

    public void setActivitySuggestions(String activitySuggestions) {
        this.activitySuggestions = activitySuggestions;
    }

    /**
     * A blank translated suggestion falls back to activitySuggestions. TasksAdapter then shows a
     * "no suggestions" message if that fallback is blank too.
     */
    public String getActivitySuggestionsTranslated() {
        if(activitySuggestionsTranslated == null || activitySuggestionsTranslated.isEmpty())
            return activitySuggestions;
        return activitySuggestionsTranslated;
    }

    public void setActivitySuggestionsTranslated(String activitySuggestionsTranslated) {
        this.activitySuggestionsTranslated = activitySuggestionsTranslated;
    }

    public Integer getIntervalInDays() {
        return intervalInDays;
    }

    public void setIntervalInDays(Integer intervalInDays) {
        this.intervalInDays = intervalInDays;
    }

    public int getMonthOfApplication() {
        return monthOfApplication;
    }

    public void setMonthOfApplication(int monthOfApplication) {
        this.monthOfApplication = monthOfApplication;
    }
}
