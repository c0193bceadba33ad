/*
 * Turns a tooltip from either side of the team rankings fragment into one shared ToolTipComponent,
 * so US and Europe tooltips have the same shape afterwards.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupTeamRankingsFragment
import com.selronix.rydercup.graphql.fragment.RyderCupTooltips
import com.selronix.rydercup.model.ToolTipComponent

/**
 * The model type is nullable because toDto returns null for any RyderCupTooltips that is neither a
 * US nor a Europe tooltip.
 */
object ToolTipsMapper : BaseMapper<ToolTipComponent?, RyderCupTooltips>() {
    override fun toDto(entity: RyderCupTooltips) = when (entity) {
        is RyderCupTeamRankingsFragment.UsToolTip -> entity.run {
            ToolTipComponent(
                id = id,
                logo = logo,
                header = header,
                detailCopy = detailCopy
            )
        }
        is RyderCupTeamRankingsFragment.EuroToolTip -> entity.run {
            ToolTipComponent(
                id = id,
                logo = logo,
                header = header,
                detailCopy = detailCopy
            )
        }
        else -> null
    }
}
