/*
 * Registers with Hilt's application-wide component a provider that builds one
 * NetworkConnectivityObserver from the application context and hands that same instance to every
 * injection point in the process.
 */
package com.selronix.rydercup.network.di

import android.content.Context
import com.selronix.rydercup.network.NetworkConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkConnectivityProvider {

    @Provides
    @Singleton
    fun providesNetworkConnectivityObserver(
        @ApplicationContext context: Context
    ): NetworkConnectivityObserver {
        return NetworkConnectivityObserver(context = context)
    }

}
