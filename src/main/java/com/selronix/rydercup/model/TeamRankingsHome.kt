/*
 * Holds nullable headers, blurbs, captain names and labels, default flags and call-to-action links
 * for a US and a Europe rankings section, as one kind of RyderCupContentFragment read through
 * kotlinx.serialization.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name equals the typename default, so the class discriminator and the typename field
 * both read TeamRankings.
 */
@SerialName("TeamRankings")
@Serializable
data class TeamRankingsHome(
    val sectionHeader: String?,
    val defaultUsRankings: Boolean?,
    val defaultEuropeRankings: Boolean?,
    val usInfoBlurb: String?,
    val europeInfoBlurb: String?,
    val usHeader: String?,
    val euroHeader: String?,
    val usCaptain: String?,
    val usCaptainLabel: String?,
    val usViceCaptainLabel: String?,
    val usViceCaptain: String?,
    val europeCaptain: String?,
    val euroCaptainLabel: String?,
    val euroViceCaptainLabel: String?,
    val europeViceCaptain: String?,
    val usCta: RyderCupCTA?,
    val europeCta: RyderCupCTA?,
    override val typename: String = "TeamRankings"
) : RyderCupContentFragment()
