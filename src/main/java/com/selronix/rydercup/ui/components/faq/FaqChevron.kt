/*
 * Shows an 18dp chevron tinted with the theme colour minecraft. It points up when expanded is true
 * and down otherwise, and each direction has its own content description.
 */
package com.selronix.rydercup.ui.components.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.minecraft

@Composable
fun FaqChevron(expanded: Boolean) {
    // The two branches differ only in drawable and description, so a change to size or tint must
    // be made in both.
    if (expanded) {
        Image(
            painter = painterResource(id = R.drawable.chevron_up),
            contentDescription = stringResource(R.string.faq_chevron_up_image_description),
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(minecraft)
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.chevron_down),
            contentDescription = stringResource(R.string.faq_chevron_down_image_description),
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(minecraft)
        )
    }
}
