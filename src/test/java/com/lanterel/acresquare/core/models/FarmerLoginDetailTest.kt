/*
 * Checks that a language-only code, "en" in preferredLocaleCode1, gives a userLocale equal to
 * Locale("en"), with no country part.
 */
package com.lanterel.acresquare.core.models

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class FarmerLoginDetailTest {

    @Test
    fun aLanguageOnlyCodeGivesThatLanguagesLocale() {
        // as the alerts and the plots read it to format their numbers
        assertEquals(Locale("en"), FarmerLoginDetail().apply { preferredLocaleCode1 = "en" }.userLocale)
    }
}
