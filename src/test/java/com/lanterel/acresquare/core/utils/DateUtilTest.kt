/*
 * Checks DateUtil for a user in Asia/Kolkata. A stamp in the user's zone must survive a round trip
 * through its UTC form, and today as the user picks it must be zero days away. Unreadable dates
 * must give NaN or null.
 */
package com.lanterel.acresquare.core.utils

import com.lanterel.acresquare.core.models.FarmerLoginDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilTest {

    private val user = FarmerLoginDetail().apply { timeZoneNameMobile = "Asia/Kolkata" }

    @Test
    fun syncStampInTheUsersZoneGoesToTheServerInUtc() {
        // as BaseRepository.upsertSyncLog stamps a pulled table
        val now = DateUtil.getDateTimeInISOFormat(user)
        val utc = DateUtil.getDateStringForDB(DateUtil.convertStringToDate(user, now, false))
        assertEquals(DateUtil.convertStringToDate(user, now, false), DateUtil.convertStringToDate(user, utc, false))
        val wallClock = DateUtil.convertStringToDate(user, now.substring(0, 19), false)!!
        // Kolkata is UTC+5:30 all year, so 330 × 60 × 1000 = 19,800,000 ms: the stamp's first 19
        // characters, read again without the zone, land that far after the UTC instant.
        assertEquals(330L * 60 * 1000, wallClock.time - DateUtil.convertStringToDate(user, utc, false)!!.time)
        // a day the user picks is today, whatever the zone
        assertEquals(0.0, DateUtil.getDifferenceInDaysFromToday(user, DateUtil.toUTCFromUserProvidedString(user, DateUtil.getTodaysDateToDisplay(user))), 0.0)
    }

    @Test
    fun aDateThatCantBeReadHasNoDayDifferenceAndNoEnd() {
        // a plot with no sowing date, or a message whose schedule date is in no known format
        assertTrue(DateUtil.getDifferenceInDaysFromToday(user, null).isNaN())
        assertNull(DateUtil.addDaysToDate(DateUtil.convertStringToDate(user, "not a date", false), 7))
    }
}
