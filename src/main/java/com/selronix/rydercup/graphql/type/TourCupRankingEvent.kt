/*
 * Declares the GraphQL object type TourCupRankingEvent as a descriptor, built without fields, for
 * ranking event details.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Ranking event details
 */
class TourCupRankingEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("TourCupRankingEvent")
        .build()
  }
}
