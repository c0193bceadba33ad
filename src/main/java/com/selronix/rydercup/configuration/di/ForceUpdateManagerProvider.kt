/*
 * Supplies one app-wide ForceUpdateManager built from the application context and the
 * AppConfigurationManager singleton from the configuration module. Hilt therefore has to create
 * that configuration manager first.
 */
package com.selronix.rydercup.configuration.di

import android.content.Context
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.selronix.rydercup.configuration.ForceUpdateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class ForceUpdateManagerProvider {

    @Provides
    @Singleton
    fun providesForceUpdateManagerProvider(
        @ApplicationContext context: Context,
        appConfigurationManager: AppConfigurationManager,
    ): ForceUpdateManager {
        // Both arguments are singleton-scoped, and Hilt calls this method once on first injection
        // and reuses the result afterwards.
        return ForceUpdateManager(context, appConfigurationManager)
    }
}
