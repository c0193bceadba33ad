/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerRecord, built with default
 * builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerRecord {
    companion object {
        val type = ObjectType.Builder("PlayerRecord").build()
    }
}
