/*
 * One serializable stat, holding a name, a value kept as text and a nullable StatColor.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.StatColor
import kotlinx.serialization.Serializable

@Serializable
data class PlayerStats(
    val statName: String,
    val statValue: String,
    val color: StatColor?
)
