/*
 * Holds ad settings decoded with kotlinx.serialization: one global block, plus sections that each
 * list ad rows with a container size and a list of allowed sizes.
 */
package com.selronix.rydercup.ads

import kotlinx.serialization.Serializable

/**
 * Decoding fails when a property without a default is missing from the input, so only injectAds
 * and a row's fluid may be left out.
 */
@Serializable
data class AdsConfiguration(
    val country: String,
    val platform: String,
    val globalConfig: GlobalConfig,
    val sections: List<Section>
){

    @Serializable
    data class GlobalConfig(
        val adUnitId: String,
        val networkId: String,
        val fluid: Boolean,
        val scrollOffset: Int,
        val refresh: Int,
        val actRefresh: Boolean,
        val environment: String,
        val playerSponsorship: Boolean,
        val injectAds: Boolean? = null,
        val timedRefresh: Boolean
    )

    @Serializable
    data class Section(
        val section: String,
        val s1: String,
        val s2: String,
        val adTest: String,
        val uniqueId: String,
        val rows: List<AdRow>
    ) {

        /**
         * index and pos accept null but have no default, unlike fluid.
         */
        @Serializable
        data class AdRow(
            val container: AdContainer,
            val fluid: Boolean? = null,
            val index: Int?,
            val pos: String?,
            val sizes: List<AdContainer>
        ) {

            /**
             * A width and height pair, used both for a row's container and for each entry in its
             * sizes.
             */
            @Serializable
            data class AdContainer(
                val width: Int,
                val height: Int
            )
        }
    }
}
