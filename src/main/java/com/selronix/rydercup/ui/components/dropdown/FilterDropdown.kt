/*
 * Compose building blocks for a filter dropdown. FilterDropdown is the collapsed header and only
 * toggles a saved flag that it reports through onExpandedChange. FilterExpandedDropdown draws
 * either the header row or a search field, then a popup listing the items, filtered by the typed
 * text while searching. Picking an item updates the expanded header's own selected text and
 * highlight, then notifies the caller. Search activity lives in SearchViewModel, while the search
 * text itself is owned by the caller through value and onValueChange. FilterDropdownRow and
 * FilterDropdownItem render the header line and each menu row.
 */
package com.selronix.rydercup.ui.components.dropdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.R
import com.selronix.rydercup.model.DropdownItem
import com.selronix.rydercup.ui.components.search.SearchUiState
import com.selronix.rydercup.ui.components.search.SearchViewModel
import com.selronix.rydercup.ui.components.search.searchTextFieldColors
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.black
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.compose.keyboardAsState
import com.selronix.rydercup.utils.compose.topBorder

/**
 * Collapsed form: the whole bordered column is the click target, and the header text is shown
 * exactly as defaultValue. The expanded flag uses rememberSaveable, so it survives configuration
 * changes and keeps alternating correctly across them.
 */
@Composable
fun FilterDropdown(
    defaultValue: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    labelColor: Color = darkGrey,
    type: DropdownRankingsType = DropdownRankingsType.NONE,
    onExpandedChange: (Boolean) -> Unit = {},
    onClear: () -> Unit = {},
) {
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier
            .clickable {
                // The flag is flipped before the callback runs, so the caller receives the new
                // value: a first click turns false into true and calls onExpandedChange(true).
                expanded = !expanded
                onExpandedChange(expanded)
            }
            .then(Modifier.border(1.dp, alto, RoundedCornerShape(0.dp))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isExpanded is always false here, whatever the flag holds, so this row shows either the
        // down arrow or the clear icon and never the up arrow.
        FilterDropdownRow(
            type = type,
            label = label,
            color = labelColor,
            currentItemText = defaultValue,
            isExpanded = false,
            onClear = onClear,
        )
    }
}

/**
 * Single-line search field whose text is held by the caller. It grabs focus when it appears,
 * resets the text if search is not active, and gives up focus and closes the dropdown once the
 * list starts scrolling.
 */
@OptIn(ExperimentalMaterial3Api::class) // TextFieldDefaults.contentPaddingWithoutLabel
@Composable
fun FilterTextField(
    modifier: Modifier = Modifier,
    textValue: TextFieldValue,
    onSearch: (TextFieldValue) -> Unit = {},
    dismissDropdown: (Boolean) -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
    searchState: SearchUiState,
    onDeactivateSearch: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once each time the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // searchState is read as it was at first composition; if search is inactive, an empty
    // TextFieldValue goes through onSearch so an old query is not shown again.
    LaunchedEffect(Unit) {
        if (!searchState.isSearchActive) {
            onSearch(TextFieldValue())
        }
    }

    // The effect restarts whenever the scrolling flag changes, and only the change to true does
    // anything. It hides the keyboard, drops focus, then calls dismissDropdown, which in
    // FilterExpandedDropdown clears the text and reports the dropdown as collapsed.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            clearFocus(keyboardController, focusRequester, focusManager)
            dismissDropdown(false)
        }
    }

    val fontFamily = RyderCupTheme.typography.bodySmall.fontFamily
    val textStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )

    // The IME search key only hides the keyboard and clears focus; filtering already follows each
    // keystroke through onValueChange, so there is nothing to submit.
    val keyboardActions = KeyboardActions(
        onSearch = { clearFocus(keyboardController, focusRequester, focusManager) },
    )

    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)

    // The field keeps no text of its own; unless the caller passes the new value back in as
    // textValue, typed characters do not appear.
    BasicTextField(
        value = textValue,
        onValueChange = onSearch,
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .focusRequester(focusRequester),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = textValue.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = "Search",
                        style = RyderCupTheme.typography.bodySmall,
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        tint = black,
                    )
                },
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    top = 0.dp,
                    bottom = 0.dp,
                ),
                colors = searchTextFieldColors(),
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.menu_close_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(10.dp)
                            .clickable {
                                // Close icon: hide the keyboard, mark search inactive in the view
                                // model, then dismiss, which clears the text and collapses the
                                // dropdown.
                                keyboardController?.hide()
                                onDeactivateSearch()
                                dismissDropdown(false)
                            },
                        tint = black,
                    )
                },
            )
        },
    )
}

/**
 * Hides the soft keyboard, releases any focus captured by this requester, then clears focus
 * through the focus manager. keyboardController can be null when no soft keyboard controller is
 * available, hence the safe call.
 */
private fun clearFocus(
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
) {
    keyboardController?.hide()
    focusRequester.freeFocus()
    focusManager.clearFocus()
}

/**
 * Expanded form: the measured width of this column sizes the popup, and a local selectedText
 * seeded from defaultValue drives the header. The current list is pushed into the view model on
 * every recomposition, not inside an effect.
 */
@Composable
fun FilterExpandedDropdown(
    defaultValue: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    labelColor: Color = darkGrey,
    list: List<DropdownItem> = emptyList(),
    type: DropdownRankingsType = DropdownRankingsType.NONE,
    onItemSelected: (DropdownItem) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    showSearch: Boolean = false,
    model: SearchViewModel = hiltViewModel(),
    state: LazyListState = rememberLazyListState(),
    value: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Starts at IntSize.Zero, so until onSizeChanged reports the real size the popup width
    // resolves to 0 dp.
    var dropdownSize by remember { mutableStateOf(IntSize.Zero) }
    // Remembered without a key: a later change to defaultValue is ignored while this composable
    // stays in composition; only item selection rewrites it.
    var selectedText by remember { mutableStateOf(defaultValue) }

    val uiState = model.uiState.collectAsState()
    model.setDropdownItems(list)

    val isKeyboardOpen by keyboardAsState()

    Column(
        modifier = modifier
            .onSizeChanged { size ->
                dropdownSize = size
            }
            .clickable {
                // A click on the header area only reports collapse; it changes no selection.
                onExpandedChange(false)
            }
            .topBorder(height = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts from the current value each time this Column enters composition, so the highlight
        // matches the header text.
        var selectedItem by remember {
            // With no title match this falls back to an empty DropdownItem, whose empty title
            // FilterDropdownItem highlights as the "All" row.
            mutableStateOf(list.firstOrNull { it.title == selectedText } ?: DropdownItem())
        }

        // Either the header row or the search field is shown, never both. Clearing from the header
        // sends an empty DropdownItem to onItemSelected.
        if (!showSearch) {
            FilterDropdownRow(
                type = type,
                label = label,
                color = labelColor,
                currentItemText = selectedText,
                isExpanded = true,
                onClear = { onItemSelected(DropdownItem()) },
            )
        } else {
            // The Boolean passed to dismissDropdown is ignored; every dismissal clears the text
            // and reports false.
            FilterTextField(
                textValue = value,
                onSearch = onValueChange,
                dismissDropdown = {
                    onValueChange(TextFieldValue())
                    onExpandedChange(false)
                },
                listState = state,
                searchState = uiState.value,
                onDeactivateSearch = { model.setSearchActive(false) },
            )
        }

        // With an empty list only the header or search field is drawn and no popup opens.
        if (list.isNotEmpty()) {
            val density = LocalDensity.current

            // expanded is fixed at true, so the menu shows whenever this composable is composed.
            // Width matches the column: 720 px at density 2.0 gives 360 dp. While searching the
            // popup is not focusable, so the text field keeps focus and the keyboard, and outside
            // clicks do not dismiss while the keyboard is open.
            DropdownMenu(
                expanded = true,
                onDismissRequest = { onExpandedChange(false) },
                modifier = Modifier
                    .width(with(density) { dropdownSize.width.toDp() })
                    .heightIn(max = 250.dp),
                properties = PopupProperties(
                    focusable = !showSearch,
                    dismissOnClickOutside = !isKeyboardOpen,
                ),
                shape = RoundedCornerShape(0.dp),
                containerColor = white,
                border = null,
            ) {
                // While searching, only entries matching the typed text are offered
                val items = if (showSearch && value.text.isNotEmpty()) {
                    // Case-insensitive substring match: typed "eur" keeps "Team Europe" and
                    // "EURO".
                    list.filter { it.title.contains(value.text, ignoreCase = true) }
                } else {
                    // Without search, or with empty text, every item is offered in its original
                    // order.
                    list
                }
                // Each row gets the same selectedItem, so the highlight moves as soon as local
                // state changes, before the caller is told.
                items.forEach { item ->
                    FilterDropdownItem(
                        itemTitle = item.title,
                        selectedItem = selectedItem,
                        onItemSelected = {
                            selectedItem = item
                            selectedText = item.title
                            if (showSearch) {
                                // When searching, the query is cleared and search switched off
                                // before onItemSelected, so the caller sees search already ended.
                                onValueChange(TextFieldValue())
                                model.setSearchActive(false)
                            }
                            onItemSelected(item)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Header line: "All" counts as the default value. The label prefix appears only for the default,
 * and the trailing icon is either a clear button or an arrow.
 */
@Composable
fun FilterDropdownRow(
    type: DropdownRankingsType,
    label: String?,
    color: Color = core_navy,
    currentItemText: String,
    isExpanded: Boolean,
    onClear: () -> Unit = {},
) {
    // For example "All" with label "Team" shows "Team:" then a grey "All" plus an arrow, while
    // "Scotland" shows no label, black text and, when collapsed, the clear icon.
    val defaultValue = currentItemText == "All"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white, RoundedCornerShape(0.dp))
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 9.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.height(32.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // NONE draws no image; any other type supplies its own drawable through
            // rankingsImagesResId.
            if (type != DropdownRankingsType.NONE) {
                Image(
                    painter = painterResource(type.rankingsImagesResId),
                    contentDescription = null,
                    modifier = Modifier
                        .height(20.dp)
                        .padding(end = 8.dp),
                )
            }
            // A label is drawn only when one is given and the value is "All"; a chosen value
            // replaces it.
            if (defaultValue && label != null) {
                Text(
                    text = "$label:",
                    modifier = Modifier.padding(end = 4.dp),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = RyderCupTheme.typography.bodySmall,
                )
            }
            Text(
                text = currentItemText,
                color = if (!defaultValue) black else darkGrey,
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodySmall,
            )
        }
        // The clear icon appears only for a non-default value in the collapsed header; the
        // expanded header and the "All" value get an arrow instead.
        if (!defaultValue && !isExpanded) {
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.menu_close_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .clickable {
                        onClear()
                    },
                tint = black,
            )
        } else {
            // The arrow points up when expanded and down otherwise.
            Icon(
                painter = painterResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = black,
            )
        }
    }
}

/**
 * One menu row. It compares titles only, so two items sharing a title are both highlighted.
 */
@Composable
fun FilterDropdownItem(
    itemTitle: String,
    selectedItem: DropdownItem,
    onItemSelected: () -> Unit,
) {
    // An empty selected title, from the fallback DropdownItem or a clear, is treated as "All" so
    // that row stays highlighted.
    val isSelected = itemTitle == selectedItem.title ||
        (itemTitle == "All" && selectedItem.title == "")

    // Selected rows get the alto background and bold text; the rest stay white with normal weight.
    val rowItemBackground = if (isSelected) alto else white
    val rowItemFont = if (isSelected) FontWeight.Bold else FontWeight.Normal

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(rowItemBackground)
            .clickable {
                // The row only invokes the callback; updating selection state is left entirely to
                // the parent.
                onItemSelected()
            },
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = itemTitle,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = minecraft,
            fontWeight = rowItemFont,
            style = RyderCupTheme.typography.bodyMedium,
        )
    }
}
