/*
 * Renders a tappable ticket promotion card from a TicketCard model: a white text header above a
 * cropped photo, with a navy call-to-action bar laid over the photo's bottom edge. Each text, icon
 * and photo field is nullable. A null text or icon field leaves its element out, while a null
 * photo or link becomes an empty string. Both tap targets report the same two links through one
 * callback, but the third argument differs: the card passes its title and the bar passes its CTA
 * text.
 */
package com.selronix.rydercup.ui.components.cards

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selronix.rydercup.model.TicketCard
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.compose.elevationEffect

/**
 * The callback receives (ctaLink, webViewLink, label) in that order; the default ignores taps, so
 * a caller that omits it gets a card that reacts visually but does nothing.
 */
@Composable
fun TicketCard(
    ticket: TicketCard,
    onClick: (String, String, String) -> Unit = { _, _, _ -> }
) {

    // One shape is reused for both the border and the clip so the outline and the clipped content
    // share the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)

    // A tap anywhere outside the CTA bar lands here and sends the title as the third argument; the
    // nested clickable on the bar takes its own taps instead.
    Column(
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, alto, shape)
            .clip(shape)
            .elevationEffect(elevation = 2.dp)
            .clickable { onClick(ticket.ctaLink ?: "", ticket.webViewLink ?: "", ticket.cardTitle ?: "") },
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(white)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
        ) {

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
            ) {

                // Label and title sit in their own column so they are 4dp apart, tighter than the
                // 8dp gap to the subhead.
                ticket.cardLabel?.let { cardLabel ->
                    Text(
                        text = cardLabel,
                        style = RyderCupTheme.typography.bodyMedium
                    )
                }

                ticket.cardTitle?.let { cardTitle ->
                    Text(
                        text = cardTitle,
                        fontWeight = FontWeight.Bold,
                        style = RyderCupTheme.typography.bodyXLarge
                    )
                }

            }

            ticket.cardSubhead?.let { cardSubhead ->
                Text(
                    text = cardSubhead,
                    color = darkGrey,
                    fontWeight = FontWeight(325),
                    style = RyderCupTheme.typography.bodySmall
                )
            }

        }

        Box {

            // A missing photo URL is passed to NetworkImage as an empty string rather than
            // skipping the image, so the black 1.55 box keeps its place.
            val cardPhoto = ticket.cardPhoto ?: ""

            // The aspect ratio is width over height, so a 310dp wide card gets a 200dp tall photo
            // area.
            NetworkImage(
                modifier = Modifier.fillMaxWidth()
                    .aspectRatio(1.55f)
                    .background(black),
                url = cardPhoto,
                scale = ContentScale.Crop,
            )

            // Aligned to the bottom of the Box, the bar overlays the lower part of the photo
            // instead of stacking below it.
            Row(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(core_navy)
                    .padding(16.dp)
                    .clickable { onClick(ticket.ctaLink ?: "", ticket.webViewLink ?: "", ticket.ctaText ?: "") },
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon is both laid out at 15dp and requested at 15 by 15, so layout size and
                // loaded size match.
                ticket.ctaIcon?.let { ctaIcon ->
                    NetworkImage(
                        modifier = Modifier.size(15.dp),
                        url = ctaIcon,
                        size = Size(15, 15),
                    )
                }

                ticket.ctaText?.let { ctaText ->

                    val ctaTextUpper = ctaText.uppercase()

                    Text(
                        text = ctaTextUpper,
                        color = white,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.85.sp,
                        style = RyderCupTheme.typography.headlineSmall
                    )

                }

            }

        }

    }

}

@PreviewLightDark
@Composable
private fun TicketCardPreview() {
    // The composable's parameter type and this mock both refer to the model class, not this
    // function, despite the shared name.
    TicketCard(TicketCard.mock)
}
