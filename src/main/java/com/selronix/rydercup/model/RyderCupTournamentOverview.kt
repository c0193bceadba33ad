/*
 * Serializable Tournament summary of one Ryder Cup edition; team rosters default to null, while
 * both logos are required.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupTournamentOverview (
    override val year: Int,
    override val usScore: String,
    override val euroScore: String,
    override val course: RyderCupCourse?,
    override val winner: String?,
    override val usTeam: RyderCupTeam? = null,
    override val euroTeam: RyderCupTeam? = null,
    val euroTeamLogo: String,
    val usTeamLogo: String
    ): Tournament {
        /**
         * Left empty so that fromGraphql can extend it.
         */
        companion object { }
}
