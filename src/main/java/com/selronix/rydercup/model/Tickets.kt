/*
 * Serializable content fragment holding a ticket section's optional title, its ticket cards and an
 * optional bottom call to action.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name matches the typename default, so both carry the same identifier.
 */
@Serializable
@SerialName("TicketSectionContainer")
data class Tickets (
    val sectionTitle: String?,
    val cards: List<TicketCard>,
    val bottomCta: RyderCupCTA? = null,
    override val typename: String = "TicketSectionContainer"
): RyderCupContentFragment() {
}
