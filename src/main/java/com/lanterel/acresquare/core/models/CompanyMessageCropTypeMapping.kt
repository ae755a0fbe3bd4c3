/*
 * Links a company message and a crop type; only cropTypeId may be null.
 */
package com.lanterel.acresquare.core.models

class CompanyMessageCropTypeMapping : AbstractBaseEntity() {

    var companyId: Int = 0
    var companyMessageCropTypeMappingId: Int = 0
    var companyMessageId: Int = 0
    var cropTypeId: Int? = 0
}
