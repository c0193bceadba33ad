package com.selronix.rydercup.ui.components.carousel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.compose.onCarouselIndicatorDrag

/**
 * One indicator per slide; the current slide's indicator is a wider pill that fills up while the
 * auto-advance countdown runs. When the countdown ends, onIndicatorClick gets the next page
 * (currentPage + 1, which the caller wraps past the last slide).
 *
 * The countdown starts over on every settled page change and every new timerTrigger value, and
 * does not run while isTimerStopped is true (the pill then shows full). Taps and drags on the
 * indicators go to onIndicatorTrack with the chosen page.
 */
@Composable
fun HeroCarouselIndicators(
    state: PagerState,
    itemCount: Int,
    timerTrigger: Int,
    isTimerStopped: Boolean,
    onIndicatorClick: (Int) -> Unit,
    onIndicatorTrack: (Int) -> Unit,
    autoSwipeDelay: Long = 5000,
) {
    val progress = remember { Animatable(0f) }
    val currentPage = state.currentPage
    // Last page chosen by tap or drag; shared by the dots' taps and the row's drag handling.
    val currentClick = remember { mutableIntStateOf(0) }

    LaunchedEffect(state.settledPage, timerTrigger, isTimerStopped, itemCount) {
        if (isTimerStopped || itemCount < 2) {
            progress.snapTo(1f)
            return@LaunchedEffect
        }
        progress.snapTo(0f)
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = autoSwipeDelay.toInt(), easing = LinearEasing),
        )
        onIndicatorClick(state.currentPage + 1)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onCarouselIndicatorDrag(state, itemCount, onIndicatorTrack, currentClick),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(itemCount) { index ->
            val isSelected = index == currentPage
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = if (isSelected) 24.dp else 8.dp, height = 8.dp)
                    .clip(CircleShape)
                    .background(white.copy(alpha = 0.3f))
                    .clickable(interactionSource = interactionSource, indication = null) {
                        currentClick.intValue = index
                        onIndicatorTrack(index)
                    },
            ) {
                if (isSelected) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress.value)
                            .background(white),
                    )
                }
            }
        }
    }
}
