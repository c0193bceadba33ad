/*
 * Serializable slide data made of an image, headline texts, two optional calls to action, and
 * optional video or article content.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupSlides(
    val heroImage: String?,
    val autoplay: Boolean?,
    val slideHeadline: String?,
    val slideSubhead: String?,
    val cta1: RyderCupCTA?,
    val cta2: RyderCupCTA?,
    val videoContent: Video? = null,
    val articleContent: Article? = null,
) {
    /**
     * True only when video content has a non-null id, so video content without an id does not
     * count as video.
     */
    val isVideo: Boolean
        get() = videoContent?.id != null
}
