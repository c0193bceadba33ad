/*
 * Builds a full tournament model. Both teams go through RyderCupTeamMapper, the course and history
 * info go through their own mappers, and the year, both scores and the winner are copied.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupTeamFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTournamentFragment
import com.selronix.rydercup.model.RyderCupTournament

object RyderCupTournamentMapper : BaseMapper<RyderCupTournament, RyderCupTournamentFragment>() {
    /**
     * Both team fragments are cast to RyderCupTeamFragment before mapping, so a team of another
     * runtime type throws ClassCastException and the whole tournament fails to map.
     */
    override fun toDto(entity: RyderCupTournamentFragment) = RyderCupTournament(
        year = entity.year,
        usTeam = RyderCupTeamMapper.toDto(entity.usTeam as RyderCupTeamFragment),
        euroTeam = RyderCupTeamMapper.toDto(entity.euroTeam as RyderCupTeamFragment),
        course = RyderCupCourseMapper.toNullableDto(entity.course),
        usScore =entity.usScore,
        euroScore =entity.euroScore,
        winner = entity.winner,
        historyInfo = RyderCupHistoryInfoMapper.toNullableDto(entity.historyInfo)
    )
}
