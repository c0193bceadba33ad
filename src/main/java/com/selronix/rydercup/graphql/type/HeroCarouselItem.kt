/*
 * Exposes HeroCarouselItem's Apollo ObjectType, built a single time in the companion.
 */
package com.selronix.rydercup.graphql.type

import com.apollographql.apollo.api.ObjectType

class HeroCarouselItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("HeroCarouselItem").build()
  }
}
