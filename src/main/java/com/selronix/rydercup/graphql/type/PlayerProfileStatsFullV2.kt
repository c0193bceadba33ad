/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerProfileStatsFullV2, built
 * with no extra builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerProfileStatsFullV2 {
    companion object {
        val type = ObjectType.Builder("PlayerProfileStatsFullV2").build()
    }
}
