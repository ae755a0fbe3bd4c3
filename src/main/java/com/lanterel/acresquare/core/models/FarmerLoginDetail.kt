/*
 * Holds a farmer's login and profile settings as mutable properties that its JSON mapper fills,
 * and derives a Locale from preferredLocaleCode1.
 */
package com.lanterel.acresquare.core.models

import java.util.Locale

class FarmerLoginDetail : AbstractBaseEntity() {

    var areaUnitId: Int? = null
    var endUserAgreementAccepted: Int? = null
    var endUserAgreementAcceptedDate: String? = null
    /**
     * The three non-nullable Int fields start at 0, and the mapper always writes them.
     */
    var farmerId: Int = 0
    var farmerLoginDetailId: Int = 0
    var farmerName: String? = null
    var floatingBannerAdViewed: Int? = null
    var floatingBannerAdViewedDate: String? = null
    var iSDCode: String? = null
    var localeId: Int? = null
    var mobileNumber: String? = null
    var password: String? = null
    var plantUnitId: Int? = null
    var preferredLanguageCode: String? = null
    var preferredLocaleCode1: String? = null
    var timeZoneId: Int? = null
    var timeZoneName: String? = null
    var timeZoneNameMobile: String? = null
    var verified: Int = 0

    /**
     * A non-empty code with neither "_" nor "-", for example "en", gives a language-only locale.
     */
    val userLocale
        get() = when {
            // A null or empty locale code falls back to the default locale.
            preferredLocaleCode1.isNullOrEmpty() -> Locale("en", "IN")
            // The underscore is checked before the hyphen, so "en_IN" and "en-IN" both give
            // language "en" and country "IN", and a code containing both characters is split on
            // "_". Only the first two parts are used, so "en_IN_x" also gives en and IN.
            preferredLocaleCode1!!.contains("_") -> {
                val locale = preferredLocaleCode1!!.split("_").toTypedArray()
                Locale(locale[0], locale[1])
            }
            preferredLocaleCode1!!.contains("-") -> {
                val locale = preferredLocaleCode1!!.split("-").toTypedArray()
                Locale(locale[0], locale[1])
            }
            else -> Locale(preferredLocaleCode1!!)
        }
}
