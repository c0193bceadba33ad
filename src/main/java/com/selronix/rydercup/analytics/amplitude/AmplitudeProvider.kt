/*
 * Hilt module exposing one application-wide AmplitudeManager built from the application context
 * and the PlayServices singleton; build still has to be called on it before events are sent.
 */
package com.selronix.rydercup.analytics.amplitude

import android.content.Context
import com.selronix.rydercup.ads.PlayServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)

object AmplitudeProvider {
    @Singleton
    @Provides
    fun providesAmplitude(
        @ApplicationContext context: Context,
        playServices: PlayServices
    ) = AmplitudeManager(
        context = context,
        playServices = playServices
    )
}
