/*
 * Reads field alerts for a farmer crop, keeping only active alerts and, in the joined queries,
 * only active farmer crops. get returns FieldAlert rows newest first. The Alerts queries join
 * FarmerCrops and, for the card and list, group rows by alertId.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.lanterel.acresquare.core.models.FieldAlert
import com.lanterel.acresquare.ui.home.alerts.Alerts

@Dao
interface FieldAlertDao : BaseDao<FieldAlert> {
    @Query("SELECT * FROM FieldAlert WHERE active = 1 and farmerCropId=:farmerCropId order by alertTime Desc")
    suspend fun get(farmerCropId: Int): List<FieldAlert>

    /**
     * Several joined rows can share an alertId, so this query returns a list; DISTINCT removes
     * only rows that are fully identical.
     */
    @Transaction
    @Query("SELECT DISTINCT al.*,fc.* FROM FieldAlert al JOIN FarmerCrops as fc ON fc.farmerCropId=al.farmerCropId WHERE fc.active =1 and al.active=1 and alertId=:alertId order by alertTime Desc")
    suspend fun getFieldFromAlertId(alertId: Int): List<Alerts>

    /**
     * Room takes the first row of the ascending order, so this returns the crop's oldest unread
     * alert, or null when every alert has been read.
     */
    @Transaction
    @Query("SELECT DISTINCT al.alertId,al.issueName,al.alertTime,al.alertName,fc.farmerCropId FROM FieldAlert al JOIN FarmerCrops as fc ON fc.farmerCropId=al.farmerCropId WHERE fc.active =1 and al.active=1 AND isRead=0 AND fc.farmerCropId=:farmerCropId GROUP BY al.alertId ORDER BY alertTime ASC")
    suspend fun getAlertCardData(farmerCropId: Int): Alerts?

    @Transaction
    @Query("SELECT DISTINCT al.alertId,al.issueName,al.alertTime,al.alertName,fc.farmerCropId FROM FieldAlert al JOIN FarmerCrops as fc ON fc.farmerCropId=al.farmerCropId WHERE fc.active =1 and al.active=1 AND fc.farmerCropId=:farmerCropId GROUP BY al.alertId ORDER BY alertTime DESC")
    suspend fun getFieldAlerts(farmerCropId: Int): List<Alerts>

}
