/*
 * Registers the GraphQL object type named TeamStoryContentInfo as one shared ObjectType
 * descriptor.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TeamStoryContentInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamStoryContentInfo").build()
    }
}
