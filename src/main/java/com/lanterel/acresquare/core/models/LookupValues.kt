/*
 * Plain mutable holder that its JSON mapper fills and reads; the nullable strings start as null
 * and lookupValueId starts at 0 until a parse sets them.
 */
package com.lanterel.acresquare.core.models

/**
 * Lookup row of table LookupValue, with the columns of CompanyLookupValue; every field is
 * optional except lookupValueId.
 */
class LookupValues : AbstractBaseEntity() {
    var longCode: String? = null
    var longCodeTrn: String? = null
    var lookupValueId: Int = 0
    var shortCode: String? = null
    var shortCodeTrn: String? = null
    var tableName: String? = null
    var values: String? = null
    var valuesTrn: String? = null
}
