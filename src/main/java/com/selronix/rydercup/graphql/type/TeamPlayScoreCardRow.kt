/*
 * Registers the GraphQL object type named TeamPlayScoreCardRow as one shared ObjectType
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamPlayScoreCardRow {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamPlayScoreCardRow").build()
    }
}
