/*
 * Counts the active agro-chemical inputs per application for one farmer crop, and lists the inputs
 * of one application. Both count methods build raw SQL and run it through getCount, using
 * AgroChemicalInput itself as the result holder with the count aliased into agroChemicalId. The
 * two methods differ only in the type filter, 1 or 2.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.lanterel.acresquare.core.models.AgroChemicalInput

@Dao
interface AgroChemicalInputDao : BaseDao<AgroChemicalInput> {

    /**
     * Room maps result columns to fields by name. Only farmerCropApplicationId, agroChemicalId and
     * agroChemicalTypeId are filled from the count queries.
     */
    @RawQuery
    fun getCount(query: SimpleSQLiteQuery): List<AgroChemicalInput>

    suspend fun getAgroChemicalFertilizerCountByFarmerCropApplicationIdAndFarmerCropId(
        farmerCropId: Int
    ):  List<AgroChemicalInput> {
        // Example: three active type-1 rows for application 7 produce one row with
        // farmerCropApplicationId 7 and agroChemicalId 3.
        val query =
            SimpleSQLiteQuery(
                " SELECT  farmerCropApplicationId, count (farmerCropApplicationId) as agroChemicalId ,               agroChemicalTypeId from AgroChemicalInput              WHERE  agroChemicalTypeId=1 and active=1 and  farmerCropId=? GROUP by farmerCropId ,farmerCropApplicationId,agroChemicalTypeId ",
                arrayOf(farmerCropId)
            )
        return getCount(query)
    }

    suspend fun getAgroChemicalPesticideCountByFarmerCropApplicationIdAndFarmerCropId(farmerCropId: Int): List<AgroChemicalInput> { // Pesticide
        // SQLite numbers the named :farmerCropId parameter as the first one, so the single bind
        // argument fills it.
        val query =
            SimpleSQLiteQuery(
                " SELECT  farmerCropApplicationId, count (farmerCropApplicationId) as agroChemicalId,              agroChemicalTypeId from AgroChemicalInput               " +
                        "WHERE  agroChemicalTypeId=2 and farmerCropId=:farmerCropId and active=1              GROUP by farmerCropId ,farmerCropApplicationId,agroChemicalTypeId",
                arrayOf(farmerCropId)
            )
        return getCount(query)
    }

    /**
     * This method is not suspend. Room rejects main-thread queries unless the database allows
     * them.
     */
    @Query("SELECT * FROM AgroChemicalInput WHERE farmerCropId=:farmerCropId AND farmerCropApplicationId=:farmerCropApplicationId AND agroChemicalTypeId=:type AND active=1")
   fun getAgroChemicalDetails(farmerCropId: Int, farmerCropApplicationId: Int, type: Int): List<AgroChemicalInput>

}
