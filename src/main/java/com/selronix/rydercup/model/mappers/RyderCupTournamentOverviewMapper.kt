/*
 * Maps a tournament list entry into a lighter overview model that holds team logos rather than
 * whole teams. Only the course is converted, through RyderCupCourseMapper; the other fields are
 * copied.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupTournamentsFragment
import com.selronix.rydercup.model.RyderCupTournamentOverview

object RyderCupTournamentOverviewMapper : BaseMapper<RyderCupTournamentOverview, RyderCupTournamentsFragment>() {
    override fun toDto(entity: RyderCupTournamentsFragment) = RyderCupTournamentOverview(
        year = entity.year,
        usScore = entity.usScore,
        euroScore = entity.euroScore,
        course = RyderCupCourseMapper.toNullableDto(entity.course),
        winner = entity.winner,
        euroTeamLogo = entity.euroTeamLogo,
        usTeamLogo = entity.usTeamLogo
    )
}
