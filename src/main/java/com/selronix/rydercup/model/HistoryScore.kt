/*
 * Holds one history-score content block (two teams, their scores, optional flag icons, section
 * headings and an optional call to action), decoded as a content fragment.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys leftScore and rightScore fill usScore and europeScore, so the left team's score
 * always lands in usScore whatever leftTeam says.
 */
@Serializable
@SerialName("HistoryScore")
data class HistoryScore(
    val leftTeam: String,
    val leftFlagIcon: String?,
    val rightFlagIcon: String?,
    @SerialName("leftScore") val usScore: String,
    val rightTeam: String,
    @SerialName("rightScore") val europeScore: String,
    val sectionTitle: String,
    val sectionSubhead: String,
    val bottomCta: RyderCupCTA?,
    override val typename: String = "HistoryScore"
) : RyderCupContentFragment()
