package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class TournamentWeather {
    companion object {
        /**
         * Builds the schema descriptor for GraphQL object type TournamentWeather, with only its
         * name set.
         */
        val type = ObjectType.Builder("TournamentWeather").build()
    }
}
