/*
 * Serializable record of one stat for a season: its id, type, title, description, column headers
 * and ranked player rows.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.CategoryStatType
import kotlinx.serialization.Serializable

@Serializable
data class StatDetails(
    val year : Int,
    val displaySeason : String,
    val statId : String,
    val statType : CategoryStatType,
    val statTitle : String,
    val statDescription: String,
    val statHeaders : List<String>,
    val players : List<TeamRankingsRow>
)
