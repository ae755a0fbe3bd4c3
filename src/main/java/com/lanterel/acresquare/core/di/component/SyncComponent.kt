package com.lanterel.acresquare.core.di.component

import com.lanterel.acresquare.core.di.PostLogin
import com.lanterel.acresquare.core.di.PreLogin
import com.lanterel.acresquare.core.di.Sync
import com.lanterel.acresquare.core.di.SyncScope
import com.lanterel.acresquare.core.di.module.SyncModule
import com.lanterel.acresquare.core.repository.BaseRepository
import com.lanterel.acresquare.core.repository.FarmerCropRepository
import com.lanterel.acresquare.core.repository.LookupValueRepository
import com.lanterel.acresquare.core.repository.SyncLogRepository
import com.lanterel.acresquare.core.sync.SyncTasks

import dagger.Component

import java.util.ArrayList

/**
 * Dagger Component for injection of Sync repositories
 */
@SyncScope
@Component(dependencies = [AppComponent::class], modules = [SyncModule::class])
interface SyncComponent {
    //returns FarmerCropRepository instance

    fun farmerCropRepository() : FarmerCropRepository

    /**
     * Obtained through AppComponent, which must keep exposing what this component needs.
     */
    fun lookUpRepository() : LookupValueRepository

    /**
     * Not exposed by AppComponent, so it must be constructible here through an injectable
     * constructor.
     */
    fun syncLogRepository() : SyncLogRepository

    //returns list of sync repositories

    @Sync
    fun repository(): ArrayList<BaseRepository>

    //returns list of pre login sync repositories
    @PreLogin
    fun preLoginSyncRepository(): ArrayList<BaseRepository>

    //returns list of post login sync repositories
    @PostLogin
    fun postLoginSyncRepository(): ArrayList<BaseRepository>


    //injects Sync data into SyncTask
    fun inject(syncTask: SyncTasks)
}
