/*
 * Room DAO that reads the GeoLocation hierarchy, where each row points to its parent through
 * parentGeoId. The spinner queries alias geoId and geoName to id and name so that Room can fill
 * AddPlotSpinnerObj.
 */
package com.lanterel.acresquare.core.dao

import androidx.room.Dao
import androidx.room.Query

import com.lanterel.acresquare.core.models.GeoLocation
import com.lanterel.acresquare.ui.addplot.AddPlotSpinnerObj

@Dao
interface GeoLocationDao : BaseDao<GeoLocation> {
    @Query("SELECT * FROM GeoLocation")
    fun getGeoLocation(): List<GeoLocation>?

    @Query("SELECT geoId AS id, geoName AS name FROM GeoLocation WHERE geoLevel = :geoLevelId AND parentGeoId = :geoId")
    fun getChildNodes(geoLevelId: Int, geoId: Int): List<AddPlotSpinnerObj>

    /**
     * Rows with a null parentGeoId are the roots of the hierarchy and are returned as countries.
     */
    @Query("SELECT geoId AS id, geoName AS name FROM GeoLocation WHERE parentGeoId IS NULL")
    fun getCountriesList(): List<AddPlotSpinnerObj>

    @Query("SELECT * FROM GeoLocation WHERE geoId = :geoId")
    fun getGeoLocationFromGeoId(geoId: Int): GeoLocation
}
