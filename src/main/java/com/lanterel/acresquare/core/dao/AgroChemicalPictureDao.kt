/*
 * Returns the active pictures linked to one agro-chemical id, or an empty list when there are
 * none.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.AgroChemicalPictures

@Dao
interface AgroChemicalPictureDao : BaseDao<AgroChemicalPictures> {
    @Query("select * from AgroChemicalPictures where agrochemicalId=:agrochemicalId and active=1")
    suspend fun getByAgroChemicalId(agrochemicalId: Int): List<AgroChemicalPictures>
}
