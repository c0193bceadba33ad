/*
 * Holds the app's configuration as immutable kotlinx.serialization data classes that a decoder
 * fills from one matching document. Each nested class maps to one object in it. Properties without
 * defaults must be present for decoding to succeed, while defaulted ones may be left out.
 */
package com.selronix.rydercup.configuration

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.Serializable

/**
 * The root object; only forceUpgrade has a default, null, so a document without that key still
 * decodes.
 */
@Serializable
data class AppConfiguration(
    val brightcove: Brightcove,
    val connectivity: Connectivity,
    val country: String,
    val graphql: Graphql,
    val imagePaths: ImagePaths,
    val storeLink: String,
    val tours: List<Tour>,
    val userProfile: UserProfile,
    val webviews: Webviews,
    val forceUpgrade: ForceUpgrade? = null
) {
    /**
     * Holds three player setups with identical fields, kept as separate types, one per key.
     */
    @Serializable
    data class Brightcove(
        val tourcast: Tourcast,
        val video: Video,
        val yourTour: YourTour
    ) {
        @Serializable
        data class Tourcast(
            val accountId: String,
            val playerId: String,
            val policyKey: String
        )

        @Serializable
        data class Video(
            val accountId: String,
            val playerId: String,
            val policyKey: String
        )

        @Serializable
        data class YourTour(
            val accountId: String,
            val playerId: String,
            val policyKey: String
        )
    }

    @Serializable
    data class Connectivity(
        val enabled: Boolean,
        val url: String
    )

    /**
     * Keeps the query endpoint and the subscription endpoint settings side by side, each with its
     * own hostname.
     */
    @Serializable
    data class Graphql(
        val apiKey: String,
        val hostname: String,
        val pollingInterval: Int,
        val subscriptionBalance: Int,
        val subscriptionHostname: String,
        val subscriptionHostnameHeader: String
    )

    /**
     * tournamentLogo is nullable but has no default, so under default Json settings the key must
     * appear even when null. A missing teamHeadshot becomes an empty string instead of failing.
     */
    @Serializable
    data class ImagePaths(
        val flags: String,
        val flagsPNG: String,
        val headshot: String,
        val tournamentLogo: String?,
        val teamHeadshot: String = String.empty
    )

    /**
     * A missing eventState decodes as an empty string. Every other field is required.
     */
    @Serializable
    data class Tour(
        val color: String,
        val highlightsFranchiseQueryValue: String,
        val id: String,
        val isAutoRotationOn: Boolean,
        val logo: String,
        val navigation: List<Navigation>,
        val navigationDefaultView: String,
        val showInApp: Boolean,
        val smallLogo: String,
        val smallLogoDark: String,
        val statsLogo: String,
        val statsLogoAccessibility: String,
        val headerDate: String,
        val headerLocation: String,
        val title: String,
        val eventState: String = String.empty
    )

    @Serializable
    data class UserProfile(
        val about: String,
        val doNotSell: String,
        val eula: String,
        val privacy: String,
        val terms: String
    )

    @Serializable
    data class Webviews(
        val rolex: String
    )
}
