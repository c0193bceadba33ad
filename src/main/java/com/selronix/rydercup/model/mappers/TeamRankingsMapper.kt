/*
 * Builds the team rankings model for both sides from one fragment. Banners, update times, the
 * default side and the qualified indexes are copied, while ranking rows and tooltips go through
 * their own mappers.
 */
package com.selronix.rydercup.model.mappers

import com.selronix.rydercup.graphql.fragment.RyderCupTeamRankingsFragment
import com.selronix.rydercup.model.TeamRankings

object TeamRankingsMapper : BaseMapper<TeamRankings, RyderCupTeamRankingsFragment>() {
    /**
     * The fragment's euroLastUpdated is stored in the model's euLastUpdated. US and Europe rows
     * each use a separate mapper, while both tooltip lists share ToolTipsMapper.
     */
    override fun toDto(entity: RyderCupTeamRankingsFragment) = TeamRankings(
        usBanner = entity.usBanner,
        euroBanner = entity.euroBanner,
        usLastUpdated = entity.usLastUpdated,
        euLastUpdated = entity.euroLastUpdated,
        usRankings = RankingsUSPlayerRowsMapper.toDtoList(entity.usRankings),
        euroRankings = RankingsEUPlayerRowsMapper.toDtoList(entity.euroRankings),
        usToolTips = ToolTipsMapper.toNullableDtoList(entity.usToolTips),
        euroToolTips = ToolTipsMapper.toNullableDtoList(entity.euroToolTips),
        defaultUS = entity.defaultUS,
        usQualifiedIndex = entity.usQualifiedIndex,
        europeQualifiedIndex = entity.europeQualifiedIndex
    )
}
