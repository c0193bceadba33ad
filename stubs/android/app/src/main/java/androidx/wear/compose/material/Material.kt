// Stand-in for androidx.wear.compose:compose-material (not served): the members the app calls, handed on to
// the served androidx.compose.material (swipeable) and material3 (progress indicator).
@file:OptIn(ExperimentalMaterialApi::class)

package androidx.wear.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.swipeable as materialSwipeable
import androidx.compose.material.rememberSwipeableState as materialRememberSwipeableState
import androidx.compose.material3.CircularProgressIndicator as Material3CircularProgressIndicator

typealias SwipeableState<T> = androidx.compose.material.SwipeableState<T>

typealias FractionalThreshold = androidx.compose.material.FractionalThreshold

@Composable
fun <T : Any> rememberSwipeableState(initialValue: T, confirmStateChange: (T) -> Boolean = { true }): SwipeableState<T> =
    materialRememberSwipeableState(initialValue = initialValue, confirmStateChange = confirmStateChange)

fun <T> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    thresholds: (from: T, to: T) -> ThresholdConfig,
): Modifier = materialSwipeable(state = state, anchors = anchors, orientation = orientation, thresholds = thresholds)

/** Indeterminate spinner; [startAngle] is where the wear indicator's arc starts, unused by this stand-in. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    startAngle: Float = 270f,
    indicatorColor: Color = Color.Gray,
    trackColor: Color = Color.LightGray,
) = Material3CircularProgressIndicator(modifier = modifier, color = indicatorColor, trackColor = trackColor)
