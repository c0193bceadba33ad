/*
 * Supplies the app-wide VideoLoader through Hilt as one shared instance.
 */
package com.selronix.rydercup.video.di

import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.video.VideoLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class VideoLoaderProvider {
    /**
     * Builds the loader from the configuration manager that Hilt injects here.
     */
    @Provides
    @Singleton
    fun providesVideoLoader(appConfigurationManager: AppConfigurationManager) =
        VideoLoader(appConfigurationManager)
}
