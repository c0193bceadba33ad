/*
 * Hilt module in the app-wide singleton component that supplies AudioFocus, built around the
 * system AudioManager.
 */
package com.selronix.rydercup.audio

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AudioModule {

    /**
     * Not scoped, so each injection point gets its own AudioFocus wrapping the shared system
     * service.
     */
    @Provides
    fun provideAudioFocus(@ApplicationContext context: Context): AudioFocus =
        AudioFocus(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
}
