/*
 * Room DAO for LanguageMaster rows, whose one query returns only the languages whose active flag
 * equals 1.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.LanguageMaster

@Dao
interface LanguageDao : BaseDao<LanguageMaster> {

    /**
     * get language from db
     */
    @Query("select * from LanguageMaster where active = 1")
    suspend fun get(): List<LanguageMaster>
}
