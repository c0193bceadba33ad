/*
 * Draws one drawer row: a bold title and a chevron on a navy band, with a divider below it. When
 * the row is selected, the title, chevron and dividers turn light yellow, a divider is added on
 * top, and a small navy arrow is drawn beyond the row's right edge. The Column writes its own
 * measured pixel size into remembered state after layout. The overlay Box reads that size in its
 * offset lambda, so the arrow moves with the row's actual width and height.
 */
package com.selronix.rydercup.ui.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.light_yellow
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand
import kotlin.math.floor

/**
 * Compose a navigation drawer header,
 * to be placed with other MainNavDrawerHeader instances
 * inside a MainNavDrawer
 * @param title the text placed inside the Text Composable
 * @param selected whether the header is selected, which changes the
 * text and divider colors and shows the arrow tip
 * @param onClick currently not invoked by this composable
 */
@Composable
fun MainNavDrawerHeader(
    title: String,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Selection only swaps colours here; the unselected divider uses wildSand.
    val dividerColor = if (selected) light_yellow else wildSand
    val textColor = if (selected) light_yellow else white

    // Holds the Column's measured size in pixels. It stays Size.Zero until the first layout pass
    // reports it, so on the very first frame the arrow's offset is (0, 0).
    var triangleSize by remember {
        mutableStateOf(Size.Zero)
    }

    Box(
        modifier = Modifier
    ) {
        // The height is fixed at 58.dp, dividers included. The callback runs after every layout,
        // which keeps triangleSize current when the width changes.
        Column(
            modifier = Modifier
                .height(58.dp)
                .fillMaxWidth()
                .onGloballyPositioned { layoutCoordinates ->
                    triangleSize = layoutCoordinates.size.toSize()
                },
        ) {
            // Only the selected row gets a top divider; every row draws its own bottom divider.
            if (selected) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = dividerColor,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(core_navy)
                    .padding(start = 30.dp, top = 18.dp, end = 15.dp, bottom = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = RyderCupTheme.typography.bodyLarge,
                )

                // The chevron is decorative (null description) and is tinted with textColor so it
                // follows the selection colour.
                Image(
                    painter = painterResource(id = R.drawable.chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .padding(1.dp),
                    colorFilter = ColorFilter.tint(color = textColor),
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor
            )
        }
        if (selected) {
            // Arrow tip placed at the right edge, vertically centred on the header
            Box(
                modifier = Modifier
                    .offset {
                        // Because the offset is read in a lambda, changes to triangleSize are
                        // picked up at placement. For example, a 300×145 px row gives x = 300 and
                        // y = floor(72.5) = 72.
                        IntOffset(
                            x = triangleSize.width.toInt(),
                            y = floor(triangleSize.height / 2f).toInt()
                        )
                    },
                contentAlignment = Alignment.CenterEnd
            ) {
                // This empty Row paints nothing but its 8.25.dp navy background, clipped to the
                // ToolTipVerticalArrowRight shape.
                Row(
                    modifier = Modifier
                        .background(color = core_navy, shape = ToolTipVerticalArrowRight())
                        .size(8.25.dp),
                ) {}
            }
        }
    }
}

@Composable
@Preview
fun MainNavDrawerHeaderPreview() {
    // Stacks the unselected and selected states 20.dp apart so both can be compared in the IDE
    // preview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MainNavDrawerHeader("Not Selected", selected = false)
        MainNavDrawerHeader("Selected", selected = true)
    }

}
