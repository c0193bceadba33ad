/*
 * Draws a radio-style row: an 18dp icon whose drawable and tint follow `checked`, next to a label
 * and an optional error line. The component keeps no state of its own. The caller owns `checked`
 * and must flip it inside `onClick`, or taps change nothing on screen. `type` picks the on/off
 * drawable pair from RadioButtonType.
 */
package com.selronix.rydercup.ui.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.USA_red
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.white

@Composable
fun RadioButton(
    labelText: String,
    checked: Boolean = false,
    errorText: String? = null,
    isError: Boolean = false,
    type: RadioButtonType = RadioButtonType.CIRCLE,
    onClick: () -> Unit,
) {
    // `clickable` sits on the full-width Row, so a tap anywhere on the row counts, not just a tap
    // on the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                // The selection is left to the caller through `checked`; `onClick` fires on
                // every tap.
                onClick()
            }),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.Top,
    ) {
        // `contentDescription` is null, so only the label text describes the control. The tint
        // replaces the drawable's own colours: USA_red when checked, translucent black when not.
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(
                if (checked) {
                    type.activeAssetResId
                } else {
                    type.inactiveAssetResId
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (checked) USA_red
                else Color(0x33000000)
            )
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // `isError` only makes the label bold. It does not change the colour, and it does not
            // decide whether the error text appears.
            Text(
                text = labelText,
                color = black,
                style = RyderCupTheme.typography.bodyLarge,
                fontWeight = if (isError) FontWeight.Bold else FontWeight.Normal
            )
            // The error line needs both `checked` and a non-null `errorText`, and `isError` plays
            // no part. An unchecked row with `errorText` therefore shows no message.
            if (checked && errorText != null) {
                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = errorText,
                    color = USA_red,
                    style = RyderCupTheme.typography.bodySmall,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 300, showSystemUi = true)
@Composable
fun RadioButtonPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.spacedBy(50.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RadioButton("Label") { }
        // This row is unchecked, so its `errorText` stays hidden and only the bold label shows the
        // error state.
        RadioButton("Label", isError = true, errorText = "Error Message", onClick = { })
        RadioButton("Label", checked = true, errorText = "Error Message") { }
        RadioButton("Label", checked = true, isError = true, errorText = "Error Message") { }
    }
}
