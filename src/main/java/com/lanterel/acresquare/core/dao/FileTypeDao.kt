/*
 * Room DAO for FileType rows that adds nothing beyond BaseDao's shared operations.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao

import com.lanterel.acresquare.core.models.FileType

@Dao
interface FileTypeDao : BaseDao<FileType>
