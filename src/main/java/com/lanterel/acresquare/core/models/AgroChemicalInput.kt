/*
 * Holds one agro-chemical application entry whose display strings each come in a base form and a
 * translated form; the read-only Trn properties choose which form to show.
 */
package com.lanterel.acresquare.core.models

class AgroChemicalInput : AbstractTransactionEntity() {

    var agroChemicalId: Int = 0
    var agroChemicalTypeId: Int = 0
    var applicationScheduleName: String? = null
    var chemicalName: String? = null
    var chemicalNameTranslated: String? = null
    var concentration: String? = null
    var concentrationUnitName: String? = null
    var concentrationUnitNameTranslated: String? = null
    var farmerCropApplicationId: Int = 0
    var farmerCropId: Int = 0
    var quantity: String? = null
    var quantityUnitName: String? = null
    var quantityUnitNameTranslated: String? = null
    var scheduleNameTranslated: String? = null

    /**
     * A null, empty or whitespace-only translation falls back to the base value, e.g. translated "
     * " with base "kg" gives "kg"; the three getters below follow the same rule.
     */
    val quantityUnitNameTrn: String?
        get() {
            return if (quantityUnitNameTranslated.isNullOrBlank()) quantityUnitName else quantityUnitNameTranslated
        }

    val concentrationUnitNameTrn: String?
        get() {
            return if (concentrationUnitNameTranslated.isNullOrBlank()) concentrationUnitName else concentrationUnitNameTranslated
        }

    val chemicalNameTrn: String?
        get() {
            return if (chemicalNameTranslated.isNullOrBlank()) chemicalName else chemicalNameTranslated
        }

    /**
     * Its fallback is applicationScheduleName, not a field named scheduleName.
     */
    val scheduleNameTrn: String?
        get() {
            return if (scheduleNameTranslated.isNullOrBlank()) applicationScheduleName else scheduleNameTranslated
        }
}
