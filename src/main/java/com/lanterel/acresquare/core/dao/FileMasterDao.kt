/*
 * Room DAO for FileMaster rows that adds, to BaseDao's shared operations, a lookup of files by
 * table id and table type.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.FileMaster

@Dao
interface FileMasterDao : BaseDao<FileMaster> {

    @Query("SELECT * FROM FileMaster WHERE tableId = :tableId AND tableType = :tableType")
    fun getFileMasterList(tableId: Int, tableType: String): List<FileMaster>?
}
