/*
 * Holds one composable lambda that takes a boolean and draws one of two arrow drawables; both
 * images pass a null content description, so they are treated as decorative.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$HistoryDetailFragmentKt` {
  // Arrow icon for the expanded (up) or collapsed (down) state
  internal val `lambda$53154674`: @Composable (Boolean) -> Unit = { expanded ->
    if (expanded) {
      // True picks the up arrow; false or any other state picks the down arrow.
      Image(painter = painterResource(id = com.selronix.rydercup.R.drawable.ic_arrow_up),
          contentDescription = null)
    } else {
      Image(painter = painterResource(id = com.selronix.rydercup.R.drawable.ic_arrow_down),
          contentDescription = null)
    }
  }
}
