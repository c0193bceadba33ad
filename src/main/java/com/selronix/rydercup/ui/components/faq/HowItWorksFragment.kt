/*
 * Renders a how-it-works section from a DropdownFragment: a header, a subheader, one expandable
 * FAQ item for each complete row, and a bottom call-to-action button. Null text fields fall back
 * to empty strings, so every element still renders. Row expansions are passed to onItemClick and
 * button taps to onLinkClick, and both callbacks do nothing by default.
 */
package com.selronix.rydercup.ui.components.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.model.DropdownFragment
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.header.SectionHeader
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.minecraft

@Composable
fun HowItWorksFragment(
    data: DropdownFragment,
    onItemClick: (Int) -> Unit = {},
    onLinkClick: (String, String) -> Unit = { _, _ -> }
) {
    // The 20dp spacing separates the header, subheader, each FAQ item and the button, and the 20dp
    // vertical padding sits outside that spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionHeader(data.header ?: "")
        }

        Text(
            text = data.subheader ?: "",
            color = minecraft,
            style = RyderCupTheme.typography.bodyMedium
        )

        // When rows is null, no FAQ items appear, and a row missing its header or answer is
        // skipped.
        data.rows?.forEach {
            if (it.header != null && it.answer != null) {
                FAQComponent(it.header ?: "", it.answer ?: "", onExpanded = onItemClick)
            }
        }
        // The button appears even when bottomCta is null, and then a tap sends two empty strings
        // to onLinkClick.
        PrimaryButton(
            onClick = {
                onLinkClick(
                    data.bottomCta?.link ?: "",
                    data.bottomCta?.webViewLink ?: ""
                )
            },
            text = data.bottomCta?.text ?: "",
            style = ButtonStyle.NAVY,
            padding = ButtonPadding.LARGE
        )
    }
}

@Preview
@Composable
private fun HowItWorksFragmentPreview() {
    // The preview passes only the mock data, so both callbacks keep their do-nothing defaults.
    HowItWorksFragment(data = DropdownFragment.mockItem)
}
