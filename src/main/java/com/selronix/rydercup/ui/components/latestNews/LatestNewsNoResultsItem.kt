/*
 * Composes a lazy-list item that shows the localized no-results text when the news list it was
 * constructed with is empty.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selronix.rydercup.R
import com.selronix.rydercup.model.RyderCupLatestNews

class LatestNewsNoResultsItem(
    private val newsList: List<RyderCupLatestNews>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A non-empty list composes nothing here.
        if (newsList.isEmpty()) {
            Text(stringResource(R.string.no_results_found))
        }
    }
}
