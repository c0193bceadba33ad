/*
 * Holds one news article paragraph as an ordered list of serializable segments.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupListNewsArticleParagraph(val segments: List<RyderCupSegments>)
