/*
 * Draws a bordered white card as one vertical Compose column: a bold heading, a remote image with
 * a caption tab over its lower-left corner, a centered subheading, a full-width button, and a
 * shaded bulleted list built from the given strings. The caller supplies all text, the image
 * address and the click action, and the composable keeps no state of its own. The outer column
 * puts a uniform 20 dp gap between its children, so adding or removing a section adjusts the
 * spacing without further changes.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand

@Composable
fun HospitalityCard(
    title: String,
    descriptionTitle: String,
    descriptionItems: List<String>,
    imageUrl: String,
    imageMeta: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // The background and the border share this shape so the fill follows the same rounded corners
    // as the outline and does not show square corners under it.
    val cornerShape = RoundedCornerShape(8.dp)

    // Only top padding is set here, so the image and the bottom list run edge to edge, and each
    // child that needs a side inset adds its own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white, cornerShape)
            .border(1.dp, alto, cornerShape)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = title,
            style = RyderCupTheme.typography.headlineSmall,
            color = black,
            fontWeight = FontWeight.Bold,
        )

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the picture to the full width and 188 dp height and ignores its
            // aspect ratio. The black background shows while the image loads or when loading
            // fails. A null contentDescription makes accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(188.dp)
                    .background(black)
            )

            // The Box takes its size from the image, so BottomStart puts this caption on the
            // image's lower-left corner. The clip is applied before the background, so the
            // translucent fill is cut to the shape and only the top-end corner is rounded. The
            // padding comes after the background, so it adds space inside the tinted area.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 8.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .background(color = Color(0x99001436))
                    .padding(start = 8.dp, top = 8.dp, bottom = 4.dp, end = 8.dp)
            ) {
                Text(
                    text = imageMeta,
                    style = RyderCupTheme.typography.bodySmall,
                    fontStyle = FontStyle.Italic,
                    color = white,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // TextAlign.Center keeps wrapped lines of a long subheading centered. The column's
        // alignment only centers the text block as a whole.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = descriptionTitle,
                style = RyderCupTheme.typography.bodyLarge,
                color = black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }

        // The 20 dp side inset narrows the button, and fillMaxWidth then stretches it across the
        // rest of the card's width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(
                onClick = { onClick() },
                text = buttonText,
                style = ButtonStyle.LIGHT_YELLOW,
                padding = ButtonPadding.LARGE,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // This column does not fill the width, so with only short items its shaded background is
        // narrower than the card. An empty list still draws a shaded strip 40 dp tall, because the
        // vertical padding applies regardless of content.
        Column(
            modifier = Modifier
                .background(wildSand)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each string becomes one row, and the rows are 8 dp apart.
            descriptionItems.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The bullet has 5 dp on each side. Top alignment keeps it beside the first
                    // line when an item wraps.
                    Text(
                        modifier = Modifier.padding(horizontal = 5.dp),
                        text = "•",
                        style = RyderCupTheme.typography.bodySmall
                    )
                    Text(
                        text = item,
                        color = minecraft,
                        style = RyderCupTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * The preview mixes one-line and multi-line items to show wrapping and list height. Its image is
 * fetched over the network, so a static preview may show only the black placeholder.
 */
@Preview
@Composable
fun HospitalityCardPreview(){
    val items = listOf(
            "Lorem ipsum dolor sit amet consectetur.",
            "Lorem ipsum dolor sit amet consectetur. Dui in vestibulum lectus non ultrices odio sapien. Viverra nullam gravida quam condimentum semper ipsum lacus eget feugiat.",
            "Lorem ipsum dolor sit amet consectetur. Sodales augue diam eleifend felis pharetra tellus.",
            "Lorem ipsum dolor sit amet consectetur.",
            "Lorem ipsum dolor sit amet consectetur. Dui in vestibulum lectus non ultrices odio sapien. Viverra nullam gravida quam condimentum semper ipsum lacus eget feugiat.",
            "Lorem ipsum dolor sit amet consectetur. Sodales augue diam eleifend felis pharetra tellus."
        )

    HospitalityCard(
        buttonText = "Button",
        onClick = {},
        title = "Lorem Ipsum",
        descriptionTitle = "Dolor sit amet",
        descriptionItems = items,
        imageUrl = "https://picsum.photos/200/300",
        imageMeta = "Dolor sit amet"
    )
}
