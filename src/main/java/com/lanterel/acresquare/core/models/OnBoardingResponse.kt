/*
 * Holds an onboarding reply's status and language code, both defaulting to empty strings.
 */
package com.lanterel.acresquare.core.models

data class OnBoardingResponse(
    var status: String? = "",
    var languageCode: String? = ""
)
