/*
 * Room schema migrations, with one Migration object for each version step from 1 up to 4. Each
 * step only adds columns or creates tables with raw SQL, so existing rows are kept, and an old
 * database is upgraded by applying the steps in version order.
 */
package com.lanterel.acresquare.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 *
 * migration 1->2
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    // The first three ALTER statements add nullable INTEGER columns, so existing rows read null
    // for them.
    override fun migrate(database: SupportSQLiteDatabase) {
        // add new columns
        database.execSQL("ALTER TABLE FarmerMaster ADD COLUMN status INTEGER  ")
        database.execSQL("ALTER TABLE FarmerCrops ADD COLUMN status INTEGER  ")
        database.execSQL("ALTER TABLE CropType ADD COLUMN managementTypeId INTEGER ")
        // SQLite requires a default value when it adds a NOT NULL column, so existing
        // Configuration rows get addPlotEnable 0.
        database.execSQL("ALTER TABLE Configuration ADD COLUMN addPlotEnable INTEGER NOT NULL DEFAULT 0 ")

        // Room validates the schema after migrating, so each CREATE must match the columns, types,
        // nullability and primary key of its entity. IF NOT EXISTS lets the statement run even
        // when the table is already there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserMaster` (`lastModifiedBy` INTEGER," +
                " `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT, " +
                "`userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `email` TEXT, " +
                "`active` INTEGER, PRIMARY KEY(`userId`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `CropSubType` (`lastModifiedBy` INTEGER, " +
                "`lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT," +
                " `subVarietyId` INTEGER, `cropTypeId` INTEGER, `subVarietyName` TEXT," +
                " `subVarietyDesc` TEXT, `sequenceNumber` INTEGER, `companyId` INTEGER," +
                " `active` INTEGER, PRIMARY KEY(`subVarietyId`))")
        // parentGeoId stays nullable here, which the country query in GeoLocationDao relies on to
        // find the root rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GeoLocation` (`lastModifiedBy` INTEGER," +
                " `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT," +
                " `geoId` INTEGER, `geoName` TEXT, `geoTypeId` INTEGER," +
                " `geoLevel` INTEGER, `parentGeoId` INTEGER, `geoTypeName` TEXT," +
                " `nameToRoot` TEXT, `idToRoot` TEXT, `isoCode` TEXT, `isdCode` TEXT," +
                " `preferredLanguageCode` TEXT, `defaultTimeZone` INTEGER," +
                " `leafNode` INTEGER, `active` INTEGER, PRIMARY KEY(`geoId`))")
    }
}

/**
 * migration 2->3
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    // The primary key of DataMigration is its enable column, so each enable value can appear in
    // only one row.
    override fun migrate(database: SupportSQLiteDatabase) {
        // create a new table
        database.execSQL("CREATE TABLE IF NOT EXISTS `DataMigration` (`lastModifiedBy` INTEGER," +
                " `lastModifiedDate` TEXT, `createdBy` INTEGER, `createdDate` TEXT," +
                " `active` INTEGER, `enable` INTEGER, " +
                " PRIMARY KEY(`enable`))")
    }
}

/**
 * migration 3->4
 */
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    // Adds nullable TEXT columns capturedDate and lastCapturedDate to both FieldAlert and
    // IssueMapper, and existing rows read null for them.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE FieldAlert ADD COLUMN capturedDate TEXT  ")
        database.execSQL("ALTER TABLE FieldAlert ADD COLUMN lastCapturedDate TEXT  ")
        database.execSQL("ALTER TABLE IssueMapper ADD COLUMN capturedDate TEXT  ")
        database.execSQL("ALTER TABLE IssueMapper ADD COLUMN lastCapturedDate TEXT  ")
    }
}
