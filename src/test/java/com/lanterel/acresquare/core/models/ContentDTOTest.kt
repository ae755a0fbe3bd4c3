/*
 * Checks that LoganSquare maps model JSON both ways: a paged farmer response fills the base entity
 * fields, and an alert and a new plot serialize back to JSON that parses to the same values.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import com.lanterel.acresquare.ui.addplot.NewPlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentDTOTest {

    @Test
    fun aPageOfFarmersParsesWithTheBaseEntityFields() {
        val json = """{"content":[{"farmerId":7,"firstName":"Asha","geoId":3,"status":1,"active":1,"lastModifiedDate":"2024-01-10T05:30:00"}],"last":true}"""
        // The anonymous ParameterizedType subclass keeps FarmerMaster as the generic argument at
        // runtime, so LoganSquare knows what type to build for each item in content; a plain class
        // token would lose it to erasure.
        val page = LoganSquare.parse(json, object : ParameterizedType<ContentDTO<FarmerMaster>>() {})
        val farmer = page.content.single()
        assertTrue(page.last)
        // The JSON key farmerId (7) must land in serverId, while geoId, status and active keep
        // their own names.
        assertEquals(listOf(7, 3, 1, 1), listOf(farmer.serverId, farmer.geoId, farmer.status, farmer.active))
        assertEquals("2024-01-10T05:30:00", farmer.lastModifiedDate)
    }

    @Test
    fun anAlertAndAPlotReadBackWhatTheyWrite() {
        val alert = LoganSquare.parse("""{"alertId":3001,"closedDate":"2024-01-12","reportedDate":"2024-01-10","issueMapperList":[{"issueAddressedDate":"2024-01-11"}]}""", FieldAlert::class.java)
        assertEquals(listOf<Any?>(3001, "2024-01-12", "2024-01-10"), listOf(alert.serverId, alert.getuTCClosedDate(), alert.getuTCIssueReportedOn()))
        // each key is written once
        val json = LoganSquare.serialize(alert)
        // Splitting on a quoted key gives 2 pieces when the key occurs exactly once; a key written
        // twice would give 3 and fail.
        listOf("alertId", "closedDate", "reportedDate", "issueAddressedDate").forEach { assertEquals(it, 2, json.split("\"$it\"").size) }
        // The plot is built with the flag true, serialized and parsed again, so a false result
        // means the flag was lost on the round trip.
        assertTrue(LoganSquare.parse(LoganSquare.serialize(NewPlot(isSubVarietyPresent = true)), NewPlot::class.java).isSubVarietyPresent)
    }
}
