/*
 * Builds the schema descriptor for GraphQL object type TournamentRecapCourse, with only its name
 * set.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentRecapCourse {
    companion object {
        val type = ObjectType.Builder("TournamentRecapCourse").build()
    }
}
