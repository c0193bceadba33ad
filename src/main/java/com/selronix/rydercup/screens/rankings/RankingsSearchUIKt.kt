/*
 * Passes the back callback to RankingsSearch as its cancel action.
 */
package com.selronix.rydercup.screens.rankings

import androidx.compose.runtime.Composable
import com.selronix.rydercup.ui.components.search.RankingsSearch

@Composable
fun RankingsSearchScreen(
    onBackClick: () -> Unit
) {
    RankingsSearch(
        onCancel = onBackClick
    )
}
