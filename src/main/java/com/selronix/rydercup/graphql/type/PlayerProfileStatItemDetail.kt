/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type PlayerProfileStatItemDetail, built
 * with no extra builder settings.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

@Suppress("DEPRECATION", "EnumEntryName", "FunctionName", "SpellCheckingInspection", "unused")
class PlayerProfileStatItemDetail {
    companion object {
        val type = ObjectType.Builder("PlayerProfileStatItemDetail").build()
    }
}
