/*
 * Defines the app's reusable Compose buttons. PrimaryButton and IconButton draw a rounded,
 * bordered row whose colours and corner radius come from a ButtonStyle and whose inset comes from
 * a ButtonPadding. UnderlineButton and UnderlineIconButton render underlined text links.
 * MyTicketsButton is a navy pill that shows either a local ticket drawable or a network image next
 * to a label. Every button except MyTicketsButton takes an enabled flag that is checked inside the
 * click lambda, so a disabled button stays clickable but its onClick is not invoked.
 */
package com.selronix.rydercup.ui.components.buttons

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty

/**
 * Single-line text button. The ButtonPadding is applied to the Text rather than the Row, so the
 * whole padded area is inside the clickable region. Long labels are cut to one line with an
 * ellipsis.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    style: ButtonStyle,
    padding: ButtonPadding,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String = "primary_button",
) {
    // Background and border share the same RoundedCornerShape, so the fill and the 1dp outline
    // follow identical corners.
    Row(
        modifier = modifier
            .background(
                color = style.backgroundColor,
                shape = RoundedCornerShape(style.borderRadius),
            )
            .border(
                width = 1.dp,
                color = style.borderColor,
                shape = RoundedCornerShape(style.borderRadius),
            )
            .semantics { this.testTag = testTag }
            .clickable(onClick = {
                if (enabled)
                    onClick.invoke()
            }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row has no padding of its own, so this text inset alone sets the button's size
        // around the label.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = padding.horizontal.dp,
                vertical = padding.vertical.dp,
            ),
            color = style.textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RyderCupTheme.typography.bodyMedium,
        )
    }
}

/**
 * Row with a leading icon followed by an uppercased label. The default icon is the live drawable
 * at 20dp, left untinted because Color.Unspecified keeps the drawable's own colours.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    text: String,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    padding: ButtonPadding = ButtonPadding.SMALL,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.live_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
    },
    testTag: String = "icon_button",
) {
    // Padding comes before semantics and clickable, so the test tag and the touch target cover
    // only the inset content area. The start inset is half the end inset to balance the leading
    // icon. For example, a horizontal value of 16 gives 8dp at the start and 16dp at the end.
    Row(
        modifier = modifier
            .background(
                color = style.backgroundColor,
                shape = RoundedCornerShape(style.borderRadius),
            )
            .border(
                width = 1.dp,
                color = style.borderColor,
                shape = RoundedCornerShape(style.borderRadius),
            ).padding(
            start = (padding.horizontal / 2).dp,
            end = (padding.horizontal).dp,
            top = padding.vertical.dp,
            bottom = padding.vertical.dp,
        )
            .semantics { this.testTag = testTag }
            .clickable(onClick = {
                if (enabled)
                    onClick.invoke()
            }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // The label is uppercased here, so callers may pass text in any case.
        Text(
            text = text.uppercase(),
            color = style.textColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RyderCupTheme.typography.headlineXXSmall,
        )
    }
}

/**
 * Underlined text link that defaults to navy, bodyXLarge and bold. The default style is read from
 * RyderCupTheme during composition.
 */
@Composable
fun UnderlineButton(
    text: String,
    onClick: () -> Unit,
    color: Color = core_navy,
    style: TextStyle = RyderCupTheme.typography.bodyXLarge,
    weight: FontWeight = FontWeight.Bold,
    enabled: Boolean = true,
) {
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = {
            if (enabled)
                onClick.invoke()
        }),
        color = color,
        fontWeight = weight,
        textDecoration = TextDecoration.Underline,
        style = style,
    )
}

/**
 * Icon followed by an underlined text link, separated by the space gap.
 */
@Composable
fun UnderlineIconButton(
    text: String,
    onClick: () -> Unit,
    color: Color = core_navy,
    style: TextStyle = RyderCupTheme.typography.bodyXLarge,
    weight: FontWeight = FontWeight.Bold,
    space: Dp,
    icon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.view_all),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    },
    enabled: Boolean = true,
) {
    // spacedBy with CenterHorizontally puts exactly space between the icon and the text and
    // centres the pair if the Row is given extra width.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // Only the text is clickable, so taps on the icon do nothing.
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = {
                if (enabled)
                    onClick.invoke()
            }),
            color = color,
            fontWeight = weight,
            textDecoration = TextDecoration.Underline,
            style = style,
        )
    }
}

/**
 * Fixed-height navy pill. With empty defaults it shows the local ticket drawable and the localised
 * "my ticket" string.
 */
@Composable
fun MyTicketsButton(
    modifier: Modifier = Modifier,
    text: String = String.empty,
    imageUrl: String = String.empty,
    onClick: () -> Unit = {},
) {
    val shape: Shape = RoundedCornerShape(30.dp)
    // The 1dp padding is applied before clip, so it leaves a margin outside the rounded shape.
    // Clip comes before background and clickable, so both the navy fill and the touch ripple
    // follow the rounded corners.
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(1.dp)
            .clip(shape)
            .background(
                color = core_navy,
            )
            .clickable(
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inner row fills the width so that spacedBy can centre the image and label. Its 12dp
        // vertical padding leaves 22dp of the 46dp inner height for content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When imageUrl is empty, the bundled drawable is used instead of a network load.
            // Either image is tinted white to sit on the navy fill.
            if (imageUrl.isEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ticket),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = white),
                )
            } else {
                // NetworkImage receives the URL, the white tint and an android.util.Size of 26 by
                // 24.
                NetworkImage(
                    url = imageUrl,
                    filter = ColorFilter.tint(color = white),
                    size = Size(26, 24)
                )
            }

            // An empty text argument falls back to the string resource, so callers can omit the
            // label.
            Text(
                text = text.ifEmpty { stringResource(R.string.tickets_my_ticket_button_text) },
                color = white,
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodyMedium,
            )
        }
    }
}

@Preview
@Composable
private fun PrimaryButtonLargePreview() {
    // Preview pairing the NAVY style with LARGE padding.
    PrimaryButton(
        onClick = {},
        text = "Button",
        style = ButtonStyle.NAVY,
        padding = ButtonPadding.LARGE,
    )
}

@Preview
@Composable
private fun PrimaryButtonSlimPreview() {
    PrimaryButton(
        onClick = {},
        text = "Button",
        style = ButtonStyle.WHITE,
        padding = ButtonPadding.MEDIUM,
    )
}

@Preview
@Composable
private fun IconButtonPreview() {
    // Passes an icon without a size modifier, so this preview shows the drawable at its intrinsic
    // size rather than the default 20dp.
    IconButton(
        onClick = {},
        text = "LIVE",
        style = ButtonStyle.LIGHT_YELLOW,
        icon = {
            Icon(
                painter = painterResource(R.drawable.live_icon),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
    )
}

@Preview
@Composable
private fun UnderlineButtonPreview() {
    // White backing so the navy default text is visible in the preview.
    Box(modifier = Modifier.background(white)) {
        UnderlineButton(
            text = "View All",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun UnderlineIconButtonPreview() {
    Box(modifier = Modifier.background(white)) {
        // A space of zero places the icon directly against the text.
        UnderlineIconButton(
            text = "View All",
            onClick = {},
            space = 0.dp,
            icon = {
                Icon(
                    painter = painterResource(R.drawable.view_all),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
        )
    }
}

@Preview
@Composable
private fun MyTicketsButtonPreview() {
    // Uses the defaults, so this previews the drawable-and-string-resource path.
    MyTicketsButton(
        onClick = {},
    )
}
