/*
 * Serializable content fragment holding venue cards, with an optional bottom call to action and
 * section title.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("FutureVenuesFragment")
@Serializable
data class FutureVenues(
    val cards: List<RyderCupCard>,
    val bottomCta: RyderCupCTA? = null,
    val sectionTitle: String? = null,
    override val typename: String = "FutureVenuesFragment",
) : RyderCupContentFragment()
