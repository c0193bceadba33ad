/*
 * Registers a Hilt module in the app-wide singleton component that builds a single
 * AppConfigurationManager, so every class that injects it shares one instance.
 */
package com.selronix.rydercup.configuration.di

import android.content.Context
import com.selronix.rydercup.configuration.AppConfigurationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class AppConfigManagerProvider {

    @Provides
    @Singleton
    fun providesAppConfigurationManagerProvider(
        @ApplicationContext context: Context
    ): AppConfigurationManager {
        // It receives the application context rather than an activity context, so the long-lived
        // singleton is not tied to any screen.
        return AppConfigurationManager(context)
    }
}
