/*
 * A Hilt module installed in the singleton component that builds four repositories, each from the
 * same injected MWIClient. Because of @Singleton, each repository is created once for that
 * component and shared by every consumer that injects it. The client itself must be bound in some
 * other module for these providers to resolve.
 */
package com.selronix.rydercup.repositories.di

import com.selronix.rydercup.repositories.MixedMediaRepository
import com.selronix.rydercup.repositories.RyderCupContentRepository
import com.selronix.rydercup.repositories.TournamentRepository
import com.selronix.rydercup.repositories.VideoRepository
import com.valrador.rydercup.mwintegration.client.MWIClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryProvider {
    /**
     * The method name mentions history, but the binding Hilt registers is for
     * TournamentRepository, the return type; Hilt keys on that type, not on the method name.
     */
    @Singleton
    @Provides
    fun providesHistoryRepository(
        mwiClient: MWIClient,
    ): TournamentRepository {
        return TournamentRepository(mwiClient)
    }

    @Singleton
    @Provides
    fun providesContentRepository(
        mwiClient: MWIClient,
    ): RyderCupContentRepository {
        return RyderCupContentRepository(mwiClient)
    }

    @Singleton
    @Provides
    fun providesVideoRepository(
        mwiClient: MWIClient,
    ): VideoRepository {
        return VideoRepository(mwiClient)
    }

    @Singleton
    @Provides
    fun providesMixedMediaRepository(
        mwiClient: MWIClient,
    ): MixedMediaRepository {
        return MixedMediaRepository(mwiClient)
    }
}
