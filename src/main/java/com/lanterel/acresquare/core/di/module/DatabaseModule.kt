/*
 * Supplies the app-wide Room database encrypted through SQLCipher, plus the application context,
 * the App instance and an IO coroutine scope, all built from the App given to the constructor. It
 * also pulls in ViewModelModule's bindings. provideDatabase is singleton-scoped, so buildDatabase
 * runs once per component, using the same App through provideApplicationContext.
 */
package com.lanterel.acresquare.core.di.module

import android.content.Context

import androidx.room.Room

import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.db.MIGRATION_1_2
import com.lanterel.acresquare.core.db.MIGRATION_2_3
import com.lanterel.acresquare.core.db.MIGRATION_3_4
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.modelmanager.SqlCipherHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Dagger Module for providing DB and including [ViewModelModule]
 */
@Module(includes = [ViewModelModule::class])
class DatabaseModule(private val context: App) {

    /**
     *
     * provides [CoroutineScope] instance
     */

    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope {
        // Unscoped, so each injection gets a new scope on Dispatchers.IO; nothing in this module
        // cancels it.
        return CoroutineScope(Dispatchers.IO)
    }

    /**
     * create encrypted database instance
     */
    private fun buildDatabase(context: Context): AcreSquareDatabase {
        val PWD = SqlCipherHelper.getPWD()
        val passphrase: CharArray
        passphrase = PWD.toCharArray()
        // The passphrase characters become the key bytes SupportFactory opens the database with,
        // so the same password must come back on every launch for the existing file to open.
        val bytes = SQLiteDatabase.getBytes(passphrase)
        val factory = SupportFactory(bytes, SqlCipherHelper.keyHook)
        // Migrations are chained 1→2→3→4 for older files; allowMainThreadQueries lets DAO calls
        // run on the UI thread.
        return Room.databaseBuilder(context, AcreSquareDatabase::class.java, SqlCipherHelper.getDatabasePathTemp()).allowMainThreadQueries().openHelperFactory(factory).addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4).build()
    }

    @Provides
    @Singleton
    @ApplicationContext
    fun provideApplicationContext(): Context {
        return context
    }

    /**
     * provides AcreSquare application instance
     */
    @Provides
    @Singleton
    fun provideApplication(): App {
        return context
    }

    /**
     * provides database instance which is the only one instance across the app
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AcreSquareDatabase {
        return buildDatabase(context)
    }

}
