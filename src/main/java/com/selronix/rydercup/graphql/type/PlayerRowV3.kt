/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerRowV3, built with default
 * builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerRowV3 {
    companion object {
        val type = ObjectType.Builder("PlayerRowV3").build()
    }
}
