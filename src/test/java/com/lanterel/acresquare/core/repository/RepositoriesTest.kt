/*
 * Checks the farmer crop, lookup value and field alert repositories against a database built by
 * DatabaseModule under Robolectric. Rows are seeded through a DAO or saved through a repository,
 * then read back through the other.
 */
package com.lanterel.acresquare.core.repository

import android.app.Application
import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.di.module.DatabaseModule
import com.lanterel.acresquare.core.models.FarmerCrops
import com.lanterel.acresquare.core.models.FieldAlert
import com.lanterel.acresquare.core.models.LookupValues
import com.lanterel.acresquare.core.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric starts a plain Application instead of the app's own class, so App() is built here
 * only to pass to DatabaseModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule(App()).provideDatabase(context)

    @Test
    fun farmerCropEditIsStoredAndSelected() {
        runBlocking { db.farmerCropDao.insert(FarmerCrops().apply { farmerCropId = 9; landName = "North"; status = 1; active = 1 }) }
        val repository = FarmerCropRepository(context, db)
        // Same farmerCropId 9 with a new landName: the row seeded as North must now read South,
        // and the test also expects the update to be saved as the selectedCrop preference.
        repository.updateFarmerCrop(FarmerCrops().apply { farmerCropId = 9; landName = "South"; status = 1; active = 1 })
        assertEquals("South", repository.getFarmerCropAllList().single().landName)
        assertEquals("South", (PreferenceManager.restoreSerializableObject(context, "selectedCrop") as FarmerCrops).landName)
    }

    @Test
    fun lookupValuesAndAlertsAreReadBack() {
        runBlocking { db.lookupValueDao.insert(LookupValues().apply { lookupValueId = 1; tableName = "MobileConfig"; shortCode = "SyncIntervalTimeInHour"; values = "2"; active = 1 }) }
        // Lookup values come back keyed as tableName, an underscore, then shortCode, so
        // MobileConfig and SyncIntervalTimeInHour give MobileConfig_SyncIntervalTimeInHour, mapped
        // to the values string "2".
        assertEquals("2", LookupValueRepository(context, db).getLookUpValueList()["MobileConfig_SyncIntervalTimeInHour"])
        val alerts = FieldAlertRepository(context, db)
        alerts.insertFieldAlert(FieldAlert().apply { alertId = 5; farmerCropId = 9; active = 1 })
        // get is called with 9, the farmerCropId the alert was saved with, and must return that
        // one alert.
        assertEquals(5, runBlocking { db.fieldAlertDao.get(9) }.single().alertId)
    }
}
