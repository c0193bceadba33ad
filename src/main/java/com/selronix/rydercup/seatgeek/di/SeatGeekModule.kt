/*
 * Hilt module in the singleton component that builds one SeatGeekManager from the application
 * context. Every injection point in that component therefore shares one instance and its
 * initialized flag.
 */
package com.selronix.rydercup.seatgeek.di

import android.content.Context
import com.selronix.rydercup.seatgeek.SeatGeekManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SeatGeekModule {

    @Provides
    @Singleton
    fun provideSeatGeekManager(@ApplicationContext context: Context): SeatGeekManager =
        SeatGeekManager(context)
}
