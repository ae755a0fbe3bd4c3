/*
 * Exercises the Room database as DatabaseModule builds it. One test writes rows through the DAOs
 * and reads them back. The other builds a version 1 database by hand from the current schema and
 * checks that opening it migrates to version 4 and keeps the data. The plain Application in
 * @Config keeps App's own startup out of the tests, while open still passes a new App to
 * DatabaseModule.
 */
package com.lanterel.acresquare.core.db

import android.app.Application
import android.content.Context
import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.di.module.DatabaseModule
import com.lanterel.acresquare.core.models.FarmerLoginDetail
import com.lanterel.acresquare.core.models.FarmerMaster
import com.lanterel.acresquare.core.models.FieldAlert
import com.lanterel.acresquare.core.models.LookupValues
import com.lanterel.acresquare.modelmanager.SqlCipherHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcreSquareDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** As the app opens it. */
    private fun open(): AcreSquareDatabase = DatabaseModule(App()).provideDatabase(context)

    @Test
    fun storesAndReadsBackRows() = runBlocking {
        val db = open()
        db.farmerLoginDetailDao.insert(FarmerLoginDetail().apply { farmerLoginDetailId = 1; farmerId = 7; active = 1 })
        db.farmerDao.insert(FarmerMaster().apply { serverId = 7; firstName = "Asha"; active = 1 })
        db.lookupValueDao.insert(LookupValues().apply { lookupValueId = 3; tableName = "MobileConfig"; shortCode = "SyncIntervalTimeInHour"; values = "2"; active = 1 })
        db.fieldAlertDao.insert(FieldAlert().apply { alertId = 5; farmerCropId = 9; active = 1 })

        // Each read uses a key written above: farmer 7, the MobileConfig lookup, and the alerts of
        // crop 9, where single() also fails if more than one alert comes back.
        assertEquals(7, db.farmerLoginDetailDao.get()!!.farmerId)
        assertEquals("Asha", db.farmerDao.getFarmerById(7)!!.firstName)
        assertEquals("2", db.lookupValueDao.getLookupByTableNameAndShortCode("MobileConfig", "SyncIntervalTimeInHour").values)
        assertEquals(5, db.fieldAlertDao.get(9).single().alertId)
    }

    @Test
    fun migratesAVersion1DatabaseTo4() = runBlocking {
        // The version 4 schema that Room creates, less what the three migrations add, is version 1.
        val schema = open().run {
            // Room's, SQLite's and the platform's bookkeeping tables are left out; index
            // definitions are included, since sqlite_master lists them with their SQL.
            val sql = openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE sql NOT NULL AND tbl_name NOT IN ('room_master_table','sqlite_sequence','android_metadata')")
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            // The database is closed and its file deleted, so the hand-made version 1 database
            // takes its place at the same path.
            close()
            context.deleteDatabase(SqlCipherHelper.getDatabasePathTemp())
            sql
        }
        // Strips the columns the migrations add, together with their leading comma; for example,
        // ", `status` INTEGER" disappears from a CREATE TABLE statement.
        val added = Regex(",\\s*`(status|managementTypeId|addPlotEnable|capturedDate|lastCapturedDate)` INTEGER( NOT NULL)?|,\\s*`(capturedDate|lastCapturedDate)` TEXT")
        val old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(SqlCipherHelper.getDatabasePathTemp()).apply { parentFile!!.mkdirs() }, null)
        // Tables the migrations create, and indexes declared ON them, are dropped from the script
        // entirely.
        schema.filterNot { Regex("(TABLE|ON) `(UserMaster|CropSubType|GeoLocation|DataMigration)`").containsMatchIn(it) }
            .forEach { old.execSQL(it.replace(added, "")) }
        // A farmer row written before the migration must survive it.
        old.execSQL("INSERT INTO FarmerMaster (serverId, firstName, age, sex, geoId, isImageCaptured, active) VALUES (7, 'Asha', 0, 0, 0, 0, 1)")
        // Setting the version to 1 makes the next open run the migrations from 1 to 4.
        old.version = 1
        old.close()

        val db = open()
        assertEquals(4, db.openHelper.readableDatabase.version)
        val farmer = db.farmerDao.getFarmerById(7)!!
        assertEquals("Asha", farmer.firstName)
        // status is one of the columns the migrations add, so the migrated row has null there;
        // UserMaster is newly created and empty.
        assertNull(farmer.status)
        assertNull(db.userDao.getUserMaster())
    }
}
