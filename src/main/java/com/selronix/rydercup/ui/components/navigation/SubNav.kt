/*
 * Draws a full-width row that holds a Material3 tab row of text labels and, after a 20dp gap, a
 * decorative arrow image. The selected index lives only inside this composable as remembered state
 * that starts at 0. A tab click writes that state and then passes the index to onTabSelected. The
 * indicator bar, each tab's selected flag and each label's colour all read the same state, so they
 * update together.
 */
package com.selronix.rydercup.ui.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey

/** Horizontal row of sub-navigation tabs followed by an arrow icon. */
@Composable
fun SubNav(
    subNavItems: List<String>,
    onTabSelected: (Int) -> Unit = {},
) {
    // The parent cannot set or reset this value, and it is kept when subNavItems changes, so the
    // first tab starts selected.
    val selectedTabIndex = remember { mutableStateOf(0) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tab row takes 80% of the row width; the gap and the arrow share the rest.
        TabRow(
            selectedTabIndex = selectedTabIndex.value,
            modifier = Modifier.fillMaxWidth(.8f),
            contentColor = core_navy,
            indicator = { tabPositions ->
                Box(
                    modifier = TabRowDefaults.run {
                        // tabIndicatorOffset is defined inside TabRowDefaults, so run is needed to
                        // reach it. The box is first moved and sized to the selected tab, then
                        // inset 20dp on each side and 5dp from the bottom, leaving a 3dp navy bar
                        // under the label. For a 120dp-wide tab, the bar is 80dp wide.
                        Modifier
                            .tabIndicatorOffset(tabPositions[selectedTabIndex.value])
                            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 5.dp)
                            .height(3.dp)
                            .background(core_navy)
                    }
                )
            }
        ) {
            // Tabs follow list order. Each onClick is remembered per index and callback, so
            // recomposition reuses the same lambda until the parent passes a new callback.
            subNavItems.forEachIndexed { index, item ->
                Tab(
                    modifier = Modifier.height(45.dp),
                    selected = selectedTabIndex.value == index,
                    onClick = remember(index, onTabSelected) {
                        {
                            // Local selection is updated before the callback runs, so the
                            // indicator moves even when the parent ignores the event.
                            selectedTabIndex.value = index
                            onTabSelected(index)
                        }
                    },
                    text = {
                        Text(
                            text = item,
                            color = if (selectedTabIndex.value == index) core_navy else darkGrey,
                            fontWeight = FontWeight.Bold,
                            style = RyderCupTheme.typography.bodyMedium
                        )
                    }
                )
            }
        }
        // With a null contentDescription, accessibility services treat the arrow as decorative.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }

}

/**
 * Four identical labels show spacing and the default first-tab selection.
 */
@Preview
@Composable
fun SubNavPreview() {
    SubNav(
        listOf("Label", "Label", "Label", "Label")
    )
}
