/*
 * A paragraph built from a list of segments, serialized under "NewsArticleParagraph" and typed as
 * a SubHeaderText.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NewsArticleParagraph")
data class HistoryNewsArticleParagraph(
    val segments: List<Segments>,
    override val typename: String = "NewsArticleParagraph",
) : SubHeaderText()
