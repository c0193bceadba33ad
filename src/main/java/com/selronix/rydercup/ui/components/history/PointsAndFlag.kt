/*
 * Renders one team's score cell for the history view as a fixed 94 dp row holding the team flag,
 * the points and a trophy icon. FlagDirection mirrors the order so the flag sits on the outer
 * side. Points turns the raw string into a whole number plus an optional "1/2" suffix via
 * parseStringPointValue. Elements that should not show are drawn at zero alpha rather than
 * removed, so every cell keeps the same layout.
 */
package com.selronix.rydercup.ui.components.history

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selronix.rydercup.R
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.RyderCupTheme
import java.util.Locale

/**
 * Row that vertically centers the points value and the team flag.
 *
 * @param team team the score belongs to.
 * @param flagUrl url of the flag image.
 * @param flagDirection direction in which the flag is displayed: left-to-right or right-to-left
 * @param isHighlighted flag indicating if the points for this team should be highlighted.
 * @param points value to display. If empty, the element will not be visible.
 */
@Composable
fun PointsAndFlag(
    team: Team,
    flagUrl: String?,
    flagDirection: FlagDirection,
    isHighlighted: Boolean,
    points: String,
) {
    Row(
        modifier = Modifier.width(94.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = if (flagDirection == FlagDirection.LEFT) Alignment.Start else Alignment.End
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (flagDirection == FlagDirection.LEFT) MasterFlag(team, flagUrl)
        if (flagDirection == FlagDirection.RIGHT) {
            // When not highlighted the trophy is drawn at alpha 0, so it still takes its width and
            // the points do not shift between winning and losing cells.
            WinnerIcon(if (!isHighlighted) Modifier.alpha(0f) else Modifier)
        }

        Points(points, if (isHighlighted) team.color else darkGrey)

        if (flagDirection == FlagDirection.RIGHT) MasterFlag(team, flagUrl)
        if (flagDirection == FlagDirection.LEFT) {
            WinnerIcon(if (!isHighlighted) Modifier.alpha(0f) else Modifier)
        }

    }
}

@Composable
fun Points(points: String = "##", color: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = 0.dp, alignment = Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // For example, "2.5" gives ("2", true), "3" gives ("3", false), and "" or any non-numeric
        // text gives ("0", false).
        val (pointsString, hasDecimalPlace) = parseStringPointValue(points)
        // An empty points string still renders the parsed "0" but hides it at alpha 0, keeping the
        // row's width stable.
        Text(
            text = pointsString.ifEmpty { "##" },
            modifier = if (points.isEmpty()) Modifier.alpha(0f) else Modifier,
            color = color,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.25.sp,
            style = RyderCupTheme.typography.headlineXSmall
        )
        // hasDecimalPlace is true for any fractional value, so "2.5" renders as a bold "2"
        // followed by a smaller "1/2".
        if (hasDecimalPlace) {
            Text(
                text = "1/2",
                color = color,
                style = RyderCupTheme.typography.bodyXSmall
            )
        }
    }
}

@Composable
fun WinnerIcon(modifier: Modifier) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The icon is decorative, so it has a null contentDescription and accessibility services
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_rydercup_trophy),
            contentDescription = null,
            modifier = Modifier
                .padding(1.dp)
                .width(16.9.dp)
                .height(24.dp)
        )
    }
}

@Composable
fun MasterFlag(team: Team, flagUrl: String?, height: Dp = 24.dp, width: Dp = 19.dp) {
    Row(
        Modifier
            .padding(1.dp)
            .width(width)
            .height(height),
        horizontalArrangement = Arrangement.spacedBy(space = 0.dp, alignment = Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null flagUrl becomes an empty string, and team.flagId is passed positionally. The size
        // uses the raw dp numbers as ints, so the defaults give Size(19, 24).
        NetworkImage(
            modifier = Modifier.fillMaxSize(),
            url = flagUrl ?: "",
            team.flagId,
            size = Size(width.value.toInt(), height.value.toInt())
        )
    }
}

@Preview
@Composable
fun PointsAndFlagPreview() {
    // "##" is not numeric, so the preview shows a highlighted "0" without the half suffix.
    PointsAndFlag(Team.US, "", FlagDirection.LEFT, true, "##")
}

fun parseStringPointValue(value: String): Pair<String, Boolean> {
    val pointsValue = value.toDoubleOrNull() ?: 0.0
    val points = pointsValue.toInt()
    val hasDecimalPlace = pointsValue != points.toDouble()
    // The default locale is used, so the digits follow the device's locale settings.
    val pointsString = String.format(Locale.getDefault(), "%d", points)
    return pointsString to hasDecimalPlace
}
