/*
 * Shows one video as a selected media card in a vertically padded row, turning its poster path
 * into an image URL through an injected view model.
 */
package com.selronix.rydercup.ui.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.model.Video

/**
 * When no model is passed, hiltViewModel obtains one from Hilt for the current ViewModel store
 * owner.
 */
@Composable
fun UpNextCard(
    item: Video,
    onClick: () -> Unit = { },
    model: ImagePathViewModel = hiltViewModel()
) {
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null poster becomes an empty string before the lookup; the card is always marked
        // selected, and a tap calls onClick, which does nothing by default.
        MediaCard(
            mediaItem = item,
            imageUrl = model.getPosterImage(item.poster ?: ""),
            onClick = onClick,
            isSelected = true
        )
    }
}
