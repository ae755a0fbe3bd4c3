/*
 * Declares the app's Room database: the thirty-two entity classes whose tables it holds, schema
 * version 6, the shared type converters, and one abstract getter per DAO. Room provides the
 * concrete subclass and implements every getter. So UnitConverionDao_Impl and
 * CompanyMessageCropTypeMappingDao_Impl are what getUnitConversionDao and
 * getCompanyMessageCropTypeMappingDao hand back, each built against this same database instance.
 * The class also carries Dagger's @Module annotation but declares no provides methods of its own.
 */
package com.lanterel.acresquare.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lanterel.acresquare.core.dao.AgroChemicalDetailsDao;
import com.lanterel.acresquare.core.dao.AgroChemicalInputDao;
import com.lanterel.acresquare.core.dao.AgroChemicalIssueMappingDao;
import com.lanterel.acresquare.core.dao.AgroChemicalPictureDao;
import com.lanterel.acresquare.core.dao.CompanyCustomerCareDao;
import com.lanterel.acresquare.core.dao.CompanyDao;
import com.lanterel.acresquare.core.dao.CompanyLookUpDao;
import com.lanterel.acresquare.core.dao.CompanyMessageCropTypeMappingDao;
import com.lanterel.acresquare.core.dao.CompanyMessageDao;
import com.lanterel.acresquare.core.dao.ConfigurationDao;
import com.lanterel.acresquare.core.dao.CropMasterDao;
import com.lanterel.acresquare.core.dao.CropSubTypeDao;
import com.lanterel.acresquare.core.dao.CropTypeChemicalMappingsDao;
import com.lanterel.acresquare.core.dao.CropTypeDao;
import com.lanterel.acresquare.core.dao.CropTypeIssueMappingDao;
import com.lanterel.acresquare.core.dao.DataMigrationDao;
import com.lanterel.acresquare.core.dao.FarmerCropDao;
import com.lanterel.acresquare.core.dao.FarmerDao;
import com.lanterel.acresquare.core.dao.FarmerLoginDetailDao;
import com.lanterel.acresquare.core.dao.FieldAlertDao;
import com.lanterel.acresquare.core.dao.FileMasterDao;
import com.lanterel.acresquare.core.dao.FileTypeDao;
import com.lanterel.acresquare.core.dao.GeoLocationDao;
import com.lanterel.acresquare.core.dao.IssueKmdbDao;
import com.lanterel.acresquare.core.dao.IssueMapperDao;
import com.lanterel.acresquare.core.dao.IssueMasterDao;
import com.lanterel.acresquare.core.dao.LanguageDao;
import com.lanterel.acresquare.core.dao.LookupValueDao;
import com.lanterel.acresquare.core.dao.SyncLogDao;
import com.lanterel.acresquare.core.dao.TaskActivityDao;
import com.lanterel.acresquare.core.dao.TaskInputDao;
import com.lanterel.acresquare.core.dao.UnitConverionDao;
import com.lanterel.acresquare.core.dao.UnitMasterDao;
import com.lanterel.acresquare.core.dao.UserDao;
import com.lanterel.acresquare.core.models.AgroChemicalIssueMapping;
import com.lanterel.acresquare.core.models.AgroChemicalPictures;
import com.lanterel.acresquare.core.models.CompanyMaster;
import com.lanterel.acresquare.core.models.CompanyCustomerCare;
import com.lanterel.acresquare.core.models.CompanyLookupValue;
import com.lanterel.acresquare.core.models.CompanyMessage;
import com.lanterel.acresquare.core.models.CompanyMessageCropTypeMapping;
import com.lanterel.acresquare.core.models.Configuration;
import com.lanterel.acresquare.core.models.CropMaster;
import com.lanterel.acresquare.core.models.CropSubType;
import com.lanterel.acresquare.core.models.CropType;
import com.lanterel.acresquare.core.models.CropTypeChemicalMappings;
import com.lanterel.acresquare.core.models.CropTypeIssueMapping;
import com.lanterel.acresquare.core.models.DataMigration;
import com.lanterel.acresquare.core.models.FarmerMaster;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.FarmerLoginDetail;
import com.lanterel.acresquare.core.models.FieldAlert;
import com.lanterel.acresquare.core.models.FileMaster;
import com.lanterel.acresquare.core.models.FileType;
import com.lanterel.acresquare.core.models.GeoLocation;
import com.lanterel.acresquare.core.models.IssueKMDB;
import com.lanterel.acresquare.core.models.IssueMapper;
import com.lanterel.acresquare.core.models.IssueMaster;
import com.lanterel.acresquare.core.models.LanguageMaster;
import com.lanterel.acresquare.core.models.LookupValues;
import com.lanterel.acresquare.core.models.SyncLog;
import com.lanterel.acresquare.core.models.TaskActivity;
import com.lanterel.acresquare.core.models.TaskFertilizersPesticides;
import com.lanterel.acresquare.core.models.UnitConversion;
import com.lanterel.acresquare.core.models.UnitMaster;
import com.lanterel.acresquare.core.models.UserMaster;

import dagger.Module;

/**
 * This list of entities must match the migrations below. Changing any entity means raising version
 * from 6 and adding a Migration, otherwise Room cannot open existing installs. Because
 * exportSchema is true, a schema location must be set for the build.
 */
@Module
@Database(entities = {FarmerLoginDetail.class, CropSubType.class,
    CropType.class, FarmerMaster.class, CropMaster.class, Configuration.class,
    CompanyMaster.class, CompanyLookupValue.class, LookupValues.class, FarmerCrops.class,
    LanguageMaster.class, FileMaster.class, FileType.class, UnitConversion.class,
    CropTypeIssueMapping.class, FieldAlert.class, IssueMaster.class, TaskActivity.class,
    CompanyMessage.class, CompanyMessageCropTypeMapping.class, SyncLog.class,
    CropTypeChemicalMappings.class, UnitMaster.class, TaskFertilizersPesticides.class,
    IssueMapper.class, DataMigration.class,
    UserMaster.class, GeoLocation.class, CompanyCustomerCare.class,
    AgroChemicalIssueMapping.class,
    AgroChemicalPictures.class, IssueKMDB.class}, version = 6, exportSchema = true)
/**
 * The converters in AppDBTypeCoverters apply to every entity and DAO in this database.
 */
@TypeConverters(AppDBTypeCoverters.class)
public abstract class AcreSquareDatabase extends RoomDatabase {
    // All getters are abstract and take no arguments. Room implements each one on the database
    // subclass it creates, and the DAO returned works on this database's connections and
    // transactions, which is why the DAO implementations take the RoomDatabase in their
    // constructors. Room checks every DAO query against the tables of the entities listed above at
    // build time, so a query that names an unlisted table fails the build.
    public abstract FarmerLoginDetailDao getFarmerLoginDetailDao();
    public abstract CropSubTypeDao getCropSubTypeDao();
    public abstract FarmerCropDao getFarmerCropDao();
    public abstract CropMasterDao getCropMasterDao();
    public abstract ConfigurationDao getConfigurationDao();
    public abstract FarmerDao getFarmerDao();
    public abstract CompanyDao getCompanyDao();
    // Returns CropTypeDao even though the getter name has no Dao suffix; renaming it means
    // updating every caller.
    public abstract CropTypeDao getCropType();
    public abstract LookupValueDao getLookupValueDao();
    public abstract CompanyLookUpDao getCompanyLookUpDao();
    public abstract LanguageDao getLanguageDao();
    public abstract FileMasterDao getFileMasterDao();
    public abstract FileTypeDao getFileTypeDao();
    // Implemented by UnitConverionDao_Impl, whose getUnitConversion is a blocking read that
    // returns only the first UnitConversion row or null. Its writes are suspend functions, each
    // run in its own transaction.
    public abstract UnitConverionDao getUnitConversionDao();
    // Like getCropType, this getter is named without the Dao suffix; the returned type is
    // CropTypeIssueMappingDao.
    public abstract CropTypeIssueMappingDao getCropTypeIssueMapping();
    public abstract FieldAlertDao getFieldAlertDao();
    public abstract IssueMasterDao getIssueMasterDao();
    public abstract TaskActivityDao getTaskActivityDao();
    // Implemented by CompanyMessageCropTypeMappingDao_Impl, which replaces clashing rows on insert
    // and matches updates on companyMessageCropTypeMappingId, with each write in its own
    // transaction.
    public abstract CompanyMessageCropTypeMappingDao getCompanyMessageCropTypeMappingDao();
    public abstract CompanyMessageDao getCompanyMessageDao();
    public abstract CropTypeChemicalMappingsDao getCropTypeChemicalMappingsDao();
    public abstract SyncLogDao getSyncLogDao();
    public abstract UnitMasterDao getUnitMasterDao();
    // No entity named TaskInput appears in the list, so any queries declared on TaskInputDao can
    // only compile against the tables that are listed.
    public abstract TaskInputDao getTaskInputDao();
    public abstract IssueMapperDao getIssueMapperDao();
    public abstract DataMigrationDao getDataMigrationDao();
    public abstract UserDao getUserDao();
    public abstract GeoLocationDao getGeoLocationDao();
    public abstract CompanyCustomerCareDao getCompanyCustomerCareDao();
    /**
     * Neither this DAO nor AgroChemicalInputDao has an entity in the list above; they rely on
     * tables of the listed entities.
     */
    public abstract AgroChemicalDetailsDao getAgroChemicalDetailsDao();
    // Returns AgroChemicalPictureDao, while the matching entity class in the list is the plural
    // AgroChemicalPictures.
    public abstract AgroChemicalPictureDao getAgroChemicalPictureDao();
    public abstract AgroChemicalIssueMappingDao getAgroChemicalIssueMappingDao();
    public abstract AgroChemicalInputDao getAgroChemicalInputDao();
    public abstract IssueKmdbDao getIssueKmdbDao();
}
