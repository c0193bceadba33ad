/*
 * Holds the Apollo ObjectType named HeroCarousel, created once in the companion object.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HeroCarousel {
  companion object {
    val type: ObjectType = ObjectType.Builder("HeroCarousel").build()
  }
}
