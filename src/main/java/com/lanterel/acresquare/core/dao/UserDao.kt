/*
 * Room DAO for UserMaster, whose query reads the whole table and returns the first row or null.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.UserMaster

@Dao
interface UserDao : BaseDao<UserMaster> {
    /**
     * get user master from db
    */
    @Query("SELECT * FROM UserMaster")
    fun getUserMaster(): UserMaster?
}
