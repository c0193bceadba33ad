/*
 * Wraps a media list whose entries are each decoded by MixedMediaSerializer.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class MixedMediaItems(
    val items: List<
            @Serializable(with = MixedMediaSerializer::class)
            MixedMedia>,
)
