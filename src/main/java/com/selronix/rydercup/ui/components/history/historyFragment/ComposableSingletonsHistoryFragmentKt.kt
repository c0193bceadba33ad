/*
 * Holds one composable lambda that runs in a lazy list item scope and shows the Loading component
 * with a height of 50.
 */
package com.selronix.rydercup.ui.components.history.historyFragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selronix.rydercup.ui.components.loading.Loading

object `ComposableSingletons$HistoryFragmentKt` {
  // Loading indicator shown as a list item
  internal val `lambda$67094266`: @Composable LazyItemScope.() -> Unit = {
    Loading(height = 50)
  }
}
