/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerProfileTable, built with
 * default builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerProfileTable {
    companion object {
        val type = ObjectType.Builder("PlayerProfileTable").build()
    }
}
