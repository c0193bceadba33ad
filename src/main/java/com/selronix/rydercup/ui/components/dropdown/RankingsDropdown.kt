/*
 * A rankings dropdown built with Compose: a bordered header shows an optional team image, an
 * optional label and the current value with an arrow, and tapping it opens a material3
 * DropdownMenu of items. RankingsDropdown holds all the state (measured width, open flag, shown
 * text, selected item) and passes it to RankingsDropdownRow for the header and
 * RankingsDropdownItem for each entry. A pick updates the shown text and the selection, closes the
 * menu and then calls onItemSelected. While the menu is open the header's bottom corners are
 * square, so it joins the menu, whose top corners are square.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.white
import androidx.compose.material3.DropdownMenu

/**
 * The header shows title until an item is picked. The menu opens only when items is non-empty, and
 * it matches the header's measured width.
 */
@Composable
fun RankingsDropdown(
    title: String,
    valueColor: Color = Color.Unspecified,
    style: TextStyle = RyderCupTheme.typography.bodyLarge,
    label: String? = null,
    labelColor: Color = core_navy,
    items: List<DropdownItem> = emptyList(),
    type: DropdownRankingsType = DropdownRankingsType.NONE,
    highlightSelected: Boolean = true,
    onItemSelected: (DropdownItem) -> Unit = {}
) {
    // Measured size of the dropdown, used to give the menu the same width
    val componentSize = remember {
        mutableStateOf(IntSize.Zero)
    }

    // Only the open flag uses rememberSaveable, so it survives activity recreation; the shown text
    // and the selection use plain remember and reset.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }

    // Holds the shown text. It starts as title, which need not match any item (for example "Team
    // Rankings"), and becomes the picked item's title. The remember has no key, so a new title
    // passed later does not replace it.
    val pair = remember {
        mutableStateOf(title)
    }

    // Rounds only the top corners while expanded, so the header border meets the menu below it.
    val border = if (expanded.value) {
        RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
    } else {
        RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp)
    }

    // onSizeChanged measures the whole column, which feeds the menu width. The click toggles the
    // menu, and the border uses the same shape that switches with expanded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .onSizeChanged { size -> componentSize.value = size }
            .clickable(onClick = {
                expanded.value = !expanded.value
            })
            .border(width = 1.dp, alto, shape = border)
    ) {
        // Starts with the first item whose title equals title, or null if none does. In the
        // preview "Team Rankings" matches none of "one" to "four", so nothing is highlighted until
        // a pick. items is not a key, so a new list does not recompute this.
        val (selectedItem, setSelectedItem) = remember {
            mutableStateOf(items.firstOrNull { it.title == title })
        }

        // The header gets the shown text and the selected item; it bolds the text only when the
        // two titles agree.
        RankingsDropdownRow(
            type = type,
            label = label,
            labelColor = labelColor,
            value = pair.value,
            valueColor = valueColor,
            style = style,
            expanded = expanded.value,
            item = selectedItem,
            highlightSelected = highlightSelected,
        )

        // With an empty list no menu is built, but a tap still flips expanded and the arrow.
        if(items.isNotEmpty()) {
            // Converts the measured pixel width to dp with the current density. Before the first
            // measurement the width is zero.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.width(with(LocalDensity.current) { componentSize.value.width.toDp() }),
                border = BorderStroke(width = 1.dp, color = alto),
                containerColor = white,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                ),
            ) {
                // The click lambda is remembered per item and rebuilt when the item, the
                // selection, the open-flag holder or the callback changes, so it never acts on a
                // stale selection.
                items.forEach { item ->
                    RankingsDropdownItem(title = item.title, item = selectedItem, onClick = remember(item, selectedItem, expanded, onItemSelected) {
                        {
                            // Local state is updated and the menu is closed before the caller's
                            // callback runs.
                            pair.value = item.title
                            setSelectedItem(item)
                            expanded.value = false
                            onItemSelected(item)
                        }
                    },)
                }
            }
        }
    }
}

/**
 * Draws the header from the values passed down. It keeps no state of its own and redraws its
 * rounded background with the same open or closed shape as the outer border.
 */
@Composable
private fun RankingsDropdownRow(
    type: DropdownRankingsType,
    label: String?,
    labelColor: Color = core_navy,
    value: String,
    valueColor: Color = Color.Unspecified,
    style: TextStyle = RyderCupTheme.typography.bodyLarge,
    expanded: Boolean,
    item: DropdownItem?,
    highlightSelected: Boolean = true,
) {
    val border = if (expanded) {
        RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
    } else {
        RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white, border)
            .padding(start = 16.dp, top = 8.dp, end = 9.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row() {
            // NONE shows no image; any other type draws the image from its rankingsImagesResId, 20
            // dp tall.
            if(type != DropdownRankingsType.NONE){
                Image(
                    painter = painterResource(id = type.rankingsImagesResId),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                        .padding(end = 8.dp)
                )
            }

            // Adds a colon to the label, so "View" shows as "View:" before the value.
            label?.let {
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = "$label:",
                    color = labelColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = RyderCupTheme.typography.bodyMedium,
                )
            }

            Text(
                text = value,
                color = valueColor,
                fontWeight = if(highlightSelected && item?.title == value) FontWeight.Bold else FontWeight.Normal,
                style = style,
            )
        }

        // The arrow points up while the menu is open and down while it is closed.
        Icon(
            painter = painterResource(
                id = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            ),
            contentDescription = null,
            tint = black
        )
    }
}

/**
 * One 36 dp menu row. The selected row gets the alto background and bold text.
 */
@Composable
private fun RankingsDropdownItem(
    title: String,
    item: DropdownItem?,
    onClick: () -> Unit
) {
    // Selection is by title, so every item that shares the selected title is highlighted.
    val selected = title == item?.title
    val background = if (selected) alto else white
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(background)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 48.dp),
            color = minecraft,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            style = RyderCupTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows five variants together: no image, each image type, and the label with and without an
 * image.
 */
@Composable
fun RankingsDropdownPreview() {
    Column(modifier = Modifier
        .padding(horizontal = 30.dp)
        .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(50.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {

        RankingsDropdown(
            title = "Team Rankings", items = listOf(
                DropdownItem(title = "one"),
                DropdownItem(title = "two"),
                DropdownItem(title = "three"),
                DropdownItem(title = "four")
            )
        )
        RankingsDropdown(
            title = "Rankings", items = listOf(
                DropdownItem(title = "one"),
                DropdownItem(title = "two"),
                DropdownItem(title = "three"),
                DropdownItem(title = "four")
            ), type = DropdownRankingsType.AMERICAN
        )
        RankingsDropdown(
            title = "Rankings", items = listOf(
                DropdownItem(title = "one"),
                DropdownItem(title = "two"),
                DropdownItem(title = "three"),
                DropdownItem(title = "four")
            ), type = DropdownRankingsType.EUROPEAN
        )
        RankingsDropdown(
            title = "Rankings", label = "View", items = listOf(
                DropdownItem(title = "one"),
                DropdownItem(title = "two"),
                DropdownItem(title = "three"),
                DropdownItem(title = "four")
            )
        )
        RankingsDropdown(
            title = "Rankings", label = "View", items = listOf(
                DropdownItem(title = "one"),
                DropdownItem(title = "two"),
                DropdownItem(title = "three"),
                DropdownItem(title = "four")
            ), type = DropdownRankingsType.AMERICAN
        )
    }
}
