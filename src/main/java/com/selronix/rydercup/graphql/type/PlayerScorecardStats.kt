/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerScorecardStats, built with
 * default builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerScorecardStats {
    companion object {
        val type = ObjectType.Builder("PlayerScorecardStats").build()
    }
}
