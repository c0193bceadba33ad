/*
 * Passes each text field edit to the view model's updateTextValue through a function object that
 * can be reused.
 */
package com.selronix.rydercup.ui.components.latestNews

import androidx.compose.ui.text.input.TextFieldValue

class UpdateTextValueReference(private val viewModel: LatestNewsViewModel) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.updateTextValue(value)
    }

}
