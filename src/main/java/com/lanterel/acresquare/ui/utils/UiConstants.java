package com.lanterel.acresquare.ui.utils;

/**
 * UI related constants.
 */
public class UiConstants {

    public static final String SYMBOL_PLUS = "+";

    public static final String NEW_USER_ON_BOARDING = "NEW_USER_ON_BOARDING";
    /**
     * Day indices run 1 for Sunday to 7 for Saturday, the same numbering as java.util.Calendar
     * DAY_OF_WEEK, so Wednesday is 4. Keep the whole set in this scheme, or lookups keyed by these
     * values will land on the wrong day.
     */
    public static final int INDEX_FOR_WEDNESDAY = 4;
    public static final int INDEX_FOR_THURSDAY = 5;
    public static final int INDEX_FOR_FRIDAY = 6;
    public static final int INDEX_FOR_SATURDAY = 7;
    public static final int INDEX_FOR_SUNDAY = 1;
    public static final int INDEX_FOR_MONDAY = 2;
    public static final int INDEX_FOR_TUESDAY = 3;


    /**
     * Maximum limit for the number of forecast that should be made available
     * for users to view
     */
    public static final int MAXIMUM_FUTURE_FORECAST = 7;

    /**
     * Number one as a string
     */
    public static final String ONE = "1";

    /**
     * Zero as a string
     */
    public static final String ZERO = "0";

    /**
     * Degree celsius to be attached with the temperature
     */
    public static final String DEGREE_CELCIUS = "°c";

    public static final String SPACE = " ";


    /**
     * Status indicating success
     */
    public static final String STATUS_SUCCESS = "SUCCESS";


    /**
     * Constant for converting kelvin to degree celsius
     * degree_celsius = kelvin - 273.15
     */
    public static final double KELVIN_TO_DEGREE_CONVERSION_CONSTANT = 273.15;

    /**
     * Constant for converting meters per second to miles per hour
     */
    public static final double SPEED_CONVERSION_CONSTANT_MPS_TO_MPH = 2.236936;

    public static final String CODE = "code";

    /**
     * HTTP response status code 400
     */
    public static final int RESPONSE_CODE_400 = 400;

    /**
     * String constants for various cardinal directions
     */
    protected static final String[] CARDINAL_FOR_WIND_DIRECTION = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};

    /**
     * String constants for various cardinal directions
     */
    protected static final String[] CARDINAL_FOR_WIND_DIRECTION_DETAILED = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE",
            "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW", "N"};


    /**
     * Keys for the weather forecast preferences
     */
    public static final String CURRENT_WEATHER_FORECAST_PREFERENCE = "CurrentWeatherForecast ";
    public static final String FUTURE_WEATHER_FORECAST_PREFERENCE = "FutureWeatherForecast";
    public static final String CURRENT_FORECAST = "CURRENT_FORECAST";
    public static final String FUTURE_FORECAST = "FUTURE_FORECAST";


    public static final String ISD_CODE = "isdCode";
    public static final String MOBILENUMBER = "mobileNumber";
    public static final String PARAMETERSWITHOTP = "parametersWithOtp";
    public static final String FILE = "file://";

    /**
     * Status values returned by the OTP and mobile number flow, compared against the value stored
     * under STATUS.
     */
    public static final String STATUS_ALREADY_UPDATED = "ALREADY_UPDATED";
    public static final String STATUS_SENT_OTP = "OTP_SENT";
    public static final String OTP = "otp";
    public static final String STATUS = "status";
    public static final String STATUS_INVALID_OTP = "INVALID_OTP";
    public static final String STATUS_NUMBER_ALREADY_AVAILABLE = "NUMBER_ALREADY_AVAILABLE";
    public static final String ISFROMLOGINACTIVITY = "isFromLogin";
    public static final String ENTITY_FARMER_CROP = "FarmerCrop";
    public static final String ENTITY_ALERT = "Alert";

    /*
    * Constants for Issues
    * */
    public static final Integer ISSUE_MAPPER_REFERENCE_TYPE=1;
    /**
     * Geo levels grow with depth: state 2, district 3, township 4. Code that relies on that order
     * needs a new level placed in sequence, not just given a free number.
     */
    public static final Integer STATE_GEO_LEVEL=2;
    public static final Integer DISTRICT_GEO_LEVEL=3;
    public static final Integer TOWNSHIP_GEO_LEVEL=4;

    public static final Integer ARG_MANAGEMENT_TYPE_PLANTATION_PLANT=1;
    public static final Integer ARG_MANAGEMENT_TYPE_PLANTATION_AREA=5;

    public static final int ExceptionJobScheduleTime = 12;
    /**
     * 20 minutes in milliseconds: 20 * 60 * 1000 = 1,200,000, which still fits well within an int.
     */
    public static final int DebugTimeLimit = 20*60*1000; // In milliseconds
    public static final int DebugJobScheduleTime = 4;

}
