/*
 * Room DAO over rows in the LookupValue table, mapped to LookupValues, plus a unit lookup.
 * getExtendedUnitFarmerCrop builds a raw SQL query and hands it to the @RawQuery method
 * getExtendedUnit, which maps the selected columns onto UnitMaster or returns null when no row
 * matches.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.lanterel.acresquare.core.models.LookupValues
import com.lanterel.acresquare.core.models.UnitMaster

@Dao
interface LookupValueDao : BaseDao<LookupValues> {

    /**
     * get all lookup values from db
     */
    @Query("SELECT * FROM LookupValue")
    fun get(): List<LookupValues>

    /**
     * get the extended unit for Farmer Crop using farmerCropId
     */
    fun getExtendedUnitFarmerCrop(farmerCropId: Int): UnitMaster? {
        // The joins go from the farmer crop to its crop type, to that type's harvest unit, and
        // then to the ExtendedUnits lookup whose shortCode is that unit. The lookup's [values]
        // column, bracket-quoted because VALUES is an SQL keyword, names the unit whose names are
        // returned, and longCode is aliased to descriptionDefault. farmerCropId binds to the
        // single ? placeholder.
        return getExtendedUnit(SimpleSQLiteQuery("SELECT DISTINCT lv.longCode as descriptionDefault , " +
                "um1.nameDefault,  um1.nameTranslated " +
                "           FROM LookupValue lv  " +
                "            JOIN UnitMaster um1 on lv.[values]= um1.unitid " +
                "           JOIN UnitMaster um on lv.shortCode = um.unitid " +
                "           JOIN CropType ct on um.unitid = ct.harvestunitid " +
                "           JOIN FarmerCrops fc on fc.croptypeid = ct.croptypeid " +
                "            WHERE tablename='ExtendedUnits' " +
                "           AND fc.farmerCropId =? ", arrayOf(farmerCropId)))
    }

    /**
     * get extended units by farmercrop id
     */
    @RawQuery
    fun getExtendedUnit(query: SimpleSQLiteQuery): UnitMaster?

    /**
     * get lookup value with specified table name and code
     */
    @Query("select * from LookupValue where tableName = :tableName AND shortCode = :shortCode")
    fun getLookupByTableNameAndShortCode(tableName: String, shortCode: String): LookupValues
}
