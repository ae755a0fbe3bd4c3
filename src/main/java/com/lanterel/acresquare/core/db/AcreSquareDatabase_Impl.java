/*
 * Implements AcreSquareDatabase on Room. It declares a fixed schema of 34 SQLite tables and four
 * unique indexes, checks that an existing file still matches that schema, and hands out one lazily
 * built DAO object per accessor. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create the tables for a new file, drop them on destructive migration, compare every table with
 * an expected TableInfo when validation is asked for, and on open record the connection and start
 * change tracking. createInvalidationTracker watches the same 34 table names, so writes to any of
 * them can reach observers. clearAllTables deletes every row of those tables in one transaction,
 * then checkpoints and vacuums the file, while the DAO getters share this object's monitor as
 * their lock and pass this database to each DAO they build.
 */
package com.lanterel.acresquare.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanterel.acresquare.core.dao.AgroChemicalDetailsDao;
import com.lanterel.acresquare.core.dao.AgroChemicalDetailsDao_Impl;
import com.lanterel.acresquare.core.dao.AgroChemicalInputDao;
import com.lanterel.acresquare.core.dao.AgroChemicalInputDao_Impl;
import com.lanterel.acresquare.core.dao.AgroChemicalIssueMappingDao;
import com.lanterel.acresquare.core.dao.AgroChemicalIssueMappingDao_Impl;
import com.lanterel.acresquare.core.dao.AgroChemicalPictureDao;
import com.lanterel.acresquare.core.dao.AgroChemicalPictureDao_Impl;
import com.lanterel.acresquare.core.dao.CompanyCustomerCareDao;
import com.lanterel.acresquare.core.dao.CompanyCustomerCareDao_Impl;
import com.lanterel.acresquare.core.dao.CompanyDao;
import com.lanterel.acresquare.core.dao.CompanyDao_Impl;
import com.lanterel.acresquare.core.dao.CompanyLookUpDao;
import com.lanterel.acresquare.core.dao.CompanyLookUpDao_Impl;
import com.lanterel.acresquare.core.dao.CompanyMessageCropTypeMappingDao;
import com.lanterel.acresquare.core.dao.CompanyMessageCropTypeMappingDao_Impl;
import com.lanterel.acresquare.core.dao.CompanyMessageDao;
import com.lanterel.acresquare.core.dao.CompanyMessageDao_Impl;
import com.lanterel.acresquare.core.dao.ConfigurationDao;
import com.lanterel.acresquare.core.dao.ConfigurationDao_Impl;
import com.lanterel.acresquare.core.dao.CropMasterDao;
import com.lanterel.acresquare.core.dao.CropMasterDao_Impl;
import com.lanterel.acresquare.core.dao.CropSubTypeDao;
import com.lanterel.acresquare.core.dao.CropSubTypeDao_Impl;
import com.lanterel.acresquare.core.dao.CropTypeChemicalMappingsDao;
import com.lanterel.acresquare.core.dao.CropTypeChemicalMappingsDao_Impl;
import com.lanterel.acresquare.core.dao.CropTypeDao;
import com.lanterel.acresquare.core.dao.CropTypeDao_Impl;
import com.lanterel.acresquare.core.dao.CropTypeIssueMappingDao;
import com.lanterel.acresquare.core.dao.CropTypeIssueMappingDao_Impl;
import com.lanterel.acresquare.core.dao.DataMigrationDao;
import com.lanterel.acresquare.core.dao.DataMigrationDao_Impl;
import com.lanterel.acresquare.core.dao.FarmerCropDao;
import com.lanterel.acresquare.core.dao.FarmerCropDao_Impl;
import com.lanterel.acresquare.core.dao.FarmerDao;
import com.lanterel.acresquare.core.dao.FarmerDao_Impl;
import com.lanterel.acresquare.core.dao.FarmerLoginDetailDao;
import com.lanterel.acresquare.core.dao.FarmerLoginDetailDao_Impl;
import com.lanterel.acresquare.core.dao.FieldAlertDao;
import com.lanterel.acresquare.core.dao.FieldAlertDao_Impl;
import com.lanterel.acresquare.core.dao.FileMasterDao;
import com.lanterel.acresquare.core.dao.FileMasterDao_Impl;
import com.lanterel.acresquare.core.dao.FileTypeDao;
import com.lanterel.acresquare.core.dao.FileTypeDao_Impl;
import com.lanterel.acresquare.core.dao.GeoLocationDao;
import com.lanterel.acresquare.core.dao.GeoLocationDao_Impl;
import com.lanterel.acresquare.core.dao.IssueKmdbDao;
import com.lanterel.acresquare.core.dao.IssueKmdbDao_Impl;
import com.lanterel.acresquare.core.dao.IssueMapperDao;
import com.lanterel.acresquare.core.dao.IssueMapperDao_Impl;
import com.lanterel.acresquare.core.dao.IssueMasterDao;
import com.lanterel.acresquare.core.dao.IssueMasterDao_Impl;
import com.lanterel.acresquare.core.dao.LanguageDao;
import com.lanterel.acresquare.core.dao.LanguageDao_Impl;
import com.lanterel.acresquare.core.dao.LookupValueDao;
import com.lanterel.acresquare.core.dao.LookupValueDao_Impl;
import com.lanterel.acresquare.core.dao.SyncLogDao;
import com.lanterel.acresquare.core.dao.SyncLogDao_Impl;
import com.lanterel.acresquare.core.dao.TaskActivityDao;
import com.lanterel.acresquare.core.dao.TaskActivityDao_Impl;
import com.lanterel.acresquare.core.dao.TaskInputDao;
import com.lanterel.acresquare.core.dao.TaskInputDao_Impl;
import com.lanterel.acresquare.core.dao.UnitConverionDao;
import com.lanterel.acresquare.core.dao.UnitConverionDao_Impl;
import com.lanterel.acresquare.core.dao.UnitMasterDao;
import com.lanterel.acresquare.core.dao.UnitMasterDao_Impl;
import com.lanterel.acresquare.core.dao.UserDao;
import com.lanterel.acresquare.core.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind the AcreSquareDatabase type. The same 34 table names are written out
 * five times: in the create statements, the drop list, the validation blocks, the tracker list and
 * the clear list. A table left out of one of those lists is skipped by that step alone, so a
 * schema change touches all five together with the expected TableInfo for that table.
 */
public final class AcreSquareDatabase_Impl extends AcreSquareDatabase {

    /**
     * Cached CompanyDao, null until getCompanyDao first runs and then fixed for the life of this
     * object. volatile makes the reference written inside the synchronized block visible to
     * threads that read it without taking the lock, and the getter's fast path depends on that.
     */
    private volatile CompanyDao _companyDao;

    /**
     * Holds the LanguageDao that getLanguageDao builds on its first call and reuses afterwards.
     */
    private volatile LanguageDao _languageDao;

    /**
     * Filled by getUnitMasterDao on first use; volatile for the same unlocked read that every DAO
     * field here serves.
     */
    private volatile UnitMasterDao _unitMasterDao;

    /**
     * Backing field for getCompanyMessageDao; it stays null if that getter is never called, so no
     * object is built for an accessor nobody uses.
     */
    private volatile CompanyMessageDao _companyMessageDao;

    /**
     * Cache for getCompanyLookUpDao, written once under the instance lock.
     */
    private volatile CompanyLookUpDao _companyLookUpDao;

    /**
     * Cache for getLookupValueDao, created on demand.
     */
    private volatile LookupValueDao _lookupValueDao;

    /**
     * Cache for getCropMasterDao; set once and never cleared by any code here.
     */
    private volatile CropMasterDao _cropMasterDao;

    /**
     * Filled by getCropType, whose name lacks the Dao suffix that most getters here carry; the
     * field still holds a CropTypeDao.
     */
    private volatile CropTypeDao _cropTypeDao;

    /**
     * Filled by getCropTypeIssueMapping, a second getter without the Dao suffix.
     */
    private volatile CropTypeIssueMappingDao _cropTypeIssueMappingDao;

    /**
     * Cache for getIssueKmdbDao.
     */
    private volatile IssueKmdbDao _issueKmdbDao;

    /**
     * Cache for getIssueMasterDao.
     */
    private volatile IssueMasterDao _issueMasterDao;

    /**
     * Cache for getCompanyCustomerCareDao.
     */
    private volatile CompanyCustomerCareDao _companyCustomerCareDao;

    /**
     * Cache for getSyncLogDao.
     */
    private volatile SyncLogDao _syncLogDao;

    /**
     * Cache for getFarmerDao; the type is named FarmerDao without the Master suffix that the
     * FarmerMaster table carries.
     */
    private volatile FarmerDao _farmerDao;

    /**
     * Cache for getFarmerCropDao.
     */
    private volatile FarmerCropDao _farmerCropDao;

    /**
     * Cache for getFarmerLoginDetailDao.
     */
    private volatile FarmerLoginDetailDao _farmerLoginDetailDao;

    /**
     * Cache for getFieldAlertDao.
     */
    private volatile FieldAlertDao _fieldAlertDao;

    /**
     * Cache for getIssueMapperDao.
     */
    private volatile IssueMapperDao _issueMapperDao;

    /**
     * Cache for getTaskActivityDao.
     */
    private volatile TaskActivityDao _taskActivityDao;

    /**
     * Cache for getTaskInputDao; no table of that exact name appears in the schema below.
     */
    private volatile TaskInputDao _taskInputDao;

    /**
     * Cache for getAgroChemicalInputDao.
     */
    private volatile AgroChemicalInputDao _agroChemicalInputDao;

    /**
     * Cache for getConfigurationDao.
     */
    private volatile ConfigurationDao _configurationDao;

    /**
     * Filled by getUnitConversionDao. The field and its type are spelled UnitConverion while the
     * getter is spelled Conversion, so a text search for one spelling misses the other.
     */
    private volatile UnitConverionDao _unitConverionDao;

    /**
     * Cache for getAgroChemicalDetailsDao.
     */
    private volatile AgroChemicalDetailsDao _agroChemicalDetailsDao;

    /**
     * Cache for getAgroChemicalIssueMappingDao.
     */
    private volatile AgroChemicalIssueMappingDao _agroChemicalIssueMappingDao;

    /**
     * Cache for getAgroChemicalPictureDao; the type is singular while the table name
     * AgroChemicalPictures is plural.
     */
    private volatile AgroChemicalPictureDao _agroChemicalPictureDao;

    /**
     * Cache for getCropTypeChemicalMappingsDao.
     */
    private volatile CropTypeChemicalMappingsDao _cropTypeChemicalMappingsDao;

    /**
     * Cache for getCompanyMessageCropTypeMappingDao.
     */
    private volatile CompanyMessageCropTypeMappingDao _companyMessageCropTypeMappingDao;

    /**
     * Cache for getFileMasterDao.
     */
    private volatile FileMasterDao _fileMasterDao;

    /**
     * Cache for getFileTypeDao.
     */
    private volatile FileTypeDao _fileTypeDao;

    /**
     * Cache for getUserDao.
     */
    private volatile UserDao _userDao;

    /**
     * Cache for getCropSubTypeDao.
     */
    private volatile CropSubTypeDao _cropSubTypeDao;

    /**
     * Cache for getGeoLocationDao.
     */
    private volatile GeoLocationDao _geoLocationDao;

    /**
     * Cache for getDataMigrationDao, the last of the lazily built DAO fields.
     */
    private volatile DataMigrationDao _dataMigrationDao;

    /**
     * RoomDatabase calls this while it is initialised with the builder's configuration. The
     * returned helper is the only way connections to this database are opened, so every create,
     * upgrade and open callback below passes through it.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives the create, upgrade and open lifecycle and calls back into this
        // anonymous Delegate. The 4 becomes the callback's schema version, which the open helper
        // compares with the version recorded in the file to choose between creating, migrating or
        // simply opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Runs when a new file is created, and again after dropAllTables during a destructive
            // migration. Each statement uses IF NOT EXISTS, so tables that already exist keep
            // their definitions and rows. Every table starts with the nullable audit columns
            // lastModifiedBy, lastModifiedDate, createdBy and createdDate and ends with a nullable
            // active INTEGER. onValidateSchema expects exactly these definitions, so a column
            // changed here must also change there.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // companyId is the single INTEGER primary key and is declared NOT NULL, which also
                // makes it SQLite's rowid alias. shareImage is the only other required column, so
                // an insert that leaves it null fails with a constraint error, while every text
                // column may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `companyId` INTEGER NOT NULL, `companyNameDefault` TEXT, `companyNameTranslated` TEXT, `companyDescDefault` TEXT, `companyDescTranslated` TEXT, `companyCode` TEXT, `shareImage` INTEGER NOT NULL, `companyLogo` TEXT, `companyLogoUrl` TEXT, `active` INTEGER, PRIMARY KEY(`companyId`))");
                // Only languageId is required; name, code and native name are nullable text, so a
                // row can exist with nothing but its id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `languageId` INTEGER NOT NULL, `languageName` TEXT, `languageCode` TEXT, `languageNativeName` TEXT, `active` INTEGER, PRIMARY KEY(`languageId`))");
                // Keeps default and translated pairs for name, description and type, all nullable;
                // unitId is the NOT NULL key and the only value an insert must supply.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `unitId` INTEGER NOT NULL, `nameDefault` TEXT, `nameTranslated` TEXT, `descriptionDefault` TEXT, `descriptionTranslated` TEXT, `type` TEXT, `typeTranslated` TEXT, `active` INTEGER, PRIMARY KEY(`unitId`))");
                // Besides the companyMessageId key, validDays, companyId and msgCount are NOT NULL
                // integers. scheduleDate and localScheduleDate are TEXT, so any ordering on them
                // compares strings, which follows time order only when every value uses the same
                // fixed-width format.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyMessage` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `companyMessageId` INTEGER NOT NULL, `messageTitleDefault` TEXT, `messageTitleTranslated` TEXT, `descriptionDefault` TEXT, `descriptionTranslated` TEXT, `mediaUrl` TEXT, `localScheduleDate` TEXT, `scheduleDate` TEXT, `validDays` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT, `msgCount` INTEGER NOT NULL, `fileType` TEXT, `active` INTEGER, PRIMARY KEY(`companyMessageId`))");
                // `values` is backtick-quoted because VALUES is an SQL keyword, and the statement
                // would not parse without the quotes. The column list is identical to
                // LookupValue's, but the two are separate tables each keyed on lookupValueId, so
                // the same id can appear in both without conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyLookupValue` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `tableName` TEXT, `values` TEXT, `longCodeTrn` TEXT, `valuesTrn` TEXT, `lookupValueId` INTEGER NOT NULL, `longCode` TEXT, `shortCode` TEXT, `shortCodeTrn` TEXT, `active` INTEGER, PRIMARY KEY(`lookupValueId`))");
                // Same 13 columns as CompanyLookupValue. lookupValueId is the NOT NULL integer
                // key, so inserting an id that already exists conflicts instead of adding a second
                // row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LookupValue` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `tableName` TEXT, `values` TEXT, `longCodeTrn` TEXT, `valuesTrn` TEXT, `lookupValueId` INTEGER NOT NULL, `longCode` TEXT, `shortCode` TEXT, `shortCodeTrn` TEXT, `active` INTEGER, PRIMARY KEY(`lookupValueId`))");
                // cropId keys the table. companyId, masterReferenceId and sowingSeasonId are NOT
                // NULL, so a row cannot be stored until all three are known; names, codes and the
                // image URL are optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CropMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `cropId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `masterReferenceId` INTEGER NOT NULL, `sowingSeasonId` INTEGER NOT NULL, `nameDefault` TEXT, `nameTranslated` TEXT, `scientificNameDefault` TEXT, `scientificNameTranslated` TEXT, `cropCode` TEXT, `cropImageUrl` TEXT, `active` INTEGER, PRIMARY KEY(`cropId`))");
                // Holds the largest set of required columns in the schema. Apart from the key,
                // cropId, expectedHarvestDays, expectedQuantityPerAcre, harvestUnitId,
                // daysForPreHarvestSampling, preferredSKUTypeId, stripTestFlag and setSelected are
                // NOT NULL integers, and rejectionPercentage and processStandardDeduction are NOT
                // NULL REAL values. managementTypeId is the only nullable number outside the audit
                // fields and active.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CropType` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `cropTypeId` INTEGER NOT NULL, `descriptionDefault` TEXT, `descriptionTranslated` TEXT, `cropId` INTEGER NOT NULL, `expectedHarvestDays` INTEGER NOT NULL, `expectedQuantityPerAcre` INTEGER NOT NULL, `rejectionPercentage` REAL NOT NULL, `harvestUnitId` INTEGER NOT NULL, `processStandardDeduction` REAL NOT NULL, `daysForPreHarvestSampling` INTEGER NOT NULL, `preferredSKUTypeId` INTEGER NOT NULL, `stripTestFlag` INTEGER NOT NULL, `managementTypeId` INTEGER, `setSelected` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`cropTypeId`))");
                // Link rows pairing a cropTypeId with an issueId, both NOT NULL. The key is the
                // separate cropTypeIssueId, so nothing in the schema stops two rows from pairing
                // the same crop type and issue.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CropTypeIssueMapping` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `cropTypeIssueId` INTEGER NOT NULL, `cropTypeId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`cropTypeIssueId`))");
                // Keyed by issueKmdbId, with cropTypeIssueId NOT NULL. symptoms and advice each
                // have a Translated twin, all nullable. No foreign key ties cropTypeIssueId to
                // CropTypeIssueMapping, so SQLite accepts ids that match no row there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IssueKMDB` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `issueKmdbId` INTEGER NOT NULL, `symptoms` TEXT, `symptomsTranslated` TEXT, `imageName` TEXT, `advice` TEXT, `adviceTranslated` TEXT, `cropTypeIssueId` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`issueKmdbId`))");
                // issueId is the NOT NULL key; name, description and issueCategory each come as a
                // default and a translated nullable text column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IssueMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `issueId` INTEGER NOT NULL, `nameDefault` TEXT, `nameTranslated` TEXT, `descriptionDefault` TEXT, `descriptionTranslated` TEXT, `issueCategory` TEXT, `issueCategoryTranslated` TEXT, `active` INTEGER, PRIMARY KEY(`issueId`))");
                // geoId, tollFreeFlag and companyId are NOT NULL alongside the key. number is
                // TEXT, so a value such as "+0800 123" keeps its leading plus sign and zeros
                // instead of being coerced to an integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyCustomerCare` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `companyCustomerCareId` INTEGER NOT NULL, `number` TEXT, `geoId` INTEGER NOT NULL, `tollFreeFlag` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `geoName` TEXT, `nameToRoot` TEXT, `active` INTEGER, PRIMARY KEY(`companyCustomerCareId`))");
                // localId is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
                // assigns it when no value is supplied and never reuses one, recording the highest
                // value in sqlite_sequence. isSynced and hasServerId are NOT NULL. Example: after
                // rows 1 to 5 are inserted and row 5 is deleted, the next insert still gets 6.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncLog` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSynced` INTEGER NOT NULL, `entity` TEXT, `lastModifiedDateTime` TEXT, `UTCLastModifiedDateTime` TEXT, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER)");
                // serverId is a nullable INTEGER primary key, which still makes it the rowid
                // alias. An insert with serverId null receives an automatically chosen rowid,
                // normally one above the current largest, rather than storing null. age, sex,
                // geoId and isImageCaptured are NOT NULL; attribute1 to attribute10 are ten free
                // nullable text slots.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FarmerMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `serverId` INTEGER, `firstName` TEXT, `farmerCode` TEXT, `age` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `address1` TEXT, `address2` TEXT, `village` TEXT, `taluka` TEXT, `mobileNumber` TEXT, `emailId` TEXT, `agricultureLandHolding` REAL, `fatherName` TEXT, `geoId` INTEGER NOT NULL, `isImageCaptured` INTEGER NOT NULL, `attribute1` TEXT, `attribute2` TEXT, `attribute3` TEXT, `attribute4` TEXT, `attribute5` TEXT, `attribute6` TEXT, `attribute7` TEXT, `attribute8` TEXT, `attribute9` TEXT, `attribute10` TEXT, `status` INTEGER, `active` INTEGER, PRIMARY KEY(`serverId`))");
                // Every column, the farmerCropId key included, is nullable. Names such as
                // cropName, unitName, geoName and landName are stored next to the ids farmerId,
                // cropTypeId and landId as copies, and nothing in this schema keeps those copies
                // in step with other tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FarmerCrops` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `unitName` TEXT, `unitDescription` TEXT, `auditedArea` REAL, `cropName` TEXT, `cropNameTrn` TEXT, `farmerCropId` INTEGER, `firstName` TEXT, `address1` TEXT, `area` REAL, `expectedQuantity` REAL, `sowingDate` TEXT, `coordinates` TEXT, `farmerId` INTEGER, `cropTypeId` INTEGER, `landId` INTEGER, `unitNameTrn` TEXT, `nameToRoot` TEXT, `geoName` TEXT, `cropTypeDescription` TEXT, `cropTypeDescriptionTrn` TEXT, `unitDescriptionTrn` TEXT, `harvestUnitDescription` TEXT, `harvestUnitDescriptionTrn` TEXT, `harvestUnitName` TEXT, `harvestUnitNameTrn` TEXT, `landName` TEXT, `isCropAudited` INTEGER, `status` INTEGER, `active` INTEGER, PRIMARY KEY(`farmerCropId`))");
                // farmerLoginDetailId is the NOT NULL key, and farmerId and verified are also
                // required. endUserAgreementAccepted and floatingBannerAdViewed are nullable
                // integers beside their TEXT dates, so an unknown state can be stored as null
                // rather than 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FarmerLoginDetail` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `farmerLoginDetailId` INTEGER NOT NULL, `farmerId` INTEGER NOT NULL, `iSDCode` TEXT, `mobileNumber` TEXT, `preferredLanguageCode` TEXT, `farmerName` TEXT, `timeZoneName` TEXT, `preferredLocaleCode1` TEXT, `endUserAgreementAcceptedDate` TEXT, `floatingBannerAdViewedDate` TEXT, `endUserAgreementAccepted` INTEGER, `floatingBannerAdViewed` INTEGER, `password` TEXT, `areaUnitId` INTEGER, `plantUnitId` INTEGER, `timeZoneId` INTEGER, `localeId` INTEGER, `verified` INTEGER NOT NULL, `timeZoneNameMobile` TEXT, `active` INTEGER, PRIMARY KEY(`farmerLoginDetailId`))");
                // alertId is a nullable INTEGER key and so behaves as the rowid. positive is the
                // only NOT NULL non-key column, and farmerCropId and issueId are plain nullable
                // integers with no foreign keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FieldAlert` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `alertId` INTEGER, `closedDate` TEXT, `farmerCropId` INTEGER, `issueId` INTEGER, `capturedDate` TEXT, `lastCapturedDate` TEXT, `positive` INTEGER NOT NULL, `reportedDate` TEXT, `active` INTEGER, PRIMARY KEY(`alertId`))");
                // Here localId is a NOT NULL plain column, neither the key nor autoincremented,
                // unlike the tables whose localId is AUTOINCREMENT. Its value must be supplied and
                // may repeat across rows. The primary key is the nullable issueMapperId, and
                // isSynced, issueClosed and hasServerId are also NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IssueMapper` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `issueMapperId` INTEGER, `issueStatusId` INTEGER, `infectedPercentageArea` REAL, `issueAddressedDate` TEXT, `issueClosed` INTEGER NOT NULL, `action` TEXT, `adviceGiven` TEXT, `adviceLanguage` TEXT, `advisorId` INTEGER, `alertId` INTEGER, `comments` TEXT, `capturedDate` TEXT, `lastCapturedDate` TEXT, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER, PRIMARY KEY(`issueMapperId`))");
                // localId is the AUTOINCREMENT key. farmerCropId and activityId are NOT NULL, so
                // every row has both values for the unique index created next.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskActivity` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSynced` INTEGER NOT NULL, `farmerCropId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityIntervalDays` INTEGER, `expectedStartDate` TEXT, `expectedClosureDate` TEXT, `suggestions` TEXT, `activityName` TEXT, `activityDesc` TEXT, `activityNameTranslated` TEXT, `suggestionsTranslated` TEXT, `activityDescTranslated` TEXT, `closed` INTEGER NOT NULL, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER)");
                // Allows at most one row per (farmerCropId, activityId) pair. Inserting a second
                // row with the pair (12, 3) raises a constraint conflict, or replaces the old row
                // if the insert uses REPLACE conflict handling. The index name must match the name
                // listed for this table in onValidateSchema.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TaskActivity_farmerCropId_activityId` ON `TaskActivity` (`farmerCropId`, `activityId`)");
                // `interval` is quoted like every identifier here. localId autoincrements, and
                // farmerCropId, farmerCropApplicationId, agroChemicalTypeId, agroChemicalId,
                // interval and applied are NOT NULL; dates and schedule names stay nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskFertilizersPesticides` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSynced` INTEGER NOT NULL, `farmerCropId` INTEGER NOT NULL, `farmerCropApplicationId` INTEGER NOT NULL, `agroChemicalTypeId` INTEGER NOT NULL, `agroChemicalId` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `applicationScheduleName` TEXT, `applicationScheduleNameTranslated` TEXT, `monthOfApplication` TEXT, `applied` INTEGER NOT NULL, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER)");
                // agroChemicalId is not part of this unique key. Two rows with the same
                // farmerCropId, farmerCropApplicationId and agroChemicalTypeId therefore collide
                // even when their agroChemicalId differs: (7, 20, type 2, chemical 100) and (7,
                // 20, type 2, chemical 101) cannot both be stored.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TaskFertilizersPesticides_farmerCropId_farmerCropApplicationId_agroChemicalTypeId` ON `TaskFertilizersPesticides` (`farmerCropId`, `farmerCropApplicationId`, `agroChemicalTypeId`)");
                // quantity and concentration are TEXT rather than numbers, so they keep whatever
                // string is written. localId autoincrements, and farmerCropId,
                // farmerCropApplicationId, agroChemicalTypeId and agroChemicalId are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AgroChemicalInput` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSynced` INTEGER NOT NULL, `farmerCropId` INTEGER NOT NULL, `farmerCropApplicationId` INTEGER NOT NULL, `agroChemicalTypeId` INTEGER NOT NULL, `chemicalName` TEXT, `applicationScheduleName` TEXT, `quantityUnitName` TEXT, `quantityUnitNameTranslated` TEXT, `concentrationUnitName` TEXT, `concentrationUnitNameTranslated` TEXT, `chemicalNameTranslated` TEXT, `scheduleNameTranslated` TEXT, `quantity` TEXT, `concentration` TEXT, `agroChemicalId` INTEGER NOT NULL, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER)");
                // agroChemicalId is part of this key, unlike the TaskFertilizersPesticides index.
                // The rows (7, 20, chemical 100, type 2) and (7, 20, chemical 101, type 2) can
                // therefore both be stored. Column order here is farmerCropId,
                // farmerCropApplicationId, agroChemicalId, agroChemicalTypeId, and it must match
                // the list given in validation.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AgroChemicalInput_farmerCropId_farmerCropApplicationId_agroChemicalId_agroChemicalTypeId` ON `AgroChemicalInput` (`farmerCropId`, `farmerCropApplicationId`, `agroChemicalId`, `agroChemicalTypeId`)");
                // acreSquareConfigurationId keys the table. companyId and six flags (taskEnable,
                // notificationEnable, alertEnable, resourceEnable, tnCEnable, addPlotEnable) are
                // NOT NULL, so every row must give each flag explicitly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `resourceName` TEXT, `resourceLink` TEXT, `acreSquareConfigurationId` INTEGER NOT NULL, `imageName` TEXT, `tnCText` TEXT, `companyId` INTEGER NOT NULL, `taskEnable` INTEGER NOT NULL, `notificationEnable` INTEGER NOT NULL, `alertEnable` INTEGER NOT NULL, `resourceEnable` INTEGER NOT NULL, `tnCEnable` INTEGER NOT NULL, `tncLink` TEXT, `addPlotEnable` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`acreSquareConfigurationId`))");
                // unitId is a nullable INTEGER key here, unlike the NOT NULL unitId of UnitMaster.
                // The two tables share the column name but no constraint links them, and
                // conversionFactor is a nullable REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitConversion` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `unitId` INTEGER, `unitName` TEXT, `unitDescription` TEXT, `conversionFactor` REAL, `active` INTEGER, PRIMARY KEY(`unitId`))");
                // Every column is nullable, the agroChemicalId key included. name and nameTrn are
                // stored as separate columns from nameDefault and nameTranslated, so the two pairs
                // can hold different values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AgroChemicalDetails` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `agroChemicalId` INTEGER, `agroChemicalTypeId` INTEGER, `companyId` INTEGER, `languageId` INTEGER, `masterReferenceId` INTEGER, `moreInfo` TEXT, `moreInfoTrn` TEXT, `name` TEXT, `nameTrn` TEXT, `priceDetails` TEXT, `priceDetailsTrn` TEXT, `productDescription` TEXT, `productDescriptionTrn` TEXT, `trnKey` INTEGER, `webLink` TEXT, `vendorId` INTEGER, `currencyUnitId` INTEGER, `nameDefault` TEXT, `nameTranslated` TEXT, `active` INTEGER, PRIMARY KEY(`agroChemicalId`))");
                // All columns are nullable, including the agroChemicalIssueMappingId key. Each row
                // joins an agroChemicalId, a cropTypeId and an issueId by value only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AgroChemicalIssueMapping` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `agroChemicalIssueMappingId` INTEGER, `agroChemicalId` INTEGER, `cropTypeId` INTEGER, `issueId` INTEGER, `active` INTEGER, PRIMARY KEY(`agroChemicalIssueMappingId`))");
                // Keyed by a nullable agroChemicalPictureId. fileName and systemFileName are two
                // separate nullable text columns, and agroChemicalId is an unchecked integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AgroChemicalPictures` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `agroChemicalPictureId` INTEGER, `agroChemicalId` INTEGER, `fileName` TEXT, `systemFileName` TEXT, `active` INTEGER, PRIMARY KEY(`agroChemicalPictureId`))");
                // The key cropTypeChemicalId is listed second, after agroChemicalId. Column
                // position matters neither to SQLite's primary key nor to validation, which
                // matches columns by name. All three ids are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CropTypeChemicalMappings` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `agroChemicalId` INTEGER NOT NULL, `cropTypeChemicalId` INTEGER NOT NULL, `cropTypeId` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`cropTypeChemicalId`))");
                // companyMessageCropTypeMappingId, companyId and companyMessageId are NOT NULL,
                // but cropTypeId may be null, so a row can tie a message to a company without
                // naming a crop type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyMessageCropTypeMapping` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `companyMessageCropTypeMappingId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `cropTypeId` INTEGER, `companyMessageId` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`companyMessageCropTypeMappingId`))");
                // `primary` must be quoted because PRIMARY is an SQL keyword. localId
                // autoincrements, and isSynced and hasServerId are the only other NOT NULL
                // columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSynced` INTEGER NOT NULL, `fileId` INTEGER, `fileName` TEXT, `fileType` TEXT, `primary` INTEGER, `referenceId` INTEGER, `systemGeneratedName` TEXT, `tableType` TEXT, `tableTypeId` INTEGER, `typeId` INTEGER, `referenceType` INTEGER, `hasServerId` INTEGER NOT NULL, `clientId` TEXT, `active` INTEGER)");
                // Unique over (fileName, tableTypeId, tableType). SQLite treats NULLs in a unique
                // index as distinct, so rows with a null in any of the three never collide. Two
                // rows ('a.jpg', 5, 'X') do collide.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FileMaster_fileName_tableTypeId_tableType` ON `FileMaster` (`fileName`, `tableTypeId`, `tableType`)");
                // fileTypeId is the NOT NULL key, declared after description; description is the
                // only data column besides the audit fields and active.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileType` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `description` TEXT, `fileTypeId` INTEGER NOT NULL, `active` INTEGER, PRIMARY KEY(`fileTypeId`))");
                // userId is a nullable INTEGER key, so an insert without it gets an automatically
                // chosen rowid; names, phone and email are all optional text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMaster` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `email` TEXT, `active` INTEGER, PRIMARY KEY(`userId`))");
                // subVarietyId is a nullable INTEGER key. cropTypeId, sequenceNumber and companyId
                // are nullable integers that no constraint checks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CropSubType` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `subVarietyId` INTEGER, `cropTypeId` INTEGER, `subVarietyName` TEXT, `subVarietyDesc` TEXT, `sequenceNumber` INTEGER, `companyId` INTEGER, `active` INTEGER, PRIMARY KEY(`subVarietyId`))");
                // geoId is a nullable INTEGER key. parentGeoId, nameToRoot and idToRoot are stored
                // by value with no constraint against other GeoLocation rows, and defaultTimeZone
                // and leafNode are nullable integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GeoLocation` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `geoId` INTEGER, `geoName` TEXT, `geoTypeId` INTEGER, `geoLevel` INTEGER, `parentGeoId` INTEGER, `geoTypeName` TEXT, `nameToRoot` TEXT, `idToRoot` TEXT, `isoCode` TEXT, `isdCode` TEXT, `preferredLanguageCode` TEXT, `defaultTimeZone` INTEGER, `leafNode` INTEGER, `active` INTEGER, PRIMARY KEY(`geoId`))");
                // The primary key is the nullable `enable` integer, which makes it the rowid
                // alias. Each distinct enable value can hold only one row, and an insert with
                // enable null gets an automatically chosen value instead.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DataMigration` (`lastModifiedBy` INTEGER, `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, `enable` INTEGER, `active` INTEGER, PRIMARY KEY(`enable`))");
                // room_master_table keeps the schema identity. It appears in none of the drop,
                // clear or tracker lists, so clearAllTables leaves it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash under a fixed id. OR REPLACE overwrites an existing row
                // instead of failing. The string equals the first hash passed to RoomOpenHelper
                // below, and on open the helper compares the stored value with it to notice a file
                // built for a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '529090a8483060450483606fcf71e5ab')");
            }

            // Used for destructive migration: removes all 34 tables, with their indexes going
            // along with them. It then tells each registered callback through
            // onDestructiveMigration. room_master_table is not dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CompanyMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `LanguageMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `UnitMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `CompanyMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `CompanyLookupValue`");
                _db.execSQL("DROP TABLE IF EXISTS `LookupValue`");
                _db.execSQL("DROP TABLE IF EXISTS `CropMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `CropType`");
                _db.execSQL("DROP TABLE IF EXISTS `CropTypeIssueMapping`");
                _db.execSQL("DROP TABLE IF EXISTS `IssueKMDB`");
                _db.execSQL("DROP TABLE IF EXISTS `IssueMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `CompanyCustomerCare`");
                _db.execSQL("DROP TABLE IF EXISTS `SyncLog`");
                _db.execSQL("DROP TABLE IF EXISTS `FarmerMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `FarmerCrops`");
                _db.execSQL("DROP TABLE IF EXISTS `FarmerLoginDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `FieldAlert`");
                _db.execSQL("DROP TABLE IF EXISTS `IssueMapper`");
                _db.execSQL("DROP TABLE IF EXISTS `TaskActivity`");
                _db.execSQL("DROP TABLE IF EXISTS `TaskFertilizersPesticides`");
                _db.execSQL("DROP TABLE IF EXISTS `AgroChemicalInput`");
                _db.execSQL("DROP TABLE IF EXISTS `Configuration`");
                _db.execSQL("DROP TABLE IF EXISTS `UnitConversion`");
                _db.execSQL("DROP TABLE IF EXISTS `AgroChemicalDetails`");
                _db.execSQL("DROP TABLE IF EXISTS `AgroChemicalIssueMapping`");
                _db.execSQL("DROP TABLE IF EXISTS `AgroChemicalPictures`");
                _db.execSQL("DROP TABLE IF EXISTS `CropTypeChemicalMappings`");
                _db.execSQL("DROP TABLE IF EXISTS `CompanyMessageCropTypeMapping`");
                _db.execSQL("DROP TABLE IF EXISTS `FileMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `FileType`");
                _db.execSQL("DROP TABLE IF EXISTS `UserMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `CropSubType`");
                _db.execSQL("DROP TABLE IF EXISTS `GeoLocation`");
                _db.execSQL("DROP TABLE IF EXISTS `DataMigration`");
                // mCallbacks may be null when the builder was given no callbacks, and the loop is
                // then skipped.
                if (mCallbacks != null) {
                    // Indexed loop over the callback list in registration order. It runs only
                    // after every drop, so each callback sees a schema with the 34 tables gone.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables for a brand-new file. It forwards to each registered
            // callback in order, so a callback can insert starting rows into the tables that now
            // exist.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time the file is opened, after any create or migration work, and the order
            // inside matters.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Records the opened connection as this instance's database before the tracker and
                // the callbacks use it.
                mDatabase = _db;
                // Prepares the invalidation tracker on this connection so that later writes to the
                // 34 tables can be reported to observers. It runs before the user callbacks, so
                // their writes are already tracked.
                internalInitInvalidationTracker(_db);
                // User onOpen callbacks run last, after the connection and the tracker are ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before any migration step runs, removes the FTS sync triggers Room may have
            // installed, so the migration statements run without them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds, table by table in creation order, the TableInfo the entities expect and
            // compares it with TableInfo.read from the file. The first mismatch returns an invalid
            // result whose message names the table and its model class and prints the expected and
            // found descriptions, and RoomOpenHelper treats that as a failure to open. A valid
            // result comes back only if all 34 tables match.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected CompanyMaster columns; the capacity 14 equals the number of put calls
                // below. TableInfo.Column takes the name, type affinity, notNull, primary-key
                // position (1 for the first key column, 0 for a non-key column), default value
                // (none here) and an origin marker.
                final HashMap<String, TableInfo.Column> _columnsCompanyMaster = new HashMap<String, TableInfo.Column>(14);
                _columnsCompanyMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true with position 1 mirrors NOT NULL plus PRIMARY KEY(`companyId`) in
                // the create statement.
                _columnsCompanyMaster.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyNameDefault", new TableInfo.Column("companyNameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyNameTranslated", new TableInfo.Column("companyNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyDescDefault", new TableInfo.Column("companyDescDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyDescTranslated", new TableInfo.Column("companyDescTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true. If the file's shareImage allowed null, the found description would
                // show notNull=false here and the check would fail.
                _columnsCompanyMaster.put("shareImage", new TableInfo.Column("shareImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyLogo", new TableInfo.Column("companyLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("companyLogoUrl", new TableInfo.Column("companyLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table in this schema declares foreign keys, so every expected foreign-key set
                // below starts empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyMaster = new HashSet<TableInfo.ForeignKey>(0);
                // Empty: CompanyMaster is expected to carry no indexes.
                final HashSet<TableInfo.Index> _indicesCompanyMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompanyMaster = new TableInfo("CompanyMaster", _columnsCompanyMaster, _foreignKeysCompanyMaster, _indicesCompanyMaster);
                // Reads the live definition from the open database. A table that does not exist
                // comes back with no columns and so cannot match.
                final TableInfo _existingCompanyMaster = TableInfo.read(_db, "CompanyMaster");
                // TableInfo.equals compares the table name, the column map and the foreign-key and
                // index sets. The order of columns in the file plays no part.
                if (!_infoCompanyMaster.equals(_existingCompanyMaster)) {
                    // Returning here stops at the first bad table and leaves the later ones
                    // unchecked, so once this table is corrected the next open may report a later
                    // one.
                    return new RoomOpenHelper.ValidationResult(false, "CompanyMaster(com.lanterel.acresquare.core.models.CompanyMaster).\n"
                            + " Expected:\n" + _infoCompanyMaster + "\n"
                            + " Found:\n" + _existingCompanyMaster);
                }
                // Nine expected LanguageMaster columns. Only languageId has notNull true, at key
                // position 1.
                final HashMap<String, TableInfo.Column> _columnsLanguageMaster = new HashMap<String, TableInfo.Column>(9);
                _columnsLanguageMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("languageNativeName", new TableInfo.Column("languageNativeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguageMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanguageMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLanguageMaster = new TableInfo("LanguageMaster", _columnsLanguageMaster, _foreignKeysLanguageMaster, _indicesLanguageMaster);
                final TableInfo _existingLanguageMaster = TableInfo.read(_db, "LanguageMaster");
                if (!_infoLanguageMaster.equals(_existingLanguageMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanguageMaster(com.lanterel.acresquare.core.models.LanguageMaster).\n"
                            + " Expected:\n" + _infoLanguageMaster + "\n"
                            + " Found:\n" + _existingLanguageMaster);
                }
                // Twelve expected UnitMaster columns. unitId is the only required entry, and type
                // and typeTranslated are TEXT with notNull false.
                final HashMap<String, TableInfo.Column> _columnsUnitMaster = new HashMap<String, TableInfo.Column>(12);
                _columnsUnitMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("nameTranslated", new TableInfo.Column("nameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("descriptionDefault", new TableInfo.Column("descriptionDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("descriptionTranslated", new TableInfo.Column("descriptionTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("typeTranslated", new TableInfo.Column("typeTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnitMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUnitMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnitMaster = new TableInfo("UnitMaster", _columnsUnitMaster, _foreignKeysUnitMaster, _indicesUnitMaster);
                final TableInfo _existingUnitMaster = TableInfo.read(_db, "UnitMaster");
                if (!_infoUnitMaster.equals(_existingUnitMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "UnitMaster(com.lanterel.acresquare.core.models.UnitMaster).\n"
                            + " Expected:\n" + _infoUnitMaster + "\n"
                            + " Found:\n" + _existingUnitMaster);
                }
                // Eighteen CompanyMessage columns. validDays, companyId and msgCount carry notNull
                // true with position 0, meaning they are required but not part of the key.
                final HashMap<String, TableInfo.Column> _columnsCompanyMessage = new HashMap<String, TableInfo.Column>(18);
                _columnsCompanyMessage.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("companyMessageId", new TableInfo.Column("companyMessageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("messageTitleDefault", new TableInfo.Column("messageTitleDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("messageTitleTranslated", new TableInfo.Column("messageTitleTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("descriptionDefault", new TableInfo.Column("descriptionDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("descriptionTranslated", new TableInfo.Column("descriptionTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("localScheduleDate", new TableInfo.Column("localScheduleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("validDays", new TableInfo.Column("validDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("msgCount", new TableInfo.Column("msgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessage.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCompanyMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompanyMessage = new TableInfo("CompanyMessage", _columnsCompanyMessage, _foreignKeysCompanyMessage, _indicesCompanyMessage);
                final TableInfo _existingCompanyMessage = TableInfo.read(_db, "CompanyMessage");
                if (!_infoCompanyMessage.equals(_existingCompanyMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyMessage(com.lanterel.acresquare.core.models.CompanyMessage).\n"
                            + " Expected:\n" + _infoCompanyMessage + "\n"
                            + " Found:\n" + _existingCompanyMessage);
                }
                // Thirteen CompanyLookupValue columns, built separately from the identical
                // LookupValue list further down, so each table is checked on its own.
                final HashMap<String, TableInfo.Column> _columnsCompanyLookupValue = new HashMap<String, TableInfo.Column>(13);
                _columnsCompanyLookupValue.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The name here is `values` without backticks: TableInfo holds the raw column name
                // that SQLite reports, not SQL text.
                _columnsCompanyLookupValue.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("longCodeTrn", new TableInfo.Column("longCodeTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("valuesTrn", new TableInfo.Column("valuesTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // lookupValueId is the only required column and the only key column, at position
                // 1.
                _columnsCompanyLookupValue.put("lookupValueId", new TableInfo.Column("lookupValueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("longCode", new TableInfo.Column("longCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("shortCode", new TableInfo.Column("shortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("shortCodeTrn", new TableInfo.Column("shortCodeTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyLookupValue.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyLookupValue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCompanyLookupValue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompanyLookupValue = new TableInfo("CompanyLookupValue", _columnsCompanyLookupValue, _foreignKeysCompanyLookupValue, _indicesCompanyLookupValue);
                final TableInfo _existingCompanyLookupValue = TableInfo.read(_db, "CompanyLookupValue");
                if (!_infoCompanyLookupValue.equals(_existingCompanyLookupValue)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyLookupValue(com.lanterel.acresquare.core.models.CompanyLookupValue).\n"
                            + " Expected:\n" + _infoCompanyLookupValue + "\n"
                            + " Found:\n" + _existingCompanyLookupValue);
                }
                // Thirteen LookupValue columns, matching the create statement entry for entry.
                final HashMap<String, TableInfo.Column> _columnsLookupValue = new HashMap<String, TableInfo.Column>(13);
                _columnsLookupValue.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("longCodeTrn", new TableInfo.Column("longCodeTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("valuesTrn", new TableInfo.Column("valuesTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("lookupValueId", new TableInfo.Column("lookupValueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("longCode", new TableInfo.Column("longCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("shortCode", new TableInfo.Column("shortCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("shortCodeTrn", new TableInfo.Column("shortCodeTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLookupValue.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLookupValue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLookupValue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLookupValue = new TableInfo("LookupValue", _columnsLookupValue, _foreignKeysLookupValue, _indicesLookupValue);
                final TableInfo _existingLookupValue = TableInfo.read(_db, "LookupValue");
                if (!_infoLookupValue.equals(_existingLookupValue)) {
                    // The message names the model class as LookupValues while the table is
                    // LookupValue. The text only serves diagnosis and does not affect the check.
                    return new RoomOpenHelper.ValidationResult(false, "LookupValue(com.lanterel.acresquare.core.models.LookupValues).\n"
                            + " Expected:\n" + _infoLookupValue + "\n"
                            + " Found:\n" + _existingLookupValue);
                }
                // Fifteen CropMaster columns. cropId is at key position 1, and companyId,
                // masterReferenceId and sowingSeasonId are required non-key columns.
                final HashMap<String, TableInfo.Column> _columnsCropMaster = new HashMap<String, TableInfo.Column>(15);
                _columnsCropMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("cropId", new TableInfo.Column("cropId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("masterReferenceId", new TableInfo.Column("masterReferenceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("sowingSeasonId", new TableInfo.Column("sowingSeasonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("nameTranslated", new TableInfo.Column("nameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("scientificNameDefault", new TableInfo.Column("scientificNameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("scientificNameTranslated", new TableInfo.Column("scientificNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("cropCode", new TableInfo.Column("cropCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("cropImageUrl", new TableInfo.Column("cropImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCropMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCropMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCropMaster = new TableInfo("CropMaster", _columnsCropMaster, _foreignKeysCropMaster, _indicesCropMaster);
                final TableInfo _existingCropMaster = TableInfo.read(_db, "CropMaster");
                if (!_infoCropMaster.equals(_existingCropMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "CropMaster(com.lanterel.acresquare.core.models.CropMaster).\n"
                            + " Expected:\n" + _infoCropMaster + "\n"
                            + " Found:\n" + _existingCropMaster);
                }
                // Nineteen CropType columns, the largest required set in the schema.
                final HashMap<String, TableInfo.Column> _columnsCropType = new HashMap<String, TableInfo.Column>(19);
                _columnsCropType.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("descriptionDefault", new TableInfo.Column("descriptionDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("descriptionTranslated", new TableInfo.Column("descriptionTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("cropId", new TableInfo.Column("cropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("expectedHarvestDays", new TableInfo.Column("expectedHarvestDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("expectedQuantityPerAcre", new TableInfo.Column("expectedQuantityPerAcre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // REAL with notNull true. A file where rejectionPercentage were declared INTEGER
                // would differ in type affinity and fail here.
                _columnsCropType.put("rejectionPercentage", new TableInfo.Column("rejectionPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("harvestUnitId", new TableInfo.Column("harvestUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("processStandardDeduction", new TableInfo.Column("processStandardDeduction", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("daysForPreHarvestSampling", new TableInfo.Column("daysForPreHarvestSampling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("preferredSKUTypeId", new TableInfo.Column("preferredSKUTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("stripTestFlag", new TableInfo.Column("stripTestFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // managementTypeId is the one nullable numeric column among the crop-type figures.
                _columnsCropType.put("managementTypeId", new TableInfo.Column("managementTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("setSelected", new TableInfo.Column("setSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropType.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCropType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCropType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCropType = new TableInfo("CropType", _columnsCropType, _foreignKeysCropType, _indicesCropType);
                final TableInfo _existingCropType = TableInfo.read(_db, "CropType");
                if (!_infoCropType.equals(_existingCropType)) {
                    return new RoomOpenHelper.ValidationResult(false, "CropType(com.lanterel.acresquare.core.models.CropType).\n"
                            + " Expected:\n" + _infoCropType + "\n"
                            + " Found:\n" + _existingCropType);
                }
                // Eight CropTypeIssueMapping columns. cropTypeIssueId is the key, and cropTypeId
                // and issueId are required non-key integers.
                final HashMap<String, TableInfo.Column> _columnsCropTypeIssueMapping = new HashMap<String, TableInfo.Column>(8);
                _columnsCropTypeIssueMapping.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("cropTypeIssueId", new TableInfo.Column("cropTypeIssueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeIssueMapping.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCropTypeIssueMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCropTypeIssueMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCropTypeIssueMapping = new TableInfo("CropTypeIssueMapping", _columnsCropTypeIssueMapping, _foreignKeysCropTypeIssueMapping, _indicesCropTypeIssueMapping);
                final TableInfo _existingCropTypeIssueMapping = TableInfo.read(_db, "CropTypeIssueMapping");
                if (!_infoCropTypeIssueMapping.equals(_existingCropTypeIssueMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "CropTypeIssueMapping(com.lanterel.acresquare.core.models.CropTypeIssueMapping).\n"
                            + " Expected:\n" + _infoCropTypeIssueMapping + "\n"
                            + " Found:\n" + _existingCropTypeIssueMapping);
                }
                // Twelve IssueKMDB columns; cropTypeIssueId is required but is not part of the
                // key.
                final HashMap<String, TableInfo.Column> _columnsIssueKmdb = new HashMap<String, TableInfo.Column>(12);
                _columnsIssueKmdb.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("issueKmdbId", new TableInfo.Column("issueKmdbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("symptoms", new TableInfo.Column("symptoms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("symptomsTranslated", new TableInfo.Column("symptomsTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("advice", new TableInfo.Column("advice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("adviceTranslated", new TableInfo.Column("adviceTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("cropTypeIssueId", new TableInfo.Column("cropTypeIssueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueKmdb.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIssueKmdb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIssueKmdb = new HashSet<TableInfo.Index>(0);
                // The table name string must read IssueKMDB as in the create statement; the
                // variables are spelled IssueKmdb, but only the string reaches SQLite.
                final TableInfo _infoIssueKmdb = new TableInfo("IssueKMDB", _columnsIssueKmdb, _foreignKeysIssueKmdb, _indicesIssueKmdb);
                final TableInfo _existingIssueKmdb = TableInfo.read(_db, "IssueKMDB");
                if (!_infoIssueKmdb.equals(_existingIssueKmdb)) {
                    return new RoomOpenHelper.ValidationResult(false, "IssueKMDB(com.lanterel.acresquare.core.models.IssueKMDB).\n"
                            + " Expected:\n" + _infoIssueKmdb + "\n"
                            + " Found:\n" + _existingIssueKmdb);
                }
                // Twelve IssueMaster columns; issueId is the only required one.
                final HashMap<String, TableInfo.Column> _columnsIssueMaster = new HashMap<String, TableInfo.Column>(12);
                _columnsIssueMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("nameTranslated", new TableInfo.Column("nameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("descriptionDefault", new TableInfo.Column("descriptionDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("descriptionTranslated", new TableInfo.Column("descriptionTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("issueCategory", new TableInfo.Column("issueCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("issueCategoryTranslated", new TableInfo.Column("issueCategoryTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIssueMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIssueMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIssueMaster = new TableInfo("IssueMaster", _columnsIssueMaster, _foreignKeysIssueMaster, _indicesIssueMaster);
                final TableInfo _existingIssueMaster = TableInfo.read(_db, "IssueMaster");
                if (!_infoIssueMaster.equals(_existingIssueMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "IssueMaster(com.lanterel.acresquare.core.models.IssueMaster).\n"
                            + " Expected:\n" + _infoIssueMaster + "\n"
                            + " Found:\n" + _existingIssueMaster);
                }
                // Twelve CompanyCustomerCare columns. geoId, tollFreeFlag and companyId are
                // required besides the companyCustomerCareId key.
                final HashMap<String, TableInfo.Column> _columnsCompanyCustomerCare = new HashMap<String, TableInfo.Column>(12);
                _columnsCompanyCustomerCare.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("companyCustomerCareId", new TableInfo.Column("companyCustomerCareId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("geoId", new TableInfo.Column("geoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("tollFreeFlag", new TableInfo.Column("tollFreeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("geoName", new TableInfo.Column("geoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("nameToRoot", new TableInfo.Column("nameToRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyCustomerCare.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyCustomerCare = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCompanyCustomerCare = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompanyCustomerCare = new TableInfo("CompanyCustomerCare", _columnsCompanyCustomerCare, _foreignKeysCompanyCustomerCare, _indicesCompanyCustomerCare);
                final TableInfo _existingCompanyCustomerCare = TableInfo.read(_db, "CompanyCustomerCare");
                if (!_infoCompanyCustomerCare.equals(_existingCompanyCustomerCare)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyCustomerCare(com.lanterel.acresquare.core.models.CompanyCustomerCare).\n"
                            + " Expected:\n" + _infoCompanyCustomerCare + "\n"
                            + " Found:\n" + _existingCompanyCustomerCare);
                }
                // Twelve SyncLog columns; localId, isSynced and hasServerId are required.
                final HashMap<String, TableInfo.Column> _columnsSyncLog = new HashMap<String, TableInfo.Column>(12);
                _columnsSyncLog.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 1 marks localId as the key. TableInfo records only name, type,
                // nullability and key position, so the AUTOINCREMENT keyword lies outside what
                // this comparison checks.
                _columnsSyncLog.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("entity", new TableInfo.Column("entity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("lastModifiedDateTime", new TableInfo.Column("lastModifiedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("UTCLastModifiedDateTime", new TableInfo.Column("UTCLastModifiedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncLog.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSyncLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSyncLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSyncLog = new TableInfo("SyncLog", _columnsSyncLog, _foreignKeysSyncLog, _indicesSyncLog);
                final TableInfo _existingSyncLog = TableInfo.read(_db, "SyncLog");
                if (!_infoSyncLog.equals(_existingSyncLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "SyncLog(com.lanterel.acresquare.core.models.SyncLog).\n"
                            + " Expected:\n" + _infoSyncLog + "\n"
                            + " Found:\n" + _existingSyncLog);
                }
                // Thirty-one FarmerMaster columns, including the ten attribute slots.
                final HashMap<String, TableInfo.Column> _columnsFarmerMaster = new HashMap<String, TableInfo.Column>(31);
                _columnsFarmerMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull false yet position 1: the nullable-key case that matches an INTEGER
                // column with a separate PRIMARY KEY clause and no NOT NULL.
                _columnsFarmerMaster.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("farmerCode", new TableInfo.Column("farmerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // age, sex, geoId and isImageCaptured are the required non-key columns of this
                // table.
                _columnsFarmerMaster.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("village", new TableInfo.Column("village", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("taluka", new TableInfo.Column("taluka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("agricultureLandHolding", new TableInfo.Column("agricultureLandHolding", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("geoId", new TableInfo.Column("geoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("isImageCaptured", new TableInfo.Column("isImageCaptured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute1", new TableInfo.Column("attribute1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute2", new TableInfo.Column("attribute2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute3", new TableInfo.Column("attribute3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute4", new TableInfo.Column("attribute4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute5", new TableInfo.Column("attribute5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute6", new TableInfo.Column("attribute6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute7", new TableInfo.Column("attribute7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute8", new TableInfo.Column("attribute8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute9", new TableInfo.Column("attribute9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("attribute10", new TableInfo.Column("attribute10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFarmerMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFarmerMaster = new TableInfo("FarmerMaster", _columnsFarmerMaster, _foreignKeysFarmerMaster, _indicesFarmerMaster);
                final TableInfo _existingFarmerMaster = TableInfo.read(_db, "FarmerMaster");
                if (!_infoFarmerMaster.equals(_existingFarmerMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "FarmerMaster(com.lanterel.acresquare.core.models.FarmerMaster).\n"
                            + " Expected:\n" + _infoFarmerMaster + "\n"
                            + " Found:\n" + _existingFarmerMaster);
                }
                // Thirty-three FarmerCrops columns, every one with notNull false.
                final HashMap<String, TableInfo.Column> _columnsFarmerCrops = new HashMap<String, TableInfo.Column>(33);
                _columnsFarmerCrops.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("unitDescription", new TableInfo.Column("unitDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("auditedArea", new TableInfo.Column("auditedArea", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("cropNameTrn", new TableInfo.Column("cropNameTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The key sits at position 1 even though it is the tenth column put into the map,
                // because the map matches columns by name.
                _columnsFarmerCrops.put("farmerCropId", new TableInfo.Column("farmerCropId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("area", new TableInfo.Column("area", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("expectedQuantity", new TableInfo.Column("expectedQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("sowingDate", new TableInfo.Column("sowingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("farmerId", new TableInfo.Column("farmerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("landId", new TableInfo.Column("landId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("unitNameTrn", new TableInfo.Column("unitNameTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("nameToRoot", new TableInfo.Column("nameToRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("geoName", new TableInfo.Column("geoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("cropTypeDescription", new TableInfo.Column("cropTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("cropTypeDescriptionTrn", new TableInfo.Column("cropTypeDescriptionTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("unitDescriptionTrn", new TableInfo.Column("unitDescriptionTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("harvestUnitDescription", new TableInfo.Column("harvestUnitDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("harvestUnitDescriptionTrn", new TableInfo.Column("harvestUnitDescriptionTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("harvestUnitName", new TableInfo.Column("harvestUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("harvestUnitNameTrn", new TableInfo.Column("harvestUnitNameTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("landName", new TableInfo.Column("landName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("isCropAudited", new TableInfo.Column("isCropAudited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCrops.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerCrops = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFarmerCrops = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFarmerCrops = new TableInfo("FarmerCrops", _columnsFarmerCrops, _foreignKeysFarmerCrops, _indicesFarmerCrops);
                final TableInfo _existingFarmerCrops = TableInfo.read(_db, "FarmerCrops");
                if (!_infoFarmerCrops.equals(_existingFarmerCrops)) {
                    return new RoomOpenHelper.ValidationResult(false, "FarmerCrops(com.lanterel.acresquare.core.models.FarmerCrops).\n"
                            + " Expected:\n" + _infoFarmerCrops + "\n"
                            + " Found:\n" + _existingFarmerCrops);
                }
                // Twenty-four FarmerLoginDetail columns. The key, farmerId and verified are the
                // required ones.
                final HashMap<String, TableInfo.Column> _columnsFarmerLoginDetail = new HashMap<String, TableInfo.Column>(24);
                _columnsFarmerLoginDetail.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("farmerLoginDetailId", new TableInfo.Column("farmerLoginDetailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("farmerId", new TableInfo.Column("farmerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("iSDCode", new TableInfo.Column("iSDCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("preferredLanguageCode", new TableInfo.Column("preferredLanguageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("farmerName", new TableInfo.Column("farmerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("preferredLocaleCode1", new TableInfo.Column("preferredLocaleCode1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("endUserAgreementAcceptedDate", new TableInfo.Column("endUserAgreementAcceptedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("floatingBannerAdViewedDate", new TableInfo.Column("floatingBannerAdViewedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("endUserAgreementAccepted", new TableInfo.Column("endUserAgreementAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("floatingBannerAdViewed", new TableInfo.Column("floatingBannerAdViewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("areaUnitId", new TableInfo.Column("areaUnitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("plantUnitId", new TableInfo.Column("plantUnitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("timeZoneId", new TableInfo.Column("timeZoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("localeId", new TableInfo.Column("localeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // verified is required while the agreement and banner flags above are nullable,
                // matching the create statement.
                _columnsFarmerLoginDetail.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("timeZoneNameMobile", new TableInfo.Column("timeZoneNameMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerLoginDetail.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerLoginDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFarmerLoginDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFarmerLoginDetail = new TableInfo("FarmerLoginDetail", _columnsFarmerLoginDetail, _foreignKeysFarmerLoginDetail, _indicesFarmerLoginDetail);
                final TableInfo _existingFarmerLoginDetail = TableInfo.read(_db, "FarmerLoginDetail");
                if (!_infoFarmerLoginDetail.equals(_existingFarmerLoginDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "FarmerLoginDetail(com.lanterel.acresquare.core.models.FarmerLoginDetail).\n"
                            + " Expected:\n" + _infoFarmerLoginDetail + "\n"
                            + " Found:\n" + _existingFarmerLoginDetail);
                }
                // Thirteen FieldAlert columns. alertId is a nullable key, and positive is the only
                // required column.
                final HashMap<String, TableInfo.Column> _columnsFieldAlert = new HashMap<String, TableInfo.Column>(13);
                _columnsFieldAlert.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("alertId", new TableInfo.Column("alertId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("closedDate", new TableInfo.Column("closedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("farmerCropId", new TableInfo.Column("farmerCropId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("issueId", new TableInfo.Column("issueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("capturedDate", new TableInfo.Column("capturedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("lastCapturedDate", new TableInfo.Column("lastCapturedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("positive", new TableInfo.Column("positive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("reportedDate", new TableInfo.Column("reportedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFieldAlert.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFieldAlert = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFieldAlert = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFieldAlert = new TableInfo("FieldAlert", _columnsFieldAlert, _foreignKeysFieldAlert, _indicesFieldAlert);
                final TableInfo _existingFieldAlert = TableInfo.read(_db, "FieldAlert");
                if (!_infoFieldAlert.equals(_existingFieldAlert)) {
                    return new RoomOpenHelper.ValidationResult(false, "FieldAlert(com.lanterel.acresquare.core.models.FieldAlert).\n"
                            + " Expected:\n" + _infoFieldAlert + "\n"
                            + " Found:\n" + _existingFieldAlert);
                }
                // Twenty-two IssueMapper columns.
                final HashMap<String, TableInfo.Column> _columnsIssueMapper = new HashMap<String, TableInfo.Column>(22);
                _columnsIssueMapper.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true but position 0, so the file must not make localId part of the key.
                // TaskActivity's localId, by contrast, has position 1.
                _columnsIssueMapper.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The nullable issueMapperId is this table's only key column.
                _columnsIssueMapper.put("issueMapperId", new TableInfo.Column("issueMapperId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("issueStatusId", new TableInfo.Column("issueStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("infectedPercentageArea", new TableInfo.Column("infectedPercentageArea", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("issueAddressedDate", new TableInfo.Column("issueAddressedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // issueClosed is required, alongside isSynced and hasServerId.
                _columnsIssueMapper.put("issueClosed", new TableInfo.Column("issueClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("adviceGiven", new TableInfo.Column("adviceGiven", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("adviceLanguage", new TableInfo.Column("adviceLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("advisorId", new TableInfo.Column("advisorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("alertId", new TableInfo.Column("alertId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("capturedDate", new TableInfo.Column("capturedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("lastCapturedDate", new TableInfo.Column("lastCapturedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIssueMapper.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIssueMapper = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIssueMapper = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIssueMapper = new TableInfo("IssueMapper", _columnsIssueMapper, _foreignKeysIssueMapper, _indicesIssueMapper);
                final TableInfo _existingIssueMapper = TableInfo.read(_db, "IssueMapper");
                if (!_infoIssueMapper.equals(_existingIssueMapper)) {
                    return new RoomOpenHelper.ValidationResult(false, "IssueMapper(com.lanterel.acresquare.core.models.IssueMapper).\n"
                            + " Expected:\n" + _infoIssueMapper + "\n"
                            + " Found:\n" + _existingIssueMapper);
                }
                // Twenty-one TaskActivity columns; localId, isSynced, farmerCropId, activityId,
                // closed and hasServerId are required.
                final HashMap<String, TableInfo.Column> _columnsTaskActivity = new HashMap<String, TableInfo.Column>(21);
                _columnsTaskActivity.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("farmerCropId", new TableInfo.Column("farmerCropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityIntervalDays", new TableInfo.Column("activityIntervalDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("expectedStartDate", new TableInfo.Column("expectedStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("expectedClosureDate", new TableInfo.Column("expectedClosureDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("suggestions", new TableInfo.Column("suggestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityDesc", new TableInfo.Column("activityDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityNameTranslated", new TableInfo.Column("activityNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("suggestionsTranslated", new TableInfo.Column("suggestionsTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("activityDescTranslated", new TableInfo.Column("activityDescTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskActivity.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaskActivity = new HashSet<TableInfo.ForeignKey>(0);
                // Capacity 1 for the single expected index.
                final HashSet<TableInfo.Index> _indicesTaskActivity = new HashSet<TableInfo.Index>(1);
                // Expected unique index: same name, unique flag true, and columns in the order
                // farmerCropId then activityId. A file whose index lists the columns the other way
                // round, or is not unique, fails validation.
                _indicesTaskActivity.add(new TableInfo.Index("index_TaskActivity_farmerCropId_activityId", true, Arrays.asList("farmerCropId", "activityId")));
                final TableInfo _infoTaskActivity = new TableInfo("TaskActivity", _columnsTaskActivity, _foreignKeysTaskActivity, _indicesTaskActivity);
                final TableInfo _existingTaskActivity = TableInfo.read(_db, "TaskActivity");
                if (!_infoTaskActivity.equals(_existingTaskActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaskActivity(com.lanterel.acresquare.core.models.TaskActivity).\n"
                            + " Expected:\n" + _infoTaskActivity + "\n"
                            + " Found:\n" + _existingTaskActivity);
                }
                // Twenty TaskFertilizersPesticides columns.
                final HashMap<String, TableInfo.Column> _columnsTaskFertilizersPesticides = new HashMap<String, TableInfo.Column>(20);
                _columnsTaskFertilizersPesticides.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("farmerCropId", new TableInfo.Column("farmerCropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("farmerCropApplicationId", new TableInfo.Column("farmerCropApplicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("agroChemicalTypeId", new TableInfo.Column("agroChemicalTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The TableInfo name for the quoted `interval` column is the bare word.
                _columnsTaskFertilizersPesticides.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("applicationScheduleName", new TableInfo.Column("applicationScheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("applicationScheduleNameTranslated", new TableInfo.Column("applicationScheduleNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("monthOfApplication", new TableInfo.Column("monthOfApplication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("applied", new TableInfo.Column("applied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskFertilizersPesticides.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaskFertilizersPesticides = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaskFertilizersPesticides = new HashSet<TableInfo.Index>(1);
                // Three-column unique index that leaves agroChemicalId out, matching the create
                // statement above.
                _indicesTaskFertilizersPesticides.add(new TableInfo.Index("index_TaskFertilizersPesticides_farmerCropId_farmerCropApplicationId_agroChemicalTypeId", true, Arrays.asList("farmerCropId", "farmerCropApplicationId", "agroChemicalTypeId")));
                final TableInfo _infoTaskFertilizersPesticides = new TableInfo("TaskFertilizersPesticides", _columnsTaskFertilizersPesticides, _foreignKeysTaskFertilizersPesticides, _indicesTaskFertilizersPesticides);
                final TableInfo _existingTaskFertilizersPesticides = TableInfo.read(_db, "TaskFertilizersPesticides");
                if (!_infoTaskFertilizersPesticides.equals(_existingTaskFertilizersPesticides)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaskFertilizersPesticides(com.lanterel.acresquare.core.models.TaskFertilizersPesticides).\n"
                            + " Expected:\n" + _infoTaskFertilizersPesticides + "\n"
                            + " Found:\n" + _existingTaskFertilizersPesticides);
                }
                // Twenty-three AgroChemicalInput columns; quantity and concentration are expected
                // as TEXT.
                final HashMap<String, TableInfo.Column> _columnsAgroChemicalInput = new HashMap<String, TableInfo.Column>(23);
                _columnsAgroChemicalInput.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("farmerCropId", new TableInfo.Column("farmerCropId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("farmerCropApplicationId", new TableInfo.Column("farmerCropApplicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("agroChemicalTypeId", new TableInfo.Column("agroChemicalTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("chemicalName", new TableInfo.Column("chemicalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("applicationScheduleName", new TableInfo.Column("applicationScheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("quantityUnitName", new TableInfo.Column("quantityUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("quantityUnitNameTranslated", new TableInfo.Column("quantityUnitNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("concentrationUnitName", new TableInfo.Column("concentrationUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("concentrationUnitNameTranslated", new TableInfo.Column("concentrationUnitNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("chemicalNameTranslated", new TableInfo.Column("chemicalNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("scheduleNameTranslated", new TableInfo.Column("scheduleNameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("concentration", new TableInfo.Column("concentration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalInput.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgroChemicalInput = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgroChemicalInput = new HashSet<TableInfo.Index>(1);
                // Four-column unique index. The column order in this list must match the index
                // definition exactly.
                _indicesAgroChemicalInput.add(new TableInfo.Index("index_AgroChemicalInput_farmerCropId_farmerCropApplicationId_agroChemicalId_agroChemicalTypeId", true, Arrays.asList("farmerCropId", "farmerCropApplicationId", "agroChemicalId", "agroChemicalTypeId")));
                final TableInfo _infoAgroChemicalInput = new TableInfo("AgroChemicalInput", _columnsAgroChemicalInput, _foreignKeysAgroChemicalInput, _indicesAgroChemicalInput);
                final TableInfo _existingAgroChemicalInput = TableInfo.read(_db, "AgroChemicalInput");
                if (!_infoAgroChemicalInput.equals(_existingAgroChemicalInput)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgroChemicalInput(com.lanterel.acresquare.core.models.AgroChemicalInput).\n"
                            + " Expected:\n" + _infoAgroChemicalInput + "\n"
                            + " Found:\n" + _existingAgroChemicalInput);
                }
                // Eighteen Configuration columns. The key, companyId and the six enable flags are
                // required.
                final HashMap<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(18);
                _columnsConfiguration.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("resourceName", new TableInfo.Column("resourceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("resourceLink", new TableInfo.Column("resourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The key is the seventh column put into the map but carries position 1.
                _columnsConfiguration.put("acreSquareConfigurationId", new TableInfo.Column("acreSquareConfigurationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("tnCText", new TableInfo.Column("tnCText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("taskEnable", new TableInfo.Column("taskEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("notificationEnable", new TableInfo.Column("notificationEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("alertEnable", new TableInfo.Column("alertEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("resourceEnable", new TableInfo.Column("resourceEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("tnCEnable", new TableInfo.Column("tnCEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("tncLink", new TableInfo.Column("tncLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("addPlotEnable", new TableInfo.Column("addPlotEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfiguration = new TableInfo("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
                final TableInfo _existingConfiguration = TableInfo.read(_db, "Configuration");
                if (!_infoConfiguration.equals(_existingConfiguration)) {
                    return new RoomOpenHelper.ValidationResult(false, "Configuration(com.lanterel.acresquare.core.models.Configuration).\n"
                            + " Expected:\n" + _infoConfiguration + "\n"
                            + " Found:\n" + _existingConfiguration);
                }
                // Nine UnitConversion columns.
                final HashMap<String, TableInfo.Column> _columnsUnitConversion = new HashMap<String, TableInfo.Column>(9);
                _columnsUnitConversion.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable key, unlike UnitMaster's required unitId, so each table is validated
                // against its own rule.
                _columnsUnitConversion.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("unitDescription", new TableInfo.Column("unitDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("conversionFactor", new TableInfo.Column("conversionFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUnitConversion.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnitConversion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUnitConversion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUnitConversion = new TableInfo("UnitConversion", _columnsUnitConversion, _foreignKeysUnitConversion, _indicesUnitConversion);
                final TableInfo _existingUnitConversion = TableInfo.read(_db, "UnitConversion");
                if (!_infoUnitConversion.equals(_existingUnitConversion)) {
                    return new RoomOpenHelper.ValidationResult(false, "UnitConversion(com.lanterel.acresquare.core.models.UnitConversion).\n"
                            + " Expected:\n" + _infoUnitConversion + "\n"
                            + " Found:\n" + _existingUnitConversion);
                }
                // Twenty-four AgroChemicalDetails columns, all with notNull false.
                final HashMap<String, TableInfo.Column> _columnsAgroChemicalDetails = new HashMap<String, TableInfo.Column>(24);
                _columnsAgroChemicalDetails.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // agroChemicalId is a nullable key at position 1.
                _columnsAgroChemicalDetails.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("agroChemicalTypeId", new TableInfo.Column("agroChemicalTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("languageId", new TableInfo.Column("languageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("masterReferenceId", new TableInfo.Column("masterReferenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("moreInfoTrn", new TableInfo.Column("moreInfoTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("nameTrn", new TableInfo.Column("nameTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("priceDetails", new TableInfo.Column("priceDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("priceDetailsTrn", new TableInfo.Column("priceDetailsTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("productDescriptionTrn", new TableInfo.Column("productDescriptionTrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("trnKey", new TableInfo.Column("trnKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("webLink", new TableInfo.Column("webLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("vendorId", new TableInfo.Column("vendorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("currencyUnitId", new TableInfo.Column("currencyUnitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("nameDefault", new TableInfo.Column("nameDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("nameTranslated", new TableInfo.Column("nameTranslated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalDetails.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgroChemicalDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgroChemicalDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgroChemicalDetails = new TableInfo("AgroChemicalDetails", _columnsAgroChemicalDetails, _foreignKeysAgroChemicalDetails, _indicesAgroChemicalDetails);
                final TableInfo _existingAgroChemicalDetails = TableInfo.read(_db, "AgroChemicalDetails");
                if (!_infoAgroChemicalDetails.equals(_existingAgroChemicalDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgroChemicalDetails(com.lanterel.acresquare.core.models.AgroChemicalDetails).\n"
                            + " Expected:\n" + _infoAgroChemicalDetails + "\n"
                            + " Found:\n" + _existingAgroChemicalDetails);
                }
                // Nine AgroChemicalIssueMapping columns, all nullable.
                final HashMap<String, TableInfo.Column> _columnsAgroChemicalIssueMapping = new HashMap<String, TableInfo.Column>(9);
                _columnsAgroChemicalIssueMapping.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("agroChemicalIssueMappingId", new TableInfo.Column("agroChemicalIssueMappingId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("issueId", new TableInfo.Column("issueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalIssueMapping.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgroChemicalIssueMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgroChemicalIssueMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgroChemicalIssueMapping = new TableInfo("AgroChemicalIssueMapping", _columnsAgroChemicalIssueMapping, _foreignKeysAgroChemicalIssueMapping, _indicesAgroChemicalIssueMapping);
                final TableInfo _existingAgroChemicalIssueMapping = TableInfo.read(_db, "AgroChemicalIssueMapping");
                if (!_infoAgroChemicalIssueMapping.equals(_existingAgroChemicalIssueMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgroChemicalIssueMapping(com.lanterel.acresquare.core.models.AgroChemicalIssueMapping).\n"
                            + " Expected:\n" + _infoAgroChemicalIssueMapping + "\n"
                            + " Found:\n" + _existingAgroChemicalIssueMapping);
                }
                // Nine AgroChemicalPictures columns, all nullable, with agroChemicalPictureId as
                // key.
                final HashMap<String, TableInfo.Column> _columnsAgroChemicalPictures = new HashMap<String, TableInfo.Column>(9);
                _columnsAgroChemicalPictures.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("agroChemicalPictureId", new TableInfo.Column("agroChemicalPictureId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("systemFileName", new TableInfo.Column("systemFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgroChemicalPictures.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgroChemicalPictures = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgroChemicalPictures = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgroChemicalPictures = new TableInfo("AgroChemicalPictures", _columnsAgroChemicalPictures, _foreignKeysAgroChemicalPictures, _indicesAgroChemicalPictures);
                final TableInfo _existingAgroChemicalPictures = TableInfo.read(_db, "AgroChemicalPictures");
                if (!_infoAgroChemicalPictures.equals(_existingAgroChemicalPictures)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgroChemicalPictures(com.lanterel.acresquare.core.models.AgroChemicalPictures).\n"
                            + " Expected:\n" + _infoAgroChemicalPictures + "\n"
                            + " Found:\n" + _existingAgroChemicalPictures);
                }
                // Eight CropTypeChemicalMappings columns; the three ids are required.
                final HashMap<String, TableInfo.Column> _columnsCropTypeChemicalMappings = new HashMap<String, TableInfo.Column>(8);
                _columnsCropTypeChemicalMappings.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("agroChemicalId", new TableInfo.Column("agroChemicalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 1 even though the column is declared after agroChemicalId, since
                // position refers to the primary key, not to the column list.
                _columnsCropTypeChemicalMappings.put("cropTypeChemicalId", new TableInfo.Column("cropTypeChemicalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropTypeChemicalMappings.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCropTypeChemicalMappings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCropTypeChemicalMappings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCropTypeChemicalMappings = new TableInfo("CropTypeChemicalMappings", _columnsCropTypeChemicalMappings, _foreignKeysCropTypeChemicalMappings, _indicesCropTypeChemicalMappings);
                final TableInfo _existingCropTypeChemicalMappings = TableInfo.read(_db, "CropTypeChemicalMappings");
                if (!_infoCropTypeChemicalMappings.equals(_existingCropTypeChemicalMappings)) {
                    return new RoomOpenHelper.ValidationResult(false, "CropTypeChemicalMappings(com.lanterel.acresquare.core.models.CropTypeChemicalMappings).\n"
                            + " Expected:\n" + _infoCropTypeChemicalMappings + "\n"
                            + " Found:\n" + _existingCropTypeChemicalMappings);
                }
                // Nine CompanyMessageCropTypeMapping columns.
                final HashMap<String, TableInfo.Column> _columnsCompanyMessageCropTypeMapping = new HashMap<String, TableInfo.Column>(9);
                _columnsCompanyMessageCropTypeMapping.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("companyMessageCropTypeMappingId", new TableInfo.Column("companyMessageCropTypeMappingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // cropTypeId is the one nullable id in this table.
                _columnsCompanyMessageCropTypeMapping.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("companyMessageId", new TableInfo.Column("companyMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCompanyMessageCropTypeMapping.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyMessageCropTypeMapping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCompanyMessageCropTypeMapping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompanyMessageCropTypeMapping = new TableInfo("CompanyMessageCropTypeMapping", _columnsCompanyMessageCropTypeMapping, _foreignKeysCompanyMessageCropTypeMapping, _indicesCompanyMessageCropTypeMapping);
                final TableInfo _existingCompanyMessageCropTypeMapping = TableInfo.read(_db, "CompanyMessageCropTypeMapping");
                if (!_infoCompanyMessageCropTypeMapping.equals(_existingCompanyMessageCropTypeMapping)) {
                    return new RoomOpenHelper.ValidationResult(false, "CompanyMessageCropTypeMapping(com.lanterel.acresquare.core.models.CompanyMessageCropTypeMapping).\n"
                            + " Expected:\n" + _infoCompanyMessageCropTypeMapping + "\n"
                            + " Found:\n" + _existingCompanyMessageCropTypeMapping);
                }
                // Nineteen FileMaster columns; localId, isSynced and hasServerId are required.
                final HashMap<String, TableInfo.Column> _columnsFileMaster = new HashMap<String, TableInfo.Column>(19);
                _columnsFileMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The name is the bare word primary, without the backticks the SQL needs.
                _columnsFileMaster.put("primary", new TableInfo.Column("primary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("systemGeneratedName", new TableInfo.Column("systemGeneratedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("tableType", new TableInfo.Column("tableType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("tableTypeId", new TableInfo.Column("tableTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("referenceType", new TableInfo.Column("referenceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("hasServerId", new TableInfo.Column("hasServerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileMaster = new HashSet<TableInfo.Index>(1);
                // Unique index over fileName, tableTypeId and tableType, in that order.
                _indicesFileMaster.add(new TableInfo.Index("index_FileMaster_fileName_tableTypeId_tableType", true, Arrays.asList("fileName", "tableTypeId", "tableType")));
                final TableInfo _infoFileMaster = new TableInfo("FileMaster", _columnsFileMaster, _foreignKeysFileMaster, _indicesFileMaster);
                final TableInfo _existingFileMaster = TableInfo.read(_db, "FileMaster");
                if (!_infoFileMaster.equals(_existingFileMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "FileMaster(com.lanterel.acresquare.core.models.FileMaster).\n"
                            + " Expected:\n" + _infoFileMaster + "\n"
                            + " Found:\n" + _existingFileMaster);
                }
                // Seven FileType columns; fileTypeId is the required key.
                final HashMap<String, TableInfo.Column> _columnsFileType = new HashMap<String, TableInfo.Column>(7);
                _columnsFileType.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("fileTypeId", new TableInfo.Column("fileTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileType.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileType = new TableInfo("FileType", _columnsFileType, _foreignKeysFileType, _indicesFileType);
                final TableInfo _existingFileType = TableInfo.read(_db, "FileType");
                if (!_infoFileType.equals(_existingFileType)) {
                    return new RoomOpenHelper.ValidationResult(false, "FileType(com.lanterel.acresquare.core.models.FileType).\n"
                            + " Expected:\n" + _infoFileType + "\n"
                            + " Found:\n" + _existingFileType);
                }
                // Ten UserMaster columns, all nullable, with userId as key.
                final HashMap<String, TableInfo.Column> _columnsUserMaster = new HashMap<String, TableInfo.Column>(10);
                _columnsUserMaster.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserMaster = new TableInfo("UserMaster", _columnsUserMaster, _foreignKeysUserMaster, _indicesUserMaster);
                final TableInfo _existingUserMaster = TableInfo.read(_db, "UserMaster");
                if (!_infoUserMaster.equals(_existingUserMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserMaster(com.lanterel.acresquare.core.models.UserMaster).\n"
                            + " Expected:\n" + _infoUserMaster + "\n"
                            + " Found:\n" + _existingUserMaster);
                }
                // Eleven CropSubType columns, all nullable, keyed by subVarietyId.
                final HashMap<String, TableInfo.Column> _columnsCropSubType = new HashMap<String, TableInfo.Column>(11);
                _columnsCropSubType.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("subVarietyId", new TableInfo.Column("subVarietyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("cropTypeId", new TableInfo.Column("cropTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("subVarietyName", new TableInfo.Column("subVarietyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("subVarietyDesc", new TableInfo.Column("subVarietyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("sequenceNumber", new TableInfo.Column("sequenceNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCropSubType.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCropSubType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCropSubType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCropSubType = new TableInfo("CropSubType", _columnsCropSubType, _foreignKeysCropSubType, _indicesCropSubType);
                final TableInfo _existingCropSubType = TableInfo.read(_db, "CropSubType");
                if (!_infoCropSubType.equals(_existingCropSubType)) {
                    return new RoomOpenHelper.ValidationResult(false, "CropSubType(com.lanterel.acresquare.core.models.CropSubType).\n"
                            + " Expected:\n" + _infoCropSubType + "\n"
                            + " Found:\n" + _existingCropSubType);
                }
                // Eighteen GeoLocation columns, all nullable, keyed by geoId.
                final HashMap<String, TableInfo.Column> _columnsGeoLocation = new HashMap<String, TableInfo.Column>(18);
                _columnsGeoLocation.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("geoId", new TableInfo.Column("geoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("geoName", new TableInfo.Column("geoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("geoTypeId", new TableInfo.Column("geoTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("geoLevel", new TableInfo.Column("geoLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("parentGeoId", new TableInfo.Column("parentGeoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("geoTypeName", new TableInfo.Column("geoTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("nameToRoot", new TableInfo.Column("nameToRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("idToRoot", new TableInfo.Column("idToRoot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("isoCode", new TableInfo.Column("isoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("isdCode", new TableInfo.Column("isdCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("preferredLanguageCode", new TableInfo.Column("preferredLanguageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("defaultTimeZone", new TableInfo.Column("defaultTimeZone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("leafNode", new TableInfo.Column("leafNode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeoLocation.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeoLocation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeoLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeoLocation = new TableInfo("GeoLocation", _columnsGeoLocation, _foreignKeysGeoLocation, _indicesGeoLocation);
                final TableInfo _existingGeoLocation = TableInfo.read(_db, "GeoLocation");
                if (!_infoGeoLocation.equals(_existingGeoLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "GeoLocation(com.lanterel.acresquare.core.models.GeoLocation).\n"
                            + " Expected:\n" + _infoGeoLocation + "\n"
                            + " Found:\n" + _existingGeoLocation);
                }
                // Six DataMigration columns: the four audit fields, the key and active.
                final HashMap<String, TableInfo.Column> _columnsDataMigration = new HashMap<String, TableInfo.Column>(6);
                _columnsDataMigration.put("lastModifiedBy", new TableInfo.Column("lastModifiedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDataMigration.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDataMigration.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDataMigration.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The nullable enable column is the table's only key column.
                _columnsDataMigration.put("enable", new TableInfo.Column("enable", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDataMigration.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDataMigration = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDataMigration = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDataMigration = new TableInfo("DataMigration", _columnsDataMigration, _foreignKeysDataMigration, _indicesDataMigration);
                final TableInfo _existingDataMigration = TableInfo.read(_db, "DataMigration");
                if (!_infoDataMigration.equals(_existingDataMigration)) {
                    return new RoomOpenHelper.ValidationResult(false, "DataMigration(com.lanterel.acresquare.core.models.DataMigration).\n"
                            + " Expected:\n" + _infoDataMigration + "\n"
                            + " Found:\n" + _existingDataMigration);
                }
                // Reached only when all 34 tables matched. The null message is unused on success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "529090a8483060450483606fcf71e5ab", "e392f60ade1a516931f0ab8eb572dadd");
        // Packs the caller's context, the file name and this callback for the factory. A null name
        // from the configuration yields an in-memory database under the SupportSQLiteOpenHelper
        // contract.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory chosen when the database was built makes the helper. The file is opened, and
        // the callbacks above run, only when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Called by the RoomDatabase constructor. The tracker it returns backs observable queries on
     * the tables named here.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty: no table in this schema is mapped to a shadow content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty: no database views depend on these tables.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers can only subscribe to names in this list, and each name must match a created
        // table exactly. The list gives all 34 tables in creation order.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CompanyMaster","LanguageMaster","UnitMaster","CompanyMessage","CompanyLookupValue","LookupValue","CropMaster","CropType","CropTypeIssueMapping","IssueKMDB","IssueMaster","CompanyCustomerCare","SyncLog","FarmerMaster","FarmerCrops","FarmerLoginDetail","FieldAlert","IssueMapper","TaskActivity","TaskFertilizersPesticides","AgroChemicalInput","Configuration","UnitConversion","AgroChemicalDetails","AgroChemicalIssueMapping","AgroChemicalPictures","CropTypeChemicalMappings","CompanyMessageCropTypeMapping","FileMaster","FileType","UserMaster","CropSubType","GeoLocation","DataMigration");
    }

    /**
     * Deletes every row from all 34 tables in one transaction, keeping each table's definition and
     * indexes.
     */
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        // Getting the writable database first may open, create or migrate the file before any
        // delete runs.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through RoomDatabase rather than the raw connection lets the invalidation
            // tracker prepare for this transaction. If the caller is already inside a transaction,
            // this one nests within it.
            super.beginTransaction();
            // DELETE without WHERE empties a table and keeps its schema. No table declares foreign
            // keys, so the order of the deletes cannot raise constraint errors.
            _db.execSQL("DELETE FROM `CompanyMaster`");
            _db.execSQL("DELETE FROM `LanguageMaster`");
            _db.execSQL("DELETE FROM `UnitMaster`");
            _db.execSQL("DELETE FROM `CompanyMessage`");
            _db.execSQL("DELETE FROM `CompanyLookupValue`");
            _db.execSQL("DELETE FROM `LookupValue`");
            _db.execSQL("DELETE FROM `CropMaster`");
            _db.execSQL("DELETE FROM `CropType`");
            _db.execSQL("DELETE FROM `CropTypeIssueMapping`");
            _db.execSQL("DELETE FROM `IssueKMDB`");
            _db.execSQL("DELETE FROM `IssueMaster`");
            _db.execSQL("DELETE FROM `CompanyCustomerCare`");
            // Emptying SyncLog, TaskActivity, TaskFertilizersPesticides, AgroChemicalInput or
            // FileMaster leaves their AUTOINCREMENT counters in sqlite_sequence. If SyncLog last
            // issued localId 57, the first insert after clearing gets 58.
            _db.execSQL("DELETE FROM `SyncLog`");
            _db.execSQL("DELETE FROM `FarmerMaster`");
            _db.execSQL("DELETE FROM `FarmerCrops`");
            _db.execSQL("DELETE FROM `FarmerLoginDetail`");
            _db.execSQL("DELETE FROM `FieldAlert`");
            _db.execSQL("DELETE FROM `IssueMapper`");
            _db.execSQL("DELETE FROM `TaskActivity`");
            _db.execSQL("DELETE FROM `TaskFertilizersPesticides`");
            _db.execSQL("DELETE FROM `AgroChemicalInput`");
            _db.execSQL("DELETE FROM `Configuration`");
            _db.execSQL("DELETE FROM `UnitConversion`");
            _db.execSQL("DELETE FROM `AgroChemicalDetails`");
            _db.execSQL("DELETE FROM `AgroChemicalIssueMapping`");
            _db.execSQL("DELETE FROM `AgroChemicalPictures`");
            _db.execSQL("DELETE FROM `CropTypeChemicalMappings`");
            _db.execSQL("DELETE FROM `CompanyMessageCropTypeMapping`");
            _db.execSQL("DELETE FROM `FileMaster`");
            _db.execSQL("DELETE FROM `FileType`");
            _db.execSQL("DELETE FROM `UserMaster`");
            _db.execSQL("DELETE FROM `CropSubType`");
            _db.execSQL("DELETE FROM `GeoLocation`");
            _db.execSQL("DELETE FROM `DataMigration`");
            // Marks success only after all 34 deletes. If any delete throws, this is skipped and
            // endTransaction rolls back every delete already made.
            super.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction ends even when a delete fails.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. When the caller wrapped this method in
            // its own transaction, the nested end above leaves the outer one open and the vacuum
            // is skipped.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes goes back to the file system
                // instead of remaining as free pages.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. Once the DAO exists, the first unlocked read returns it
     * without locking; before that, the lock on this database object serialises creation so that
     * concurrent first callers share one instance.
     */
    @Override
    public CompanyDao getCompanyDao() {
        // Fast path: a non-null volatile read means construction has finished, so returning
        // without the lock is enough.
        if (_companyDao != null) {
            return _companyDao;
        } else {
            // Locks the database object itself, the same monitor every DAO getter here uses, so
            // building one DAO briefly blocks first-time creation of the others.
            synchronized(this) {
                // Re-check inside the lock, since another thread may have built the DAO between
                // the unlocked read and getting the lock; without it two instances could be built
                // and the first one handed out and then replaced.
                if(_companyDao == null) {
                    // The DAO receives this database, and the reference goes into the volatile
                    // field only after its constructor returns.
                    _companyDao = new CompanyDao_Impl(this);
                }
                // Returns the field from inside the lock, whether this thread just wrote it or
                // found it already set.
                return _companyDao;
            }
        }
    }

    /**
     * Same lock-and-recheck creation for LanguageDao_Impl; repeated calls return one object.
     */
    @Override
    public LanguageDao getLanguageDao() {
        if (_languageDao != null) {
            return _languageDao;
        } else {
            synchronized(this) {
                if(_languageDao == null) {
                    _languageDao = new LanguageDao_Impl(this);
                }
                return _languageDao;
            }
        }
    }

    /**
     * Builds UnitMasterDao_Impl once on the first call and returns that object on every later
     * call.
     */
    @Override
    public UnitMasterDao getUnitMasterDao() {
        if (_unitMasterDao != null) {
            return _unitMasterDao;
        } else {
            synchronized(this) {
                if(_unitMasterDao == null) {
                    _unitMasterDao = new UnitMasterDao_Impl(this);
                }
                return _unitMasterDao;
            }
        }
    }

    /**
     * Lazily creates CompanyMessageDao_Impl over this database, with the same unlocked fast path.
     */
    @Override
    public CompanyMessageDao getCompanyMessageDao() {
        if (_companyMessageDao != null) {
            return _companyMessageDao;
        } else {
            synchronized(this) {
                if(_companyMessageDao == null) {
                    _companyMessageDao = new CompanyMessageDao_Impl(this);
                }
                return _companyMessageDao;
            }
        }
    }

    /**
     * Returns the single CompanyLookUpDao_Impl, creating it under the instance lock if no thread
     * has yet.
     */
    @Override
    public CompanyLookUpDao getCompanyLookUpDao() {
        if (_companyLookUpDao != null) {
            return _companyLookUpDao;
        } else {
            synchronized(this) {
                if(_companyLookUpDao == null) {
                    _companyLookUpDao = new CompanyLookUpDao_Impl(this);
                }
                return _companyLookUpDao;
            }
        }
    }

    /**
     * Lazily creates LookupValueDao_Impl; no other accessor shares its field.
     */
    @Override
    public LookupValueDao getLookupValueDao() {
        if (_lookupValueDao != null) {
            return _lookupValueDao;
        } else {
            synchronized(this) {
                if(_lookupValueDao == null) {
                    _lookupValueDao = new LookupValueDao_Impl(this);
                }
                return _lookupValueDao;
            }
        }
    }

    /**
     * One CropMasterDao_Impl per database object, built on first demand.
     */
    @Override
    public CropMasterDao getCropMasterDao() {
        if (_cropMasterDao != null) {
            return _cropMasterDao;
        } else {
            synchronized(this) {
                if(_cropMasterDao == null) {
                    _cropMasterDao = new CropMasterDao_Impl(this);
                }
                return _cropMasterDao;
            }
        }
    }

    /**
     * Returns a CropTypeDao although the method is named getCropType; creation follows the same
     * lock-and-recheck steps.
     */
    @Override
    public CropTypeDao getCropType() {
        if (_cropTypeDao != null) {
            return _cropTypeDao;
        } else {
            synchronized(this) {
                if(_cropTypeDao == null) {
                    _cropTypeDao = new CropTypeDao_Impl(this);
                }
                return _cropTypeDao;
            }
        }
    }

    /**
     * getCropTypeIssueMapping also omits the Dao suffix and returns the cached
     * CropTypeIssueMappingDao.
     */
    @Override
    public CropTypeIssueMappingDao getCropTypeIssueMapping() {
        if (_cropTypeIssueMappingDao != null) {
            return _cropTypeIssueMappingDao;
        } else {
            synchronized(this) {
                if(_cropTypeIssueMappingDao == null) {
                    _cropTypeIssueMappingDao = new CropTypeIssueMappingDao_Impl(this);
                }
                return _cropTypeIssueMappingDao;
            }
        }
    }

    /**
     * Lazily creates IssueKmdbDao_Impl; the double check keeps concurrent first calls to one
     * instance.
     */
    @Override
    public IssueKmdbDao getIssueKmdbDao() {
        if (_issueKmdbDao != null) {
            return _issueKmdbDao;
        } else {
            synchronized(this) {
                if(_issueKmdbDao == null) {
                    _issueKmdbDao = new IssueKmdbDao_Impl(this);
                }
                return _issueKmdbDao;
            }
        }
    }

    /**
     * Returns the cached IssueMasterDao, building it on first call.
     */
    @Override
    public IssueMasterDao getIssueMasterDao() {
        if (_issueMasterDao != null) {
            return _issueMasterDao;
        } else {
            synchronized(this) {
                if(_issueMasterDao == null) {
                    _issueMasterDao = new IssueMasterDao_Impl(this);
                }
                return _issueMasterDao;
            }
        }
    }

    /**
     * One CompanyCustomerCareDao_Impl for the life of this object.
     */
    @Override
    public CompanyCustomerCareDao getCompanyCustomerCareDao() {
        if (_companyCustomerCareDao != null) {
            return _companyCustomerCareDao;
        } else {
            synchronized(this) {
                if(_companyCustomerCareDao == null) {
                    _companyCustomerCareDao = new CompanyCustomerCareDao_Impl(this);
                }
                return _companyCustomerCareDao;
            }
        }
    }

    /**
     * Lazily creates SyncLogDao_Impl under the shared instance lock.
     */
    @Override
    public SyncLogDao getSyncLogDao() {
        if (_syncLogDao != null) {
            return _syncLogDao;
        } else {
            synchronized(this) {
                if(_syncLogDao == null) {
                    _syncLogDao = new SyncLogDao_Impl(this);
                }
                return _syncLogDao;
            }
        }
    }

    /**
     * Returns a FarmerDao, constructing FarmerDao_Impl on first use.
     */
    @Override
    public FarmerDao getFarmerDao() {
        if (_farmerDao != null) {
            return _farmerDao;
        } else {
            synchronized(this) {
                if(_farmerDao == null) {
                    _farmerDao = new FarmerDao_Impl(this);
                }
                return _farmerDao;
            }
        }
    }

    /**
     * Lazily creates FarmerCropDao_Impl; later calls take the unlocked fast path.
     */
    @Override
    public FarmerCropDao getFarmerCropDao() {
        if (_farmerCropDao != null) {
            return _farmerCropDao;
        } else {
            synchronized(this) {
                if(_farmerCropDao == null) {
                    _farmerCropDao = new FarmerCropDao_Impl(this);
                }
                return _farmerCropDao;
            }
        }
    }

    /**
     * Returns the single FarmerLoginDetailDao_Impl, building it on first request.
     */
    @Override
    public FarmerLoginDetailDao getFarmerLoginDetailDao() {
        if (_farmerLoginDetailDao != null) {
            return _farmerLoginDetailDao;
        } else {
            synchronized(this) {
                if(_farmerLoginDetailDao == null) {
                    _farmerLoginDetailDao = new FarmerLoginDetailDao_Impl(this);
                }
                return _farmerLoginDetailDao;
            }
        }
    }

    /**
     * Lazily creates FieldAlertDao_Impl.
     */
    @Override
    public FieldAlertDao getFieldAlertDao() {
        if (_fieldAlertDao != null) {
            return _fieldAlertDao;
        } else {
            synchronized(this) {
                if(_fieldAlertDao == null) {
                    _fieldAlertDao = new FieldAlertDao_Impl(this);
                }
                return _fieldAlertDao;
            }
        }
    }

    /**
     * Returns the cached IssueMapperDao, created once under the lock.
     */
    @Override
    public IssueMapperDao getIssueMapperDao() {
        if (_issueMapperDao != null) {
            return _issueMapperDao;
        } else {
            synchronized(this) {
                if(_issueMapperDao == null) {
                    _issueMapperDao = new IssueMapperDao_Impl(this);
                }
                return _issueMapperDao;
            }
        }
    }

    /**
     * Lazily creates TaskActivityDao_Impl with the same double check.
     */
    @Override
    public TaskActivityDao getTaskActivityDao() {
        if (_taskActivityDao != null) {
            return _taskActivityDao;
        } else {
            synchronized(this) {
                if(_taskActivityDao == null) {
                    _taskActivityDao = new TaskActivityDao_Impl(this);
                }
                return _taskActivityDao;
            }
        }
    }

    /**
     * Creates TaskInputDao_Impl on its first call; it shares the instance lock with every other
     * getter.
     */
    @Override
    public TaskInputDao getTaskInputDao() {
        if (_taskInputDao != null) {
            return _taskInputDao;
        } else {
            synchronized(this) {
                if(_taskInputDao == null) {
                    _taskInputDao = new TaskInputDao_Impl(this);
                }
                return _taskInputDao;
            }
        }
    }

    /**
     * Lazily creates AgroChemicalInputDao_Impl.
     */
    @Override
    public AgroChemicalInputDao getAgroChemicalInputDao() {
        if (_agroChemicalInputDao != null) {
            return _agroChemicalInputDao;
        } else {
            synchronized(this) {
                if(_agroChemicalInputDao == null) {
                    _agroChemicalInputDao = new AgroChemicalInputDao_Impl(this);
                }
                return _agroChemicalInputDao;
            }
        }
    }

    /**
     * Returns the single ConfigurationDao, built on first demand.
     */
    @Override
    public ConfigurationDao getConfigurationDao() {
        if (_configurationDao != null) {
            return _configurationDao;
        } else {
            synchronized(this) {
                if(_configurationDao == null) {
                    _configurationDao = new ConfigurationDao_Impl(this);
                }
                return _configurationDao;
            }
        }
    }

    /**
     * Returns a UnitConverionDao from getUnitConversionDao; only the spelling differs from the
     * other getters, not the creation steps.
     */
    @Override
    public UnitConverionDao getUnitConversionDao() {
        if (_unitConverionDao != null) {
            return _unitConverionDao;
        } else {
            synchronized(this) {
                if(_unitConverionDao == null) {
                    _unitConverionDao = new UnitConverionDao_Impl(this);
                }
                return _unitConverionDao;
            }
        }
    }

    /**
     * Lazily creates AgroChemicalDetailsDao_Impl.
     */
    @Override
    public AgroChemicalDetailsDao getAgroChemicalDetailsDao() {
        if (_agroChemicalDetailsDao != null) {
            return _agroChemicalDetailsDao;
        } else {
            synchronized(this) {
                if(_agroChemicalDetailsDao == null) {
                    _agroChemicalDetailsDao = new AgroChemicalDetailsDao_Impl(this);
                }
                return _agroChemicalDetailsDao;
            }
        }
    }

    /**
     * Returns the cached AgroChemicalIssueMappingDao, creating it once.
     */
    @Override
    public AgroChemicalIssueMappingDao getAgroChemicalIssueMappingDao() {
        if (_agroChemicalIssueMappingDao != null) {
            return _agroChemicalIssueMappingDao;
        } else {
            synchronized(this) {
                if(_agroChemicalIssueMappingDao == null) {
                    _agroChemicalIssueMappingDao = new AgroChemicalIssueMappingDao_Impl(this);
                }
                return _agroChemicalIssueMappingDao;
            }
        }
    }

    /**
     * Lazily creates AgroChemicalPictureDao_Impl, whose name is singular.
     */
    @Override
    public AgroChemicalPictureDao getAgroChemicalPictureDao() {
        if (_agroChemicalPictureDao != null) {
            return _agroChemicalPictureDao;
        } else {
            synchronized(this) {
                if(_agroChemicalPictureDao == null) {
                    _agroChemicalPictureDao = new AgroChemicalPictureDao_Impl(this);
                }
                return _agroChemicalPictureDao;
            }
        }
    }

    /**
     * Returns the single CropTypeChemicalMappingsDao, built under the instance lock on first call.
     */
    @Override
    public CropTypeChemicalMappingsDao getCropTypeChemicalMappingsDao() {
        if (_cropTypeChemicalMappingsDao != null) {
            return _cropTypeChemicalMappingsDao;
        } else {
            synchronized(this) {
                if(_cropTypeChemicalMappingsDao == null) {
                    _cropTypeChemicalMappingsDao = new CropTypeChemicalMappingsDao_Impl(this);
                }
                return _cropTypeChemicalMappingsDao;
            }
        }
    }

    /**
     * Lazily creates CompanyMessageCropTypeMappingDao_Impl.
     */
    @Override
    public CompanyMessageCropTypeMappingDao getCompanyMessageCropTypeMappingDao() {
        if (_companyMessageCropTypeMappingDao != null) {
            return _companyMessageCropTypeMappingDao;
        } else {
            synchronized(this) {
                if(_companyMessageCropTypeMappingDao == null) {
                    _companyMessageCropTypeMappingDao = new CompanyMessageCropTypeMappingDao_Impl(this);
                }
                return _companyMessageCropTypeMappingDao;
            }
        }
    }

    /**
     * Returns the cached FileMasterDao, constructed on first request.
     */
    @Override
    public FileMasterDao getFileMasterDao() {
        if (_fileMasterDao != null) {
            return _fileMasterDao;
        } else {
            synchronized(this) {
                if(_fileMasterDao == null) {
                    _fileMasterDao = new FileMasterDao_Impl(this);
                }
                return _fileMasterDao;
            }
        }
    }

    /**
     * Lazily creates FileTypeDao_Impl.
     */
    @Override
    public FileTypeDao getFileTypeDao() {
        if (_fileTypeDao != null) {
            return _fileTypeDao;
        } else {
            synchronized(this) {
                if(_fileTypeDao == null) {
                    _fileTypeDao = new FileTypeDao_Impl(this);
                }
                return _fileTypeDao;
            }
        }
    }

    /**
     * Returns the single UserDao, built with this database on first use.
     */
    @Override
    public UserDao getUserDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    /**
     * Lazily creates CropSubTypeDao_Impl under the shared lock.
     */
    @Override
    public CropSubTypeDao getCropSubTypeDao() {
        if (_cropSubTypeDao != null) {
            return _cropSubTypeDao;
        } else {
            synchronized(this) {
                if(_cropSubTypeDao == null) {
                    _cropSubTypeDao = new CropSubTypeDao_Impl(this);
                }
                return _cropSubTypeDao;
            }
        }
    }

    /**
     * Returns the cached GeoLocationDao, creating it once.
     */
    @Override
    public GeoLocationDao getGeoLocationDao() {
        if (_geoLocationDao != null) {
            return _geoLocationDao;
        } else {
            synchronized(this) {
                if(_geoLocationDao == null) {
                    _geoLocationDao = new GeoLocationDao_Impl(this);
                }
                return _geoLocationDao;
            }
        }
    }

    /**
     * Last accessor: lazily creates DataMigrationDao_Impl with the same unlocked read, lock and
     * re-check as every getter above.
     */
    @Override
    public DataMigrationDao getDataMigrationDao() {
        if (_dataMigrationDao != null) {
            return _dataMigrationDao;
        } else {
            synchronized(this) {
                if(_dataMigrationDao == null) {
                    _dataMigrationDao = new DataMigrationDao_Impl(this);
                }
                return _dataMigrationDao;
            }
        }
    }
}
