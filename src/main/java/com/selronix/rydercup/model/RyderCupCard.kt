/*
 * Serializable card describing a year, course, location, photo, call-to-action and venue link;
 * every field is nullable, so a JSON null decodes without error.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

@Serializable
data class RyderCupCard(
    val year: String?,
    val course: String?,
    val location: String?,
    val coursePhoto: String?,
    val cta: RyderCupCTA?,
    val venueLink: String?
) {
    companion object {
        /**
         * Sample card with fixed text and no call-to-action or venue link.
         */
        val mock = RyderCupCard(
            year = "2027",
            course = "Best course ever",
            location = "USA",
            coursePhoto = "No photo",
            cta = null,
            venueLink = null
        )
    }

}
