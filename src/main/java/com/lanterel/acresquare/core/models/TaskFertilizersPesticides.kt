/*
 * Holds the fields of one scheduled application entry, which its JSON mapper fills and writes,
 * plus a getter that prefers the translated schedule name and treats an empty or whitespace-only
 * translation as missing.
 */
package com.lanterel.acresquare.core.models

class TaskFertilizersPesticides : AbstractTransactionEntity() {

    var agroChemicalId: Int = 0
    var agroChemicalTypeId: Int = 0
    var applicationScheduleName: String? = null
    var applicationScheduleNameTranslated: String? = null
    var applied: Int = 0
    var endDate: String? = null
    var farmerCropApplicationId: Int = 0
    var farmerCropId: Int = 0
    var interval: Int = 0
    var monthOfApplication: String? = null
    var startDate: String? = null

    // Falls back to the untranslated name when no translation is available
    val applicationScheduleNameTrn: String?
        get() = if (applicationScheduleNameTranslated.isNullOrBlank()) applicationScheduleName else applicationScheduleNameTranslated
}
