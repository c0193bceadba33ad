/*
 * Holds a serializable player record, and getTeam returns US only when countryCode is exactly
 * "USA", otherwise EU, including when countryCode is null.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupPlayer (
    val playerId: String,
    val firstName: String,
    val lastName: String,
    val countryCode: String?,
    val countryName: String?
) {
    fun getTeam(): Team {
        return if (countryCode == "USA")
            Team.US
        else
            Team.EU
    }
}
