/*
 * Renders a tickets section as a vertical stack: a header title, one TicketCard per entry in
 * tickets.cards, and a navy primary button at the bottom. Card clicks go straight to onCardClick,
 * while the button calls onBottomCtaClick with the bottom CTA's link and web view link.
 */
package com.selronix.rydercup.ui.components.cards.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.model.Tickets
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.cards.TicketCard
import com.selronix.rydercup.ui.components.teamrankings.Titles

@Composable
fun TicketsListCard(
    tickets: Tickets,
    onCardClick: (String, String, String) -> Unit = { _, _, _ -> },
    onBottomCtaClick: (String, String) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses the string resource header when sectionTitle is null.
        Titles(
            tickets.sectionTitle ?: stringResource(R.string.home_tickets_header),
            "",
            false,
        )

        // Cards sit 30dp apart, wider than the 20dp outer gaps. With no cards this column is
        // empty, but the title and button still render.
        Column(
            verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            tickets.cards.forEach { card ->
                TicketCard(ticket = card, onClick = onCardClick)
            }
        }

        // Passes the bottom CTA's link and web view link, empty when missing
        val onClick = remember(tickets, onBottomCtaClick) {
            { onBottomCtaClick(tickets.bottomCta?.link.orEmpty(), tickets.bottomCta?.webViewLink.orEmpty()) }
        }
        // The label falls back to "View All" when bottomCta or its text is null, so the button
        // always shows.
        PrimaryButton(
            text = tickets.bottomCta?.text ?: "View All",
            onClick = onClick,
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE,
        )
    }
}
