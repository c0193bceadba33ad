/*
 * Draws the app's top navigation. MainTopNav stacks a date and location banner above a 56dp bar
 * that holds a rotating sponsor image, a divider and menu buttons, and overlays the logo on that
 * bar. The logo's size and offset animate between a larger home layout and a compact one. The
 * whole column slides down and fades in while isEnabled is true, and slides up and out when it
 * turns false. On tap, a menu button or sponsor image logs an analytics event and then opens the
 * item's link through the context. SettingTopNav is a separate navy bar with a back arrow.
 */
package com.selronix.rydercup.ui.components.navigation

import android.util.Size
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.activity.viewmodel.MainUiState
import com.selronix.rydercup.analytics.LocalAnalyticsInterface
import com.selronix.rydercup.model.NavHeaderItem
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.navigation.screens.HomeScreen
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.grey
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand
import com.selronix.rydercup.utils.parseNavScreenTitle
import com.selronix.rydercup.utils.viewLink
import kotlinx.coroutines.delay

/**
 * The logo Row is placed after the bar inside a TopStart Box, so it is drawn on top of the bar
 * instead of taking its own space.
 */
@Composable
fun MainTopNav(mainUiState: MainUiState, selectedDestination: String, isEnabled: Boolean = true) {
    // Home is an exact string match with the home route, and any other destination string gets the
    // compact logo values.
    val isHome = selectedDestination == HomeScreen.route()
    // Each value animates with the default spec when its target flips. For example, leaving home
    // shrinks the logo from 68dp to 41dp while its x offset grows from 20dp to 34dp and its y
    // offset from 7dp to 9dp.
    val animatedLogoDp by animateDpAsState(
        if (isHome) 68.dp else 41.dp, label = "animatedLogoDp"
    )
    val animatedLogoYOffsetDp by animateDpAsState(
        if (!isHome) 9.dp else 7.dp, label = "animatedLogoYOffsetDp"
    )
    val animatedLogoXOffsetDp by animateDpAsState(
        if (!isHome) 34.dp else 20.dp, label = "animatedLogoYOffsetDp"
    )

    // Both the enter and exit animations last 200ms. The slide offset is minus the full height, so
    // the content starts or ends exactly one height above its resting place, with a linear slide
    // and default-eased fades.
    AnimatedVisibility(
        visible = isEnabled,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            initialOffsetY = { fullHeight -> -fullHeight }) + fadeIn(
            animationSpec = tween(durationMillis = 200)
        ),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing),
            targetOffsetY = { fullHeight -> -fullHeight }) + fadeOut(
            animationSpec = tween(durationMillis = 200)
        )

    ) {
        // This is fixed to true, so the bar background is always white and the menu text is always
        // core_navy.
        val isLightMode = true
        Column(
            modifier = if (isEnabled) {
                Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
            } else Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner takes its 36dp height above the bar, so the logo offsets are measured
            // from the top of the bar Box and not from the screen edge.
            NavHeaderBanner(mainUiState.navHeaderItem)
            // Nav menu
            Box(contentAlignment = Alignment.TopStart) {
                // The shadow comes before height and background, so it follows the 56dp bounds and
                // uses the same translucent black for both ambient and spot colors.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(2.dp, ambientColor = Color(0x33000000), spotColor = Color(0x33000000))
                        .height(56.dp)
                        .background(if (isLightMode) white else core_navy),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 8dp vertical padding leaves 40dp of content height, which matches the
                    // divider. spacedBy with Alignment.End packs the sponsor, divider and buttons
                    // against the right edge with 18dp gaps.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 34.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.End),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Sponsor Logo call
                        SponsorRotationsDisplay(
                            mainUiState.sponsorNavItems,
                            selectedDestination
                        )

                        // Divider call
                        VerticalDivider(
                            modifier = Modifier
                                .width(1.dp)
                                .height(40.dp),
                            thickness = 1.dp
                        )

                        // Menu buttons call
                        mainUiState.topNavItems.forEach {
                            // Each item in topNavItems gets one fixed-size button, in list order,
                            // after the divider.
                            MenuButton(item = it, isLightMode, selectedDestination)
                        }
                    }
                    // The divider is aligned to the Box bottom, so it covers the bar's last 1dp
                    // rather than adding height.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = grey
                    )
                }

                // Ryder CUP Logo
                Row(
                    modifier = Modifier
                        .offset(x = animatedLogoXOffsetDp, y = animatedLogoYOffsetDp),
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The displayed size follows animatedLogoDp, while a fixed 68 by 68 Size is
                    // passed along with the logo URL and the logo_36 drawable id.
                    NetworkImage(
                        modifier = Modifier.size(animatedLogoDp),
                        url = mainUiState.logoState.logo,
                        resId = R.drawable.logo_36,
                        size = Size(68, 68)
                    )
                }
            }
        }
    }
}

/**
 * Centers the date, a small tinted dot and the location in a 36dp wildSand strip, with 8dp gaps
 * and italic navy text.
 */
@Composable
fun NavHeaderBanner(navHeaderItemState: NavHeaderItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(wildSand),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = navHeaderItemState.date,
            color = core_navy,
            fontStyle = FontStyle.Italic,
            style = RyderCupTheme.typography.historicalXXSmall
        )
        // A null contentDescription leaves the dot out of accessibility output.
        Image(
            painter = painterResource(id = R.drawable.dot_divider),
            contentDescription = null,
            modifier = Modifier
                .padding(1.dp)
                .size(4.dp),
            colorFilter = ColorFilter.tint(color = core_navy)
        )
        Text(
            text = navHeaderItemState.location,
            color = core_navy,
            fontStyle = FontStyle.Italic,
            style = RyderCupTheme.typography.historicalXXSmall
        )
    }
}

/**
 * The default onBackClick does nothing, so the arrow only acts when a handler is passed in. Only
 * the 30dp icon responds to taps.
 */
@Composable
fun SettingTopNav(
    onBackClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .height(56.dp)
            .background(core_navy),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Back button
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "Back",
                modifier = Modifier
                    .size(30.dp)
                    .clickable { onBackClick() },
                tint = white
            )
        }
    }

}

/**
 * Each button is a fixed 40 by 38dp cell with the icon above one line of bold text.
 */
@Composable
fun MenuButton(item: NavItem, isLightMode: Boolean = true, selectedDestination: String) {
    val analyticsManager = LocalAnalyticsInterface.current
    val context = LocalContext.current
    // Remembered so the clickable keeps the same source across recompositions. With indication set
    // to null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Every menu button logs the same "Tap Shop" event, with only the parsed screen title as a
    // parameter, whichever item was tapped.
    Column(
        modifier = Modifier
            .width(40.dp)
            .height(38.dp)
            .padding(horizontal = 0.dp, vertical = 1.dp)
            .clickable(
                interactionSource = interactionSource, indication = null
            ) {
                // Track button click
                analyticsManager.trackEvent(
                    "Tap Shop",
                    mutableMapOf(
                        "screen_name" to selectedDestination.parseNavScreenTitle()
                    )
                )
                // The event is tracked before the link opens. Unlike the sponsor image, no link
                // value is skipped here.
                context.viewLink(item.link)
            },
        verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No modifier is passed, so the icon's drawn size is whatever NetworkImage does with the
        // 14 by 14 Size.
        NetworkImage(
            url = item.iconUrl,
            resId = item.fallbackIconId,
            size = Size(14, 14)
        )
        // One line inside a 40dp width, so longer labels do not wrap.
        Text(
            text = item.text,
            color = if (isLightMode) core_navy else white,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = RyderCupTheme.typography.bodySmall
        )
    }
}

/**
 * Shows one sponsor at a time and moves to the next every 6 seconds by changing an index that
 * AnimatedContent cross-fades on. With an empty list the index stays 0 after the first wait,
 * nothing is drawn and the 68 by 36dp space is still reserved.
 */
@Composable
fun SponsorRotationsDisplay(sponsorItems: List<NavItem>, selectedDestination: String) {
    val analyticsManager = LocalAnalyticsInterface.current
    val context = LocalContext.current
    // Starts at 0 on first composition and survives recomposition, but resets if the display
    // leaves composition.
    var currentImageIndex by remember { mutableIntStateOf(0) }

    // Keyed on the index and the list, so each change relaunches the effect and schedules the next
    // step. A single item maps 0 back to 0, so rotation stops after the first wait.
    LaunchedEffect(currentImageIndex, sponsorItems) {
        // A new list restarts this wait from zero, because the list is also a key of the effect.
        delay(1000 + 5000L) // 1 second for fade + 5 seconds display time
        if (sponsorItems.isNotEmpty()) {
            // Wraps back to the start, e.g. index 2 with 3 items gives 0. A shorter list can leave
            // an out-of-range index until this step runs again; 4 with 2 items becomes 1.
            currentImageIndex = (currentImageIndex + 1) % sponsorItems.size
        }
    }

    // The index is the target state, so each change fades the new image in and the old one out
    // together over 1000ms. Clipping is off during the size transform.
    AnimatedContent(
        targetState = currentImageIndex,
        modifier = Modifier.width(68.dp).height(36.dp),
        transitionSpec = {
            fadeIn(animationSpec = tween(1000)) togetherWith
                    fadeOut(animationSpec = tween(1000)) using
                    SizeTransform(clip = false)
        },
        label = "sponsor_image_rotation"
    ) { index ->
        val sponsorItem = sponsorItems.getOrNull(index)
        // Every tap logs the partner from item.view and the current screen title. A link equal to
        // "#" is logged but never opened.
        sponsorItem?.let { item ->
            Row(
                modifier = Modifier.width(68.dp).height(36.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ContentScale.Fit keeps the whole image within the 68 by 36dp slot.
                NetworkImage(
                    url = item.iconUrl,
                    onClick = {
                        analyticsManager.trackEvent(
                            "Tap Partner Icon",
                            mutableMapOf(
                                "partner_name" to item.view,
                                "screen_name" to selectedDestination.parseNavScreenTitle()
                            ),
                        )
                        if (item.link != "#") {
                            context.viewLink(item.link)
                        }

                    },
                    scale = ContentScale.Fit,
                    size = Size(68, 36),
                )
            }
        }
    }
}


@Preview()
@Composable
fun TopAppBarPreview() {

    // The preview shows whatever the default MainUiState holds, on the home route, so it uses the
    // large logo layout.
    val dummyState = MainUiState()
    val dummyDestination = HomeScreen.route()

    // Render the App Bar
    MainTopNav(
        mainUiState = dummyState, selectedDestination = dummyDestination
    )
}
