/*
 * Serializable dropdown row pairing an optional header with paragraph content, whose text segments
 * are exposed as one answer string.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class DropdownRows(
    val header: String?,
    val content: List<HistoryNewsArticleParagraph>? = null,
) {
    /**
     * Null when content is null, an empty string for an empty list; other segment types are
     * dropped and texts are separated by blank lines.
     */
    val answer: String?
        get() = content
            ?.flatMap { it.segments }
            ?.filterIsInstance<NewsArticleContentSegment>()
            ?.joinToString("\n\n") { it.value }
}
