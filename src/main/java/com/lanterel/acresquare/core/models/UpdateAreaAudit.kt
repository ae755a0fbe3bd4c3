/*
 * Holds a farmer crop id, a land id, coordinate text, survey area and latitude/longitude.
 */
package com.lanterel.acresquare.core.models

data class UpdateAreaAudit(
    var farmerCropId : Int = 0,
    var landId: Int =0,
    var coordinates: String? = null,
    var surveyArea: Double? =0.0,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
)
