/*
 * Parses a one-farmer JSON page into ContentDTO<FarmerMaster> with LoganSquare and checks the
 * page's last flag and the farmer's base entity fields.
 */
package com.lanterel.acresquare.core.models

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentDTOTest {

    @Test
    fun aPageOfFarmersParsesWithTheBaseEntityFields() {
        val json = """{"content":[{"farmerId":7,"firstName":"Asha","geoId":3,"status":1,"active":1,"lastModifiedDate":"2024-01-10T05:30:00"}],"last":true}"""
        val page = LoganSquare.parse(json, object : ParameterizedType<ContentDTO<FarmerMaster>>() {})
        val farmer = page.content.single()
        assertTrue(page.last)
        // The JSON's farmerId comes back as serverId, so 7, 3, 1, 1 is serverId, geoId, status and
        // active in that order.
        assertEquals(listOf(7, 3, 1, 1), listOf(farmer.serverId, farmer.geoId, farmer.status, farmer.active))
        assertEquals("2024-01-10T05:30:00", farmer.lastModifiedDate)
    }
}
