/*
 * Holds the crop, crop type, sub-variety, country–state–district–town location with geo ids and
 * presence flags, and sowing date, area, hints and area unit gathered for a new plot.
 */
package com.lanterel.acresquare.ui.addplot

/**
 * Every property has a default, so the no-argument constructor that the JSON mapper calls yields
 * an empty plot ready to be filled field by field.
 */
data class NewPlot(
    var cropName: String? = null,
    var cropId: Int = 0,
    var cropTypeName: String? = null,
    var cropTypeId: Int = 0,
    var subVarietyName: String? = null,
    var subVarietyId: Int? = 0,
    var isSubVarietyPresent: Boolean = false,
    var countryName: String? = null,
    var countryGeoId: Int = 0,
    var stateName: String? = null,
    var stateGeoId: Int = 0,
    var districtName: String? = null,
    var districtGeoId: Int = 0,
    var townName: String? = null,
    var townGeoId: Int = 0,
    var geoId: Int = 0,
    var sowingDate: String? = null,
    var sowingDateLocal: String? = null,
    var sowingArea: String? = null,
    var statePresent: Boolean = false,
    var districtPresent: Boolean = false,
    var townPresent: Boolean = false,
    var address: String? = null,
    var sowingDateHint: String? = null,
    var sowingAreaHint: String? = null,
    var areaUnitId: Int? = 0
)
