/*
 * Gives Hilt's application-wide component one OneTrustManager built from the application context,
 * so the SDK wrapper and its receiver exist once per process.
 */
package com.selronix.rydercup.onetrust.di

import android.content.Context
import com.selronix.rydercup.onetrust.OneTrustManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OneTrustModule {

    @Singleton
    @Provides
    fun provideOneTrustManager(
        @ApplicationContext context: Context,
    ): OneTrustManager {
        return OneTrustManager(context)
    }

}
