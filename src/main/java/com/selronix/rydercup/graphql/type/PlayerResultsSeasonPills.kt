/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerResultsSeasonPills, built
 * with no extra builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerResultsSeasonPills {
    companion object {
        val type = ObjectType.Builder("PlayerResultsSeasonPills").build()
    }
}
