/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerRowV2, built with default
 * builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerRowV2 {
    companion object {
        val type = ObjectType.Builder("PlayerRowV2").build()
    }
}
