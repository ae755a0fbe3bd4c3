/*
 * Mutable holder for a unit's id, name, description and conversion factor.
 */
package com.lanterel.acresquare.core.models

class UnitConversion : AbstractBaseEntity() {
    var conversionFactor: Double? = 0.0
    var unitDescription: String? = null
    var unitId: Int? = 0
    var unitName: String? = null
}
