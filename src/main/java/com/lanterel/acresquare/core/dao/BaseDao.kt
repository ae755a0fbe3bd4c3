/*
 * Provides the write operations that every DAO here inherits. Inserts replace any row with the
 * same primary key and return row ids, and updates return the number of rows changed.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<in T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: List<T>): Int
}
