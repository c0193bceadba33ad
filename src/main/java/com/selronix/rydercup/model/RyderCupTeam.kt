/*
 * Holds a serializable team record whose side, US or EU, is derived from its first player's
 * country code.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupTeam(
    val captain: RyderCupCaptain?,
    val players: List<RyderCupPlayer>,
    val teamLogo: String?,
    val teamName: String?
) {
    /**
     * Only the first player is checked: "USA" gives US and any other code gives EU, while an empty
     * players list makes first() throw.
     */
    val team : Team
        get() = if (players.first().countryCode == "USA") Team.US else Team.EU
}
