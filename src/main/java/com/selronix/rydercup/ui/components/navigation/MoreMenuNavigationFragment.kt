/*
 * Builds the more menu as a lazy list. One onItemClick lambda decides, for every item row, whether
 * to navigate inside the app, open a link or do nothing. MoreMenuRow draws each row followed by a
 * divider. Top-level items and the final consent row use heading sizes; sub-items use the smaller
 * ones.
 */
package com.selronix.rydercup.ui.components.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.util.Size
import com.selronix.rydercup.R
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.navigation.PathFinder
import com.selronix.rydercup.navigation.RyderCupDestinations
import com.selronix.rydercup.navigation.screens.MyTicketsScreen
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.utils.viewLink

/**
 * The more menu: each item, then its sub-items under it, and the tracking-consent entry last.
 * An item whose view is a screen of the graph navigates there; otherwise its link opens, in the
 * browser for My Tickets and Shop (as the tickets button and top bar do), else through PathFinder
 * (a url in the web view). Items with neither are headings only.
 */
@Composable
fun MoreMenuNavigationFragment(
    navItems: List<NavItem>,
    onNavigate: (String) -> Unit,
    onTrackingConsent: () -> Unit
) {
    val context = LocalContext.current
    // The checks run in order. A view that matches any route of RyderCupDestinations navigates
    // even when a link is also set. Only otherwise is the link used, and an empty link does
    // nothing.
    val onItemClick: (NavItem) -> Unit = { item ->
        if (RyderCupDestinations.keys.any { it.route() == item.view }) {
            onNavigate(item.view)
        } else if (item.link.isNotEmpty()) {
            // These two views always leave the app through viewLink rather than going through
            // PathFinder.
            if (item.view == MyTicketsScreen.route() || item.view == "SHOP") {
                context.viewLink(item.link)
            } else {
                // PathFinder gets the link as both arguments. An empty result is dropped, so
                // onNavigate never receives an empty route.
                PathFinder.findRoute(item.link, item.link, context).takeIf { it.isNotEmpty() }?.let(onNavigate)
            }
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        navItems.forEach { navItem ->
            item { MoreMenuRow(navItem, isHeading = true, onClick = onItemClick) }
            // A null sub-item list adds no rows.
            navItem.subNavItems?.forEach { subItem ->
                item { MoreMenuRow(subItem, isHeading = false, onClick = onItemClick) }
            }
        }
        // This row is built here rather than taken from navItems, and its click bypasses
        // onItemClick. It is always the last row, even when navItems is empty.
        item {
            MoreMenuRow(
                NavItem(text = stringResource(R.string.tracking_consent)),
                isHeading = true,
                onClick = { onTrackingConsent() }
            )
        }
    }
}

@Composable
private fun MoreMenuRow(item: NavItem, isHeading: Boolean, onClick: (NavItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 20.dp, vertical = if (isHeading) 16.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon shows when either source exists. Otherwise the icon slot is left out entirely,
        // so the text starts at the row's start.
        if (item.iconUrl.isNotEmpty() || item.fallbackIconId != 0) {
            NetworkImage(url = item.iconUrl, resId = item.fallbackIconId, size = Size(20, 20))
        }
        Text(
            text = item.text,
            color = core_navy,
            fontSize = if (isHeading) 16.sp else 14.sp,
            fontWeight = if (isHeading) FontWeight.Bold else FontWeight.Normal
        )
    }
    // The divider sits after the Row inside the same lazy item, so every row, the last one
    // included, ends with a divider.
    HorizontalDivider()
}
