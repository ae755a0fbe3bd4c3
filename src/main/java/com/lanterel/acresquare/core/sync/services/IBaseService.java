/*
 * Collects string constants that services share: parameter keys for REST calls, and the table
 * names and short codes used to look up configured values. Interface fields are implicitly public,
 * static and final, so a type implementing an interface that extends this one can use them
 * unqualified.
 */
package com.lanterel.acresquare.core.sync.services;

public interface IBaseService {
	// input param for REST-API.
	public static final String SOURCE_FOR_REST_APIS = "AcreSquare";
	public static final String USER_AGENT = "Mobile";
	/**
	 * The KEY_ constants hold field names such as userName and password, not the values sent under
	 * them.
	 */
	public static final String KEY_USERNAME = "userName";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_DEVICE_ID = "deviceId";
	public static final String KEY_APK_VERSION = "mobileApkVersion";
	public static final String KEY_ISD_CODE = "isdCode";
	public static final String KEY_CALLER = "caller";
	public static final String KEY_CALLER_TYPE = "callerType";

	/**
	 * By name, LOOKUPVALUE_TABLE_ constants pick a lookup table and LOOKUPVALUE_SHORTCODE_
	 * constants an entry within it, here the Type entry of the WeatherApi table.
	 */
	public static final String LOOKUPVALUE_TABLE_WEATHERAPI = "WeatherApi";
	public static final String LOOKUPVALUE_SHORTCODE_WEATHERAPI = "Type";

	public static final String ENTITY_SYNC = "SYNC_CYCLE";

	/**
	 * The three timer short codes carry InHour in their text, marking each configured value as a
	 * number of hours.
	 */
	public static final String LOOKUPVALUE_SHORTCODE_FULL_SYNC_EXPIRE_TIMER = "SyncIntervalTimeInHour";
	public static final String LOOKUPVALUE_SHORTCODE_WEATHER_EXPIRE_TIMER = "WeatherCacheExpireTimeInHour";
	public static final String LOOKUPVALUE_SHORTCODE_NEWS_EXPIRE_TIMER = "NewsCacheExpireTimeInHour";


	/**
	 * Table and short code have the same text but are separate constants, so changing one leaves
	 * the other as it is.
	 */
	public static final String LOOKUPVALUE_TABLE_USER_AGREEMENT= "EndUserAgreement";
	public static final String LOOKUPVALUE_SHORTCODE_USER_AGREEMENT = "EndUserAgreement";


	public static final String LOOKUPVALUE_TABLE_S3 = "S3Properties";
	public static final String LOOKUPVALUE_SHORTCODE_S3_BUCKET = "S3BucketName";
	public static final String LOOKUPVALUE_SHORTCODE_S3URL = "S3ServerUrl";

	public static final String LOOKUPVALUE_TABLE_MOBILECONFIG = "MobileConfig";
	/**
	 * The MobileConfig short codes below name page sizes for paged pulls of each kind of data.
	 */
	public static final String LOOKUPVALUE_SHORTCODE_UNITMASTER_PULLPAGELIMIT = "UnitMasterPageSize";
	public static final String LOOKUPVALUE_SHORTCODE_COMPANYMESSAGE_PULLPAGELIMIT = "CompanyMessagePageSize";
	public static final String LOOKUPVALUE_SHORTCODE_COMPANYCUSTOMERCARE_PULLPAGELIMIT = "CompanyCustomerCarePageSize";
	public static final String LOOKUPVALUE_SHORTCODE_AGROCHEMICALTYPE_PULLPAGELIMIT = "AgroChemicalTypesPageSize";
	public static final String LOOKUPVALUE_SHORTCODE_AGROCHEMICALDETAIL_PULLPAGELIMIT = "AgroChemicalDetailsPageSize";
	public static final String LOOKUPVALUE_SHORTCODE_CROPTYPE_PULLPAGELIMIT = "CropTypePageSize";
	public static final String LOOKUPVALUE_SHORTCODE_CROPMASTER_PULLPAGELIMIT = "CropMasterPageSize";

	public static final String LOOKUPVALUE_SHORTCODE_CONTEXT = "Context";

	/**
	 * Has the same text as LOOKUPVALUE_SHORTCODE_SmartFarmPath further down, so the two select the
	 * same entry and must change together.
	 */
	public static final String LV_SC_SMF_FILE_PATH = "SmartFarmFilePath";

	public static final String LOOKUPVALUE_TABLE_PASSWORD_POLICY = "PasswordPolicy";

	public static final String LOOKUPVALUE_SHORTCODE_LANGUAGE_MASTER_PULLPAGELIMIT = "LanguageMasterPullPageLimit";

	public static final String LOOKUPVALUE_SHORTCODE_TABLEMAPPING_PULLPAGELIMIT = "TableMappingPageSize";

	public static final String TABLE_TYPE_COMPANY_MESSAGE = "company_message";

	public static final String LOOKUPVALUE_SHORTCODE_APPLICATIONMETHODMASTER_PULLPAGELIMIT = "ApplicationMethodMasterPageSize";
	public static final String LOOKUPVALUE_SHORTCODE_ISSUEMASTER_PULLPAGELIMIT = "IssueMasterPageSize";
	public static final String LOOKUPVALUE_SHORTCODE_ISSUEKMDB_PULLPAGELIMIT = "IssueKMDBPageSize";

	/**
	 * Spelled LOOKUP_VALUE, unlike its neighbours; search for both forms when looking for a
	 * page-size key.
	 */
	public static final String LOOKUP_VALUE_SHORTCODE_FIELDALERT_PULLPAGELIMIT = "FieldAlertPageSize";


	public static final String LOOKUPVALUE_SHORTCODE_IssueFilePath = "SmartFarmIssueKMDBFilePath";
	public static final String LOOKUPVALUE_SHORTCODE_SmartFarmPath = "SmartFarmFilePath";


}
