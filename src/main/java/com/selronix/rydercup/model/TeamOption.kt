/*
 * Serializable pairing of a display string with the GraphQL RyderCupTeamType value it stands for.
 */
package com.selronix.rydercup.model

import com.selronix.rydercup.graphql.type.RyderCupTeamType
import kotlinx.serialization.Serializable

@Serializable
data class TeamOption(
    val displayValue: String,
    val queryValue: RyderCupTeamType,
)
