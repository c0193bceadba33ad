/*
 * Renders a full-width bordered card that stacks an image loaded from a URL, an uppercased title,
 * centered detail text and a navy primary button, all centered horizontally. The card is
 * stateless: every piece of text, the image address and the click handler come from the caller,
 * and the composable only arranges them. A preview composable feeds it sample values so the layout
 * can be inspected without real data.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.RyderCupTheme

/**
 * The only action the card exposes is onButtonClick, which defaults to a no-op so callers may omit
 * it.
 */
@Composable
fun CenteredContentCard(
    contentTitle: String,
    contentDetails: String,
    contentImageUrl: String,
    buttonText: String,
    onButtonClick: () -> Unit = {},
) {
    // The border uses the same 8dp corner radius as the image's top clip, so the image's rounded
    // corners sit inside the border's corners.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, alto, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Coil loads the image asynchronously. FillWidth scales it to the card's width, and the
        // clip then trims anything taller than the fixed 194.06dp height. Only the top corners are
        // rounded, so the image meets the title area with a straight edge.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(contentImageUrl).build(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(194.06.dp)
                    .clip(
                        shape =
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                    ),
            contentScale = ContentScale.FillWidth,
        )
        // The title is uppercased here, so callers pass normal case. The explicit letter spacing
        // and weight override those values from the headline style.
        Text(
            text = contentTitle.uppercase(),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.25.sp,
            style = RyderCupTheme.typography.headlineXSmall,
        )
        Text(
            text = contentDetails,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = minecraft,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = RyderCupTheme.typography.bodyMedium,
        )
        // The 20dp vertical padding separates the button from the detail text above and from the
        // card's bottom border below.
        PrimaryButton(
            onClick = { onButtonClick() },
            text = buttonText,
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE,
            modifier = Modifier.padding(vertical = 20.dp),
        )
    }
}

/**
 * The preview leaves onButtonClick at its default, so tapping the button in the preview does
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun CenteredContentCardPreview() {
    CenteredContentCard(
        contentTitle = "Tickets",
        contentDetails =
            "Lorem ipsum dolor sit amet consectetur. " +
                "Id id et luctus enim eget faucibus urna cras. Sem purus turpis neque diam sit eu diam at id ut.",
        contentImageUrl = "https://picsum.photos/200/300",
        buttonText = "Purchase Ticket",
    )
}
