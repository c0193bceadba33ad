/*
 * Holds one video entry of the MixedMedia hierarchy, with each field defaulting to empty or zero
 * when missing from the serialized data.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.utils.empty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Video" is the polymorphic type name; the duration and pubdate keys map onto renamed properties.
 */
@Serializable
@SerialName("Video")
data class VideoMixedMedia(
    override val typename: String = "Video",
    val id: String = String.empty,
    val title: String = String.empty,
    @SerialName("duration")
    val durationInSec: Int = 0,
    val thumbnail: String = String.empty,
    @SerialName("pubdate")
    val publishedTimeStamp: Long = 0,
    val publishDate: String = String.empty,
    val categoryDisplayName: String = String.empty
) : MixedMedia()
