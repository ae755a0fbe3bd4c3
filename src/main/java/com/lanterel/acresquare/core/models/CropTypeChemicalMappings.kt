/*
 * Mutable record of three Int ids, each starting at 0, on top of AbstractBaseEntity.
 */
package com.lanterel.acresquare.core.models

class CropTypeChemicalMappings : AbstractBaseEntity() {
    var agroChemicalId: Int = 0
    var cropTypeChemicalId: Int = 0
    var cropTypeId: Int = 0
}
