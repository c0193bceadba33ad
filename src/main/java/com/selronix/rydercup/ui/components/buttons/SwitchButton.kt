/*
 * Draws a pill-shaped on/off switch whose round thumb can be dragged or tapped between two ends. A
 * swipeable state holds the on/off value and the thumb's pixel offset. The thumb's offset and the
 * track colour are both read from that state. Each settled change is passed to the caller through
 * onCheckedChanged.
 */
package com.selronix.rydercup.ui.components.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.FractionalThreshold
import androidx.wear.compose.material.rememberSwipeableState
import androidx.wear.compose.material.swipeable
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.Europe_Blue
import com.selronix.rydercup.ui.theme.grey
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwitchButton(
    height: Dp,
    width: Dp,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    thumbPadding: Dp = 2.dp
) {
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // checked seeds only the starting position; after that the position follows swipes and taps.
    // Returning true from confirmStateChange accepts every change, and the callback reports the
    // new value first.
    val swipeableState = rememberSwipeableState(
        initialValue = checked,
        confirmStateChange = {
            if (it) onCheckedChanged(true) else onCheckedChanged(false)
            true
        }
    )

    // The track colour fades between the two colours whenever the settled value flips, not while
    // the thumb is still being dragged.
    val colorSwitch = animateColorAsState(
        targetValue = if (swipeableState.currentValue) Europe_Blue else grey,
        label = "switchColor"
    )

    // The thumb is a square as tall as the track, so it can travel width minus height. For 40dp by
    // 24dp that is 16dp, or 32px at a density of 2.
    val endAnchor = with(LocalDensity.current) {
        (width - height).toPx()
    }

    // Maps pixel offsets to states: the left edge is off and the far end is on.
    val anchors = mapOf(0f to false, endAnchor to true)

    Row(
        modifier = Modifier
            .height(height)
            .width(width)
            .clip(RoundedCornerShape(height))
            .background(colorSwitch.value)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    scope.launch {
                        // Runs in a coroutine because animateTo suspends until the thumb settles.
                        // After that, currentValue already holds the flipped value that is
                        // reported next.
                        swipeableState.animateTo(!swipeableState.currentValue)
                        onCheckedChanged(swipeableState.currentValue)
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Releasing a drag past 30% of the travel settles on the other anchor. With 32px of travel
        // that is 9.6px. Shorter drags snap back.
        Box(
            modifier = Modifier
                .offset {
                    // The live swipe offset, rounded to whole pixels, moves the thumb only
                    // horizontally.
                    IntOffset(
                        x = swipeableState.offset.value.roundToInt(),
                        y = 0
                    )
                }
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    thresholds = { _, _ ->
                        FractionalThreshold(0.3f)
                    },
                    orientation = Orientation.Horizontal
                )
                .size(height)
                .padding(thumbPadding)
                .clip(RoundedCornerShape(50))
                .background(alto)
        )
    }
}

@Preview
@Composable
private fun SwitchButtonPreview() {
    // Keeps the preview's switch state so that toggling can be tried interactively.
    var switchOn by remember {
        mutableStateOf(false)
    }
    SwitchButton(
        height = 24.dp,
        width = 40.dp,
        checked = switchOn,
        onCheckedChanged = { switchOn = it },
        thumbPadding = 4.dp
    )
}
