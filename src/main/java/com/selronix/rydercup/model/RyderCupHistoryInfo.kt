/*
 * Serializable history section data: carousel items, info paragraphs, both captains' names and an
 * optional call to action.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupHistoryInfo(
    val contentCarousel : List<RyderCupContentCarousel?>,
    val infoText : List<RyderCupListNewsArticleParagraph?>?,
    val usCaptain : String?,
    val europeCaptain : String?,
    val cta : RyderCupCTA?
)
