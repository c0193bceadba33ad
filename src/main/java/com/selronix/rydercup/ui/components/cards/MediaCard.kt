/*
 * Renders one row-style card for a video: a thumbnail on the left with duration, play and logo
 * overlays, and the title, category and posting time on the right. One interaction source feeds
 * both the click handler and the press state, so pressing the card brings the thumbnail back to
 * full colour. The isSelected flag, set by the caller, animates the text colours. The publish date
 * string is parsed here and turned into relative text, and is left out when it cannot be parsed.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.model.Video
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.grey
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.utils.TimeFormatUtils

import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun MediaCard(
    mediaItem: Video,
    imageUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit= {},  // Callback function
    isSelected: Boolean = false
) {

    // Remembered so the same source survives recomposition; it is passed to clickable below, which
    // emits the press interactions that collectIsPressedAsState reads.
    val interactionSource = remember { MutableInteractionSource() }
    // True only while a press is in progress, so the thumbnail stays at full colour just for the
    // duration of the touch.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Animate the color change for the title text
    val titleColor by animateColorAsState(
        targetValue = if (isSelected) wildSand else core_navy,
        label = "titleColor",
    )
    // Follows the same isSelected switch as the title, so both labels change colour together when
    // selection changes.
    val categoryLabelColor by animateColorAsState(
        targetValue = if (isSelected) darkGrey else minecraft,
        label = "categoryLabelColor",
    )

    // Animate the saturation of the thumbnail
    val thumbnailSaturation by animateFloatAsState(
        targetValue = if (isPressed) 1f else 0.8f, label = "thumbnailSaturation"
    )
    // Bounded, so the ripple is clipped to the card's bounds rather than spreading past them.
    val rippleEffect = ripple(bounded = true)

    // The caller's modifier is chained after the fixed 90dp height, padding and click handling, so
    // it works inside that clickable area instead of replacing it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(1.dp)
            .clickable(
                interactionSource = interactionSource, indication = rippleEffect
            ) { onClick.invoke() }
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ){
        // Both halves of the row use weight(1f), so the thumbnail and the details each get half of
        // the width left after the 16dp gap.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ){
            // Define a custom ColorFilter to desaturate the image
            val colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                // At 0.8 the matrix keeps 80% of the colour and mixes in grey; at 1 the image is
                // unchanged. The matrix is rebuilt whenever the animated value changes.
                setToSaturation(thumbnailSaturation)
            })

            // The image is drawn first, so the badge, play icon and logo declared after it in this
            // Box are stacked on top of it.
            NetworkImage(
                modifier = Modifier.fillMaxSize(),
                url = imageUrl,
                scale = ContentScale.FillWidth,
                filter = colorFilter
            )


            ///Duration
            Column(
                modifier = Modifier
                    .height(19.dp)
                    .align(Alignment.TopStart)
                    .clip(shape = RoundedCornerShape(bottomEnd = 6.dp))
                    .background(color = minecraft),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The number of seconds is turned into display text by TimeFormatUtils, and white
                // bold text is drawn on the filled badge.
                Text(
                    modifier = Modifier
                        .padding(vertical = 4.dp, horizontal = 8.dp),
                    text = TimeFormatUtils.getTimeStringFromSeconds(mediaItem.durationInSec),
                    style = RyderCupTheme.typography.bodyXSmall,
                    color = white,
                    fontWeight = FontWeight.Bold
                )

            }

            // A fixed 20dp icon centred on the thumbnail; it has no content description, so
            // accessibility services skip it.
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.play_icon),
                colorFilter = ColorFilter.tint(darkGrey),
                contentDescription = null,
                contentScale = ContentScale.None,
            )
            // A white 28dp square in the bottom-left corner, with its top-right corner rounded,
            // that acts as the backing for the logo.
            Column(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.BottomStart)
                    .clip(shape = RoundedCornerShape(topEnd = 8.dp))
                    .background(color = white),
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ){
                // The 2dp padding leaves a 24dp area, and ContentScale.None draws the drawable at
                // its own size in that area instead of scaling it to fit.
                Image(
                    modifier = Modifier
                        .size(28.dp)
                        .padding(2.dp),
                    colorFilter = ColorFilter.tint(minecraft),
                    painter = painterResource(id = R.drawable.ic_video_logo),
                    contentDescription = null,
                    contentScale = ContentScale.None,
                )
            }

        }
        // Video details
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ){
            // Video title
            Column(
                modifier = Modifier.align(Alignment.TopStart)
            ) {
                // The title is capped at four lines and ends in an ellipsis past that, so long
                // titles cannot push the card taller than its fixed height.
                Text(
                    text = mediaItem.title,
                    style = RyderCupTheme.typography.bodyLarge,
                    color = titleColor,  // Animated color
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
            }
            // Category and Date
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The category and the date sit on one line, spaced 8dp apart, and each is shown
                // only when its data is present.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Category
                    if (mediaItem.categoryDisplayName.isNotEmpty()) {
                        // The dot divider is drawn only together with the category, so a card
                        // without a category starts straight with the date.
                        Text(
                            text = mediaItem.categoryDisplayName,
                            style = RyderCupTheme.typography.bodySmall,
                            color = categoryLabelColor,  // Animated color
                            fontWeight = FontWeight.Bold
                        )

                        // Dot Divider
                        Image(
                            painter = painterResource(R.drawable.dot_divider),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(grey),
                            modifier = Modifier.size(2.dp)
                        )
                    }

                    // Date
                    if (!mediaItem.publishDate.isNullOrEmpty()) {
                        // The pattern expects month, day and four-digit year, separated by
                        // slashes; strings in any other shape fail to parse.
                        val format = SimpleDateFormat("MM/dd/yyyy")
                        // A parse failure is caught and turned into null instead of crashing the
                        // composition.
                        val date: Date? = runCatching { format.parse(mediaItem.publishDate) }.getOrNull()
                        // When parsing fails, nothing is shown for the date, and the category
                        // still appears.
                        date?.let {
                            // The date's epoch milliseconds are turned into relative text by
                            // TimeFormatUtils and then placed into the posted_ago string resource.
                            Text(
                                text = stringResource(
                                    id = R.string.posted_ago,
                                    TimeFormatUtils.getRelativeTimeDifference(
                                        it.time,
                                        context = LocalContext.current
                                    )
                                ),
                                style = RyderCupTheme.typography.bodyXSmall,
                                color = grey,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }


                }
            }
        }


    }

}


/**
 * Shows the card in the IDE preview only; it does not affect the app at runtime.
 */
@Preview
@Composable
fun MediaCardPreview() {
    // Two cards stacked with a 6dp gap on white, to check spacing between cards in a list.
    Column(
        modifier = Modifier.background(white),
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // Video() needs default values for every field, and the empty URL lets the thumbnail's
        // empty state be seen.
        MediaCard(mediaItem = Video(), imageUrl = "", onClick = {})
        // A second card with the same data, so the gap between two cards can be checked.
        MediaCard(mediaItem = Video(), imageUrl = "", onClick = {})
    }
}
