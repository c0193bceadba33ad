/*
 * Picks the deserializer for each content fragment from the JSON object's __typename field, so a
 * mixed fragment list decodes into typed subclasses.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object RyderCupContentFragmentsSerializer : JsonContentPolymorphicSerializer<RyderCupContentFragment>(RyderCupContentFragment::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out RyderCupContentFragment> {
        // toString() on a JSON string primitive keeps its quotes, so the cases below include them.
        // A missing field gives the text null, and an element that is not an object makes
        // jsonObject throw.
        val type = element.jsonObject["__typename"].toString()
        return when(type) {
            "\"HeroCarousel\"" -> HeroCarousel.serializer()
            "\"FutureVenuesFragment\"" -> FutureVenues.serializer()
            "\"SecondaryHero\"" -> SecondaryHero.serializer()
            "\"HistoryScore\"" -> HistoryScore.serializer()
            "\"RyderCupLatestNewsSection\"" -> LatestNews.serializer()
            "\"CourseInfo\"" -> CourseInfo.serializer()
            "\"KopSubheader\"" -> KopSubheader.serializer()
            "\"RolexClock\"" -> RolexClock.serializer()
            "\"TeamRankings\"" -> TeamRankingsHome.serializer()
            "\"DropdownFragment\"" -> DropdownFragment.serializer()
            "\"TicketSectionContainer\"" -> Tickets.serializer()
            else -> {
                // Unknown or absent type names decode as a placeholder instead of failing the
                // whole list.
                UndefinedContentFragmentType.serializer()
            }
        }
    }
}
