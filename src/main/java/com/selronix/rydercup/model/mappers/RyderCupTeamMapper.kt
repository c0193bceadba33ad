/*
 * Assembles a team model from its fragment. The captain goes through RyderCupCaptainMapper, the
 * players through RyderCupPlayerMapper, and the logo and name are copied.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupCaptainFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTeamFragment
import com.selronix.rydercup.model.RyderCupTeam

object RyderCupTeamMapper : BaseMapper<RyderCupTeam, RyderCupTeamFragment>() {
    /**
     * entity.captain is cast to RyderCupCaptainFragment first, so a captain of any other runtime
     * type throws ClassCastException.
     */
    override fun toDto(entity: RyderCupTeamFragment) = RyderCupTeam(
        captain = RyderCupCaptainMapper.toDto(entity.captain as RyderCupCaptainFragment),
        players = RyderCupPlayerMapper.toDtoList(entity.players),
        teamLogo = entity.teamLogo,
        teamName = entity.teamName
    )
}
