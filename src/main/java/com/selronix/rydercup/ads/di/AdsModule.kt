/*
 * Hilt module for the singleton component that supplies one shared PlayServices and one shared
 * AdsManager, both built on the application context.
 */
package com.selronix.rydercup.ads.di

import android.content.Context
import com.selronix.rydercup.ads.AdsManager
import com.selronix.rydercup.ads.PlayServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AdsModule {

    /**
     * Hilt fills the playServices parameter from providesPlayServices below, so AdsManager
     * receives the same PlayServices singleton that other injectees get.
     */
    @Provides
    @Singleton
    fun providesAdsManager(
        @ApplicationContext context: Context,
        playServices: PlayServices
    ) = AdsManager(
        context = context,
        playServices = playServices
    )

    @Provides
    @Singleton
    fun providesPlayServices(
        @ApplicationContext context: Context
    ) = PlayServices(context)

}
