/*
 * Shows the "Up Next" panel of the video player: a header with an autoplay switch above either a
 * loading spinner or a scrollable list of video cards. Both composables read from and write to one
 * shared VideoPlayerState: its isLoading value picks spinner or list, and its isAutoPlayEnabled
 * value drives the switch and its label. Card taps and switch toggles each send an analytics event
 * through the tracker taken from LocalAnalyticsInterface. Card taps also pass the item's index to
 * the caller.
 */
package com.selronix.rydercup.ui.components.upnext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.CircularProgressIndicator

import com.selronix.rydercup.R
import com.selronix.rydercup.activity.viewmodel.VideoPlayerState
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.Video
import com.selronix.rydercup.navigation.screens.VideoPlayerScreen
import com.selronix.rydercup.ui.components.buttons.SwitchButton
import com.selronix.rydercup.ui.components.cards.UpNextCard
import com.selronix.rydercup.ui.components.header.UpNextHeader
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.grey
import com.selronix.rydercup.utils.TimeFormatUtils
import com.selronix.rydercup.utils.empty

/**
 * Callers can pass their own listState so the scroll position can be shared with or owned outside
 * this composable; the default is remembered per composition.
 */
@Composable
fun UpNextFragment(
    state: VideoPlayerState,
    list: List<Video?>? = listOf(),
    onUpNextItemClick: (Int) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    // The tracker is read here in composable scope because CompositionLocal.current cannot be read
    // inside the non-composable onClick lambda below.
    val analyticsTracker = LocalAnalyticsInterface.current
    // Jump back to the top whenever the loading state flips
    LaunchedEffect(state.isLoading.value) {
        // The effect is keyed on the loading value, so it restarts on every change, true to false
        // or false to true, and cancels any scroll still in progress.
        listState.animateScrollToItem(index = 0)
    }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = 40.dp)
                .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, alignment = Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UpNextHeader { UpNextSwitchComponent(state) }

        // While loading, the spinner fully replaces the list, so the LazyColumn and its items
        // leave the composition until loading ends.
        if (state.isLoading.value) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(32.dp),
                startAngle = 0f,
                indicatorColor = grey,
                trackColor = darkGrey,
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null list renders no items. The index is the position in the full list, nulls
                // included, so for [A, null, B], tapping B reports index 2 to the caller and 3 to
                // analytics.
                itemsIndexed(list.orEmpty()) { index, video ->
                    if (video == null) {
                        // Null entries get neither a card nor a divider, but they still take up an
                        // index slot.
                        return@itemsIndexed
                    }
                    // The click first notifies the caller, then logs the event. The logged index
                    // is 1-based, while the callback index is 0-based.
                    UpNextCard(
                        item = video,
                        onClick = {
                            onUpNextItemClick(index)
                            analyticsTracker.trackEvent(
                                eventName = "Tap Up Next Video Card",
                                properties =
                                    mutableMapOf(
                                        "screen_name" to VideoPlayerScreen.title(),
                                        "video_id" to video.id,
                                        "video_title" to video.title,
                                        "video_length" to video.durationInMS,
                                        "publish_date" to
                                            (
                                                video.publishTimeStamp?.let {
                                                    // A missing publish timestamp is sent as an empty
                                                    // string instead of leaving out the key.
                                                    TimeFormatUtils().convertTimestampToDateString(it)
                                                } ?: String.empty
                                            ),
                                        "index" to (index + 1),
                                    ),
                            )
                        },
                    )
                    // A divider follows every non-null card, including the last one.
                    HorizontalDivider(thickness = 1.dp, color = alto)
                }
            }
        }
    }
}

/**
 * Holds the autoplay switch and its label. Toggling the switch writes straight into the shared
 * state that the parent also reads.
 */
@Composable
private fun UpNextSwitchComponent(state: VideoPlayerState) {
    val analyticsTracker = LocalAnalyticsInterface.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The on/off word is read from the same state value that sets the switch's checked state,
        // so the label and switch always agree.
        val text =
            if (state.isAutoPlayEnabled.value) {
                stringResource(R.string.up_next_switch_on)
            } else {
                stringResource(R.string.up_next_switch_off)
            }
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.up_next_switch_label) + " ",
                color = alto,
                style = RyderCupTheme.typography.bodyMedium,
            )
            Text(
                text = text,
                modifier = Modifier.width(34.dp),
                color = alto,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = RyderCupTheme.typography.bodyMedium,
            )
        }
        // The new value is written to state before the event is built, so autoplay_action reports
        // the value just chosen: checking the switch logs "on".
        SwitchButton(
            height = 24.dp,
            width = 40.dp,
            checked = state.isAutoPlayEnabled.value,
            onCheckedChanged = {
                state.isAutoPlayEnabled.value = it
                analyticsTracker.trackEvent(
                    eventName = "Toggle Autoplay",
                    properties =
                        mutableMapOf(
                            "autoplay_action" to if (state.isAutoPlayEnabled.value) "on" else "off",
                        ),
                )
            },
        )
    }
}
