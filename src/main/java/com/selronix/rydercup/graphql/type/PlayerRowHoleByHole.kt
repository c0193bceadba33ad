/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerRowHoleByHole, built with
 * default builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerRowHoleByHole {
    companion object {
        val type = ObjectType.Builder("PlayerRowHoleByHole").build()
    }
}
