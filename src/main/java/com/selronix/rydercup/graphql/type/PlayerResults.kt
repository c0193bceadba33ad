/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerResults, built with default
 * builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerResults {
    companion object {
        val type = ObjectType.Builder("PlayerResults").build()
    }
}
