/*
 * Represents a carousel entry as either an image with two links or a video with a Long position.
 */
package com.selronix.rydercup.ui.components.carousel

sealed class ArticleType {
    data class Image(
        val link: String,
        val optionalLink: String,
    ) : ArticleType()

    data class Video(
        val id: String,
        val position: Long,
    ) : ArticleType()
}
