/*
 * Holds the label, text, photo and call-to-action data for one ticket card, serializable with
 * kotlinx.serialization, plus one fixed sample card.
 */
package com.selronix.rydercup.model

import kotlinx.serialization.Serializable

/**
 * All eight properties are nullable, so any code reading a card must handle each one being null.
 */
@Serializable
data class TicketCard(
    val cardLabel: String?,
    val cardTitle: String?,
    val cardSubhead: String?,
    val cardPhoto: String?,
    val ctaIcon: String?,
    val webViewLink: String?,
    val ctaText: String?,
    val ctaLink: String?
) {
    companion object {
        /**
         * Sample card with every property set, created once and shared through the companion
         * object.
         */
        val mock = TicketCard(
            cardLabel = "Lorem Ipsum",
            cardTitle = "consectetuer adipiscing elit",
            cardSubhead = "Tempor suscipit egestas sed placerat orci ut tempor lacinia rutrum.",
            cardPhoto = "https://media.example/assets/editorial/news/tickets.jpg",
            ctaIcon = "https://media.example/assets/icons/Plus.png",
            webViewLink = "https://media.example/assets/icons/Plus.png",
            ctaText = "Learn More",
            ctaLink = "https://www.event.example/2025)"
        )
    }
}
