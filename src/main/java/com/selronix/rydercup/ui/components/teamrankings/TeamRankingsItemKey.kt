/*
 * Turns an (index, row) key function into an index-only one by looking the row up in items.
 */
package com.selronix.rydercup.ui.components.teamrankings

import com.selronix.rydercup.model.TeamRankingsRow

private class TeamRankingsItemKey(
    private val key: (Int, TeamRankingsRow) -> Any,
    private val items: List<TeamRankingsRow>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
