/*
 * Sets up the GraphQL stack for injection: an Apollo client configured from the app configuration,
 * and an MWIClient that wraps it. Both are singletons, so the endpoint and headers are read once,
 * when the client is first requested.
 */
package com.selronix.rydercup.di

import com.apollographql.apollo.ApolloClient
import com.selronix.rydercup.configuration.AppConfigurationManager
import com.valrador.rydercup.mwintegration.client.MWIClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class MWIntegrationModule {

    @Provides
    @Singleton
    fun providesMwIntegration(
        client: ApolloClient
    ): MWIClient {
        // The client argument comes from providesApolloClient below, because Hilt resolves
        // dependencies by type and not by declaration order.
        return MWIClient(client)
    }

    @Provides
    @Singleton
    fun providesApolloClient(
        appConfigurationManager: AppConfigurationManager
    ): ApolloClient {
        // Every request carries the configured API key and a platform header fixed to "android",
        // and the server URL comes from the graphql section of the configuration.
        val client = ApolloClient.Builder()
            .httpServerUrl(appConfigurationManager.configuration.graphql.hostname)
            .addHttpHeader("x-api-key", appConfigurationManager.configuration.graphql.apiKey)
            .addHttpHeader("x-pgat-platform", "android")
            .build()

        return client
    }
}
