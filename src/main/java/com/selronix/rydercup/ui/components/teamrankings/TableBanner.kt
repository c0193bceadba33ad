/*
 * Draws a full-width title strip for a rankings table: a 32dp navy row with the title centred in
 * bold white text, and a 1dp dark grey divider laid over its bottom edge.
 */
package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.white

@Composable
fun TableBanner(title: String) {
    // Box stacks its children, so the divider is drawn over the row instead of below it, and the
    // banner stays 32dp tall.
    Box {
        // Zero spacing with CenterHorizontally centres the text within the full-width row.
        Row(
            modifier = Modifier
                .background(core_navy)
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = white,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = RyderCupTheme.typography.bodyMedium,
            )
        }

        // Aligning to BottomCenter pins the divider to the Box's bottom edge, where it covers the
        // row's last 1dp.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = darkGrey,
        )
    }
}
