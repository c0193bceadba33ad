/*
 * Draws the bottom tab bar: a white column with a grey rule over a fixed-height row, where each
 * tab takes an equal weight. Selection is worked out again on every recomposition by comparing the
 * item's view with the selected route, both cut at the first '?'. That flag chooses the colour of
 * the icon and the text, and it is passed to onClick so the caller can tell a tap on the tab that
 * is already selected.
 */
package com.selronix.rydercup.ui.components.navigation

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.NavItem
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.grey
import com.selronix.rydercup.ui.theme.white

/**
 * The bottom tab bar: one tab per item (icon from its url, else its fallback drawable, and its
 * text). A tab is selected when its view names the current route, query arguments aside; onClick
 * gets the item and whether it was already the selected one.
 */
@Composable
fun BottomNav(items: List<NavItem>, selected: String, onClick: (NavItem, Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(white)) {
        HorizontalDivider(thickness = 1.dp, color = grey)
        Row(
            modifier = Modifier.fillMaxWidth().height(63.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: view "news?tab=1" and selected "news" both cut to "news", so the tab is
            // selected. An empty selected string matches only a view that is empty or starts with
            // '?'.
            items.forEach { item ->
                val isSelected = item.view.substringBefore('?') == selected.substringBefore('?')
                // A single tint serves both image branches, so the icon changes colour together
                // with the label.
                val tint = ColorFilter.tint(if (isSelected) core_navy else darkGrey)
                // The tap target is the whole weighted, full-height column, not only the icon or
                // the label.
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight().clickable { onClick(item, isSelected) },
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A non-empty url wins, and NetworkImage still gets the fallback id and the
                    // tint. With an empty url and a fallback id of 0, the tab shows text only.
                    if (item.iconUrl.isNotEmpty()) {
                        NetworkImage(Modifier.size(24.dp), url = item.iconUrl, resId = item.fallbackIconId, filter = tint, size = Size(24, 24))
                    } else if (item.fallbackIconId != 0) {
                        Image(painterResource(item.fallbackIconId), contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = tint)
                    }
                    Text(
                        text = item.text,
                        color = if (isSelected) core_navy else darkGrey,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = RyderCupTheme.typography.bodyXSmall
                    )
                }
            }
        }
    }
}
