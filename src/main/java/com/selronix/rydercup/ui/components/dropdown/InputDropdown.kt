/*
 * Draws a required-field dropdown: a labelled input row with an arrow, an underline, a popup menu
 * of item titles and an error line beneath. InputDropdown owns all state (expansion, selected
 * item, measured size, error text) and passes plain values down to InputDropdownRow, InputItem and
 * InputDropdownError, which only read them. A click on the field toggles expansion, and a click on
 * an item stores it, closes the menu and calls onDropdownItemSelected. The error text sits in the
 * row while the menu is open and in the line below while it is closed. It disappears once any item
 * is selected.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.selronix.rydercup.R
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.grey
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.USA_red
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.empty

import androidx.compose.material3.DropdownMenu

/**
 * The selection is kept inside this composable and is not exposed. onDropdownItemSelected takes no
 * argument, so a caller learns only that some item was picked, not which one.
 */
@Composable
fun InputDropdown(
    items: List<DropdownItem> = emptyList(),
    inputLabel: String = stringResource(R.string.input_dropdown_label_default_text),
    showError: Boolean = false,
    onDropdownItemSelected: () -> Unit = {}
) {
    // Holds the field's measured size in pixels. It stays zero until the first layout pass and
    // supplies the menu width.
    val globalSize = remember { mutableStateOf(IntSize.Zero) }
    // Expansion uses rememberSaveable and survives configuration changes, while selectedItem uses
    // plain remember and returns to a fresh DropdownItem.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("Error Message") }
    // The row and error composables treat a selection whose title is empty as nothing selected.
    val selectedItem = remember { mutableStateOf(DropdownItem())}
    val spacing = 8.dp
    // onSizeChanged comes before clickable and reports the whole 56dp-high field, so the menu
    // below is sized to the field's full width.
    val modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .onSizeChanged { globalSize.value = it }
        .clickable { isExpanded.value = !isExpanded.value }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing * 2, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        InputDropdownRow(
            selectedItem = selectedItem.value,
            showError = showError,
            inputLabel = inputLabel,
            errorMessage = errorMessage.value,
            isExpanded = isExpanded.value
        )
        // The underline is hidden while the menu is open, so the menu's square top edge meets the
        // field directly.
        if (!isExpanded.value) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = grey,
                thickness = 1.dp
            )
        }
        // With no items no menu is built, but clicks still toggle isExpanded and flip the arrow
        // icon.
        if (items.isNotEmpty()) {
            // The menu takes the measured width of the input field
            val modifier =
                with(LocalDensity.current) {

                    // The height is fixed. At 126dp the menu fits three full 36dp InputItem rows
                    // and half of a fourth; for example, the preview's four items would need
                    // 144dp.
                    val height = 126.dp
                    Modifier
                        .height(height)
                        .then(Modifier.width(globalSize.value.width.toDp()))
                }
            // Only the bottom corners are rounded, so the menu reads as a continuation of the
            // field above it.
            DropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = {
                    isExpanded.value = false
                },
                modifier = modifier,
                shape = RoundedCornerShape(
                    bottomStart = spacing,
                    bottomEnd = spacing,
                    topStart = 0.dp,
                    topEnd = 0.dp
                ),
                containerColor = white,
                border = BorderStroke(
                    width = 1.dp,
                    color = alto
                )
            ) {
                // Inside onItemSelected, it still refers to the forEach item, because that lambda
                // declares no parameter of its own.
                items.forEach {
                    InputItem(
                        itemTitle = it.title,
                        selectedItem = selectedItem.value,
                        onItemSelected = {
                            selectedItem.value = it
                            isExpanded.value = false
                            onDropdownItemSelected()
                        }
                    )
                }
            }
        }
    }
    // This sits outside the 56dp Column, so it is laid out after the field by the caller's layout.
    // It keeps its 16dp vertical padding even when its text is empty.
    InputDropdownError(
        selectedItem = selectedItem.value,
        showError = showError,
        errorMessage = errorMessage.value,
        isExpanded = isExpanded.value
    )
}

@Composable
fun InputDropdownRow(
    selectedItem: DropdownItem,
    showError: Boolean,
    inputLabel: String,
    errorMessage: String,
    isExpanded: Boolean
) {
    // An error is only surfaced while nothing is selected. Picking any item hides it, even though
    // showError stays true.
    val showErrorMessage = showError && selectedItem.title.isEmpty()
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // This column takes 95.2% of the row width and leaves the remainder for the arrow icon.
        Column(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(0.952f),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.Start
        ) {
            // With no selection and no error, the label is drawn as a large grey placeholder.
            // Otherwise it shrinks to darkGrey bodySmall and sits above the value line.
            val isInputLabel = selectedItem.title.isEmpty() && !showError
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = inputLabel,
                    color = if (isInputLabel) grey else darkGrey,

                    fontWeight = FontWeight.Normal,

                    style = if (isInputLabel) RyderCupTheme.typography.bodyMedium else RyderCupTheme.typography.bodySmall
                )
                Text(
                    text = "*",
                    color = USA_red
                )
            }
            // Worked case: showError is true and nothing is selected. While expanded, label is
            // errorMessage in USA_red. While collapsed, label is the empty title and the message
            // appears in InputDropdownError instead.
            val label =
                if (showErrorMessage && isExpanded) errorMessage else selectedItem.title
            // With showError set, the Text is kept even when label is empty, so the value line
            // keeps its space.
            if (label.isNotEmpty() || showError) {
                Text(
                    text = label,
                    color = if (showErrorMessage && isExpanded) USA_red else black,

                    fontWeight = if (selectedItem.title != label && !showError) FontWeight.Normal else FontWeight.Bold,

                    style = RyderCupTheme.typography.bodyMedium
                )
            }

        }
        Row(
            modifier = Modifier
                .height(40.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom
        ) {
            // The arrow points up while expanded and down while collapsed. contentDescription is
            // null, so accessibility services skip the icon.
            Icon(
                modifier = Modifier
                    .padding(all = 1.dp)
                    .width(16.dp)
                    .height(16.dp),
                painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
                contentDescription = null,
                tint = black
            )
        }

    }
}

@Composable
fun InputItem(itemTitle: String, selectedItem: DropdownItem, onItemSelected: () -> Unit) {
    // Matching is by title, so all items that share a title are highlighted together.
    val isSelected = itemTitle == selectedItem.title
    val backgroundColor = if (isSelected) alto else white
    val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
    val paddingHorizontal = 12.dp
    val paddingVertical = 10.dp
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(backgroundColor)
            .clickable(onClick = onItemSelected)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding of 10dp top and bottom inside the 36dp row leaves 16dp of height for the text.
        Text(
            modifier = Modifier.padding(
                start = paddingHorizontal,
                end = paddingHorizontal,
                top = paddingVertical,
                bottom = paddingVertical
            ),
            text = itemTitle,
            color = minecraft,

            fontWeight = fontWeight,

            style = RyderCupTheme.typography.bodyMedium
        )
    }
}

@Composable
fun InputDropdownError(
    selectedItem: DropdownItem,
    showError: Boolean,
    errorMessage: String, isExpanded: Boolean
) {
    val paddingVertical = 16.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = paddingVertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The message shows here only while collapsed. While expanded, InputDropdownRow shows it
        // instead, so it is never drawn in both places at once.
        Text(
            text = if (showError && selectedItem.title.isEmpty() && !isExpanded) errorMessage else String.empty,
            color = USA_red,

            fontWeight = FontWeight.Bold,

            style = RyderCupTheme.typography.bodyMedium
        )
    }
}

/**
 * Renders two dropdowns over the same four items, one plain and one with showError set, so both
 * states can be compared.
 */
@Composable
private fun InputDropdownPreview() {
    val items = listOf(
        DropdownItem(title = "one"),
        DropdownItem(title = "two"),
        DropdownItem(title = "three"),
        DropdownItem(title = "four")
    )
    val paddingHorizontal = 40.dp
    val paddingVertical = 40.dp
    Column(
        modifier = Modifier
            .background(white)
            .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InputDropdown(items = items)
        InputDropdown(items = items, showError = true)
    }
}
