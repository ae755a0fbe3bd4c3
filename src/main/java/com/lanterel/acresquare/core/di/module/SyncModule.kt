/*
 * Builds three lists of sync repositories, told apart by qualifier, each made fresh from the
 * application context and the shared database. @Sync holds fourteen, @PreLogin four, and
 * @PostLogin seven. None of the providers is scoped, so every request creates new repository
 * objects rather than reusing instances from elsewhere in the graph. Each list keeps insertion
 * order, which is the order a caller iterating it sees.
 */
package com.lanterel.acresquare.core.di.module

import android.content.Context

import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.di.PostLogin
import com.lanterel.acresquare.core.di.PreLogin
import com.lanterel.acresquare.core.di.Sync
import com.lanterel.acresquare.core.repository.AgroChemicalRepository
import com.lanterel.acresquare.core.repository.BaseRepository
import com.lanterel.acresquare.core.repository.CompanyRepository
import com.lanterel.acresquare.core.repository.ConfigurationRepository
import com.lanterel.acresquare.core.repository.CropMasterRepository
import com.lanterel.acresquare.core.repository.CropTypeRepository
import com.lanterel.acresquare.core.repository.FarmerCropRepository
import com.lanterel.acresquare.core.repository.FarmerRepository
import com.lanterel.acresquare.core.repository.FieldAlertRepository
import com.lanterel.acresquare.core.repository.GeoLocationRepository
import com.lanterel.acresquare.core.repository.IssueKmdbRepository
import com.lanterel.acresquare.core.repository.IssueMasterRepository
import com.lanterel.acresquare.core.repository.TaskRepository
import com.lanterel.acresquare.core.repository.UnitMasterRepository
import com.lanterel.acresquare.core.repository.UserRepository

import dagger.Module
import dagger.Provides

import java.util.ArrayList

/**
 * Dagger module for injecting Sync repositories
 */
@Module
class SyncModule {
    /**
     * All three providers return ArrayList<BaseRepository>, so this qualifier is what keeps Dagger
     * from reporting a duplicate binding; the injection site must carry the same annotation.
     */
    @Sync
    @Provides
    fun provideRepository(@ApplicationContext context: Context, acreSquareDatabase: AcreSquareDatabase): ArrayList<BaseRepository> {
        // The full list adds FieldAlertRepository, AgroChemicalRepository and
        // GeoLocationRepository, which appear in neither the pre-login nor the post-login list, so
        // those two together cover 11 of these 14.
        val list = arrayListOf<BaseRepository>()
        list.add(ConfigurationRepository(context, acreSquareDatabase))
        list.add(CompanyRepository(context, acreSquareDatabase))
        list.add(CropMasterRepository(context, acreSquareDatabase))
        list.add(UserRepository(context, acreSquareDatabase))
        list.add(CropTypeRepository(context, acreSquareDatabase))
        list.add(UnitMasterRepository(context, acreSquareDatabase))
        list.add(IssueKmdbRepository(context, acreSquareDatabase))
        list.add(FarmerRepository(context, acreSquareDatabase))
        list.add(IssueMasterRepository(context, acreSquareDatabase))
        list.add(FarmerCropRepository(context, acreSquareDatabase))
        list.add(FieldAlertRepository(context, acreSquareDatabase))
        list.add(TaskRepository(context, acreSquareDatabase))
        list.add(AgroChemicalRepository(context, acreSquareDatabase))
        list.add(GeoLocationRepository(context, acreSquareDatabase))
        return list
    }

    /**
     * The four repositories here are the only ones in the pre-login list; any other repository
     * must be added explicitly to be synced before sign-in.
     */
    @PreLogin
    @Provides
    fun providePreLoginRepository(@ApplicationContext context: Context, acreSquareDatabase: AcreSquareDatabase): ArrayList<BaseRepository> {
        val list = arrayListOf<BaseRepository>()
        // Company comes before configuration here, the reverse of the full list, so this module
        // does not enforce one ordering between those two.
        list.add(CompanyRepository(context, acreSquareDatabase))
        list.add(ConfigurationRepository(context, acreSquareDatabase))
        list.add(FarmerRepository(context, acreSquareDatabase))
        list.add(UserRepository(context, acreSquareDatabase))
        return list
    }

    /**
     * The post-login list has no overlap with the pre-login list, so running both covers each of
     * their repositories once.
     */
    @PostLogin
    @Provides
    fun providePostLoginRepository(@ApplicationContext context: Context, acreSquareDatabase: AcreSquareDatabase): ArrayList<BaseRepository> {
        // A new list is built on every call, so a caller changing it does not affect later
        // injections.
        val list = arrayListOf<BaseRepository>()
        list.add(CropTypeRepository(context, acreSquareDatabase))
        list.add(UnitMasterRepository(context, acreSquareDatabase))
        list.add(IssueKmdbRepository(context, acreSquareDatabase))
        list.add(CropMasterRepository(context, acreSquareDatabase))
        list.add(IssueMasterRepository(context, acreSquareDatabase))
        // FarmerCropRepository is also provided by AppComponent and SyncComponent, but this is a
        // separate instance built here.
        list.add(FarmerCropRepository(context, acreSquareDatabase))
        list.add(TaskRepository(context, acreSquareDatabase))
        return list

    }
}
