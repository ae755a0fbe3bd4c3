/*
 * Lists active company messages, newest scheduleDate first, either all of them or only those
 * mapped to one crop type. The crop-type variant joins CompanyMessageCropTypeMapping in raw SQL
 * and runs it through the @RawQuery method. It keeps a message only when both the message and its
 * mapping are active.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.lanterel.acresquare.core.models.CompanyMessage

@Dao
interface CompanyMessageDao : BaseDao<CompanyMessage> {

    @Query("SELECT * FROM companymessage WHERE active = 1 order by scheduleDate DESC")
    fun getCompanyMessage(): List<CompanyMessage>


    @RawQuery
    fun getCompanyMessageByCropType(query: SimpleSQLiteQuery): List<CompanyMessage>

    fun getCompanyMessageByFarmerCropId(cropTypeId:Int): List<CompanyMessage> {
        val query =
            SimpleSQLiteQuery("Select cm.* from companymessage cm join CompanyMessageCropTypeMapping cmctm on cm.companyMessageId = cmctm.companyMessageId  where cmctm.cropTypeId=? and cm.active=1 and cmctm.active=1 order by scheduleDate DESC ",
                arrayOf(cropTypeId)
            )
        return getCompanyMessageByCropType(query)
    }

}
