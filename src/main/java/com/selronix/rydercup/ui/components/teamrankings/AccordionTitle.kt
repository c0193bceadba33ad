/*
 * Draws a full-width, 32dp-tall black bar with a bold white label. When asked, it adds a single
 * arrow drawable after the label, rotated to show the sort direction. The label and the arrow are
 * centred together as one group with no gap between them.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.white

@Composable
fun AccordionTitle(
    label : String,
    arrowType: SortType,
    showArrow : Boolean
) {

    // The drawable points down, so UP turns it 180 degrees, and any other SortType value leaves it
    // at 0.
    val rotation = if (arrowType == SortType.UP) 180f else 0f

    // spacedBy with CenterHorizontally centres the label and arrow as one group inside the full
    // width, rather than pushing them to the edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(black),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = RyderCupTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            color = white,
        )

        // arrowType only matters when showArrow is true, and otherwise the bar shows just the
        // centred label.
        if (showArrow) {
            // The null contentDescription leaves the arrow out of accessibility services, so only
            // the label is announced.
            Icon(
                painter = painterResource(id = R.drawable.arrow_down),
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = white
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun AccordionTitlePreview() {
    // showArrow is false here, so the DOWN arrowType has no visible effect in the preview.
    AccordionTitle(
        label = "Label",
        arrowType = SortType.DOWN,
        showArrow = false
    )
}
