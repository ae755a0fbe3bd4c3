package com.lanterel.acresquare.core.di.component

import android.content.Context

import com.lanterel.acresquare.core.app.App
import com.lanterel.acresquare.core.db.AcreSquareDatabase
import com.lanterel.acresquare.core.di.ApplicationContext
import com.lanterel.acresquare.core.di.module.DatabaseModule
import com.lanterel.acresquare.core.di.module.OnBoardingActivityModule
import com.lanterel.acresquare.core.repository.CompanyCustomerCareRepository
import com.lanterel.acresquare.core.repository.CompanyMessageRepository
import com.lanterel.acresquare.core.repository.CompanyRepository
import com.lanterel.acresquare.core.repository.FarmerCropRepository
import com.lanterel.acresquare.core.repository.FarmerRepository
import com.lanterel.acresquare.core.repository.FieldAlertRepository
import com.lanterel.acresquare.core.repository.GeoLocationRepository
import com.lanterel.acresquare.core.repository.LookupValueRepository
import com.lanterel.acresquare.core.repository.OnBoardingRepository
import com.lanterel.acresquare.core.repository.TaskRepository
import com.lanterel.acresquare.core.repository.UnitMasterRepository
import com.lanterel.acresquare.core.repository.UserRepository

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

/**
 * Dagger Component for App wide injection
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class,
    OnBoardingActivityModule::class, DatabaseModule::class])
/**
 * Single app-wide graph; the provision methods below are what dependent components such as
 * SyncComponent and LanguageSelectionComponent can see, so anything they need must be exposed
 * here.
 */
interface AppComponent {
//Used to get Context
    @ApplicationContext
    fun context(): Context

    //Used to get the Room db
    fun database(): AcreSquareDatabase

    //injects dependencies into App
    fun inject(app: App)

    //used to get OnBoardingRepo
    fun onBoardingRepository(): OnBoardingRepository

    //used to get LookupRepo
    fun lookupValueRepository(): LookupValueRepository

    //used to get GeoLocationRepo which interact with geolocation table
    fun geoRepository(): GeoLocationRepository

    /**
     * Exposed so dependent components can obtain these repositories; removing one breaks any
     * dependent that requests it.
     */
    fun fieldAlertRepository(): FieldAlertRepository
    fun companyMessageRepository(): CompanyMessageRepository
    fun companyCustomerCareRepository(): CompanyCustomerCareRepository
    fun companyRepository(): CompanyRepository
    fun farmerRepository(): FarmerRepository
    fun farmerCropRepository(): FarmerCropRepository
    fun taskRepository(): TaskRepository
    fun unitMasterRepository(): UnitMasterRepository
    fun userRepository(): UserRepository



    /**
     * Both application and databaseComponent must be called before build, because DatabaseModule
     * has a constructor argument and cannot be created by Dagger itself.
     */
    @Component.Builder
    interface Builder {

        /**
         * binds the application instance, which is used as the application context
         *
         * @param application app application
         */
        @BindsInstance
        fun application(@ApplicationContext application: App): Builder

        /**
         * we call this method to build [AppComponent] component
         */
        fun build(): AppComponent

        /**
         * we call this method to set the [DatabaseModule]
         *
         * @param databaseModule db module providing the database
         * @return returns this builder
         */
        fun databaseComponent(databaseModule: DatabaseModule): Builder
    }
}
