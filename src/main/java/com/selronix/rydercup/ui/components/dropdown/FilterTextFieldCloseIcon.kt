/*
 * Renders a clickable close icon whose remembered click handler is rebuilt only when the keyboard
 * controller or one of the two callbacks changes.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import com.selronix.rydercup.R

// Close icon of the filter text field: hides the keyboard, ends the search and closes the dropdown.
@Composable
internal fun FilterTextFieldCloseIcon(
    keyboardController: SoftwareKeyboardController?,
    onDeactivateSearch: () -> Unit,
    dismissDropdown: (Boolean) -> Unit
) {
    Icon(
        painter = painterResource(id = R.drawable.menu_close_icon),
        contentDescription = "Close",
        modifier = Modifier.clickable(
            onClick = remember(keyboardController, onDeactivateSearch, dismissDropdown) {
                {
                    // With a null controller this step is skipped, and the search still ends and
                    // the dropdown is still dismissed.
                    keyboardController?.hide()
                    onDeactivateSearch()
                    // This handler always passes false to the dismiss callback.
                    dismissDropdown(false)
                }
            }
        )
    )
}
