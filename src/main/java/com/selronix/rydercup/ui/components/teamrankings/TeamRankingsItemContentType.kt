/*
 * Reads items at the index, throwing when it is out of range, then gives every row a null content
 * type.
 */
package com.selronix.rydercup.ui.components.teamrankings

import com.selronix.rydercup.model.TeamRankingsRow

private class TeamRankingsItemContentType(
    private val items: List<TeamRankingsRow>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
