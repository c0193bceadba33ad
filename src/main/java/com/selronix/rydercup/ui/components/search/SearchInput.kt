/*
 * Compose search UI for a team rankings screen: a compact toggle that can show the current query
 * with a clear control, and a full-screen search view. The full view takes TeamRankingsViewModel
 * and TeamRankingsSearchViewModel scoped to the hosting activity, so it shares their state with
 * other composables that resolve them from the same activity. Text edits, the keyboard Search key,
 * the close icon and Cancel each go to the search view model. The results table is built on every
 * recomposition by passing the rankings model's searchRows through searchViewModel.filterSearch.
 * On entry the view focuses the field once and calls onSearchClick.
 */
package com.selronix.rydercup.ui.components.search

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.R
import com.selronix.rydercup.graphql.type.RYDER_CUP_RANKING_TOOLTIP
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.teamrankings.ColumnWidthType
import com.selronix.rydercup.ui.components.teamrankings.TableColumn
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsTableLazy
import com.selronix.rydercup.ui.components.teamrankings.TeamRankingsViewModel
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.Europe_Blue
import com.selronix.rydercup.ui.theme.LocalRCTypography
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.utils.findActivity
import com.selronix.rydercup.utils.getEmpty

/**
 * Collapsed search control: the expanded flag lives only here and each tap on the search icon
 * flips it, then passes the new value to onToggle; onClear does not change that flag.
 */
@Composable
fun SearchFilterIcon(
    text : String = String.getEmpty(),
    onToggle: (Boolean) -> Unit = {},
    onClear: () -> Unit = {}
) {
    // rememberSaveable keeps the flag across activity recreation; it starts false, so the first
    // tap reports true.
    var isExpanded by rememberSaveable() { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {

        // The white fill and alto border show only while text is non-empty; with empty text both
        // are transparent, so only the round icon is visible.
        Row(
            modifier = Modifier
                .background(if (text.isNotEmpty()) white else Color.Transparent)
                .border(
                    1.dp,
                    if (text.isNotEmpty()) alto else Color.Transparent,
                    RoundedCornerShape(0.dp)
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no query the icon gets its own alto outline; once text is shown the row's
            // border frames it and the icon's outline is dropped.
            SearchIcon(isOutlined = text.isEmpty(),
                onClick = {
                    isExpanded = !isExpanded
                    onToggle(isExpanded)
                })
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    fontWeight = FontWeight.Bold,
                    style = LocalRCTypography.current.bodySmall,
                )
                // The close icon only calls onClear; the row stays until the caller passes an
                // empty text.
                Icon(
                    painter = painterResource(id = R.drawable.menu_close_icon),
                    contentDescription = "Close",
                    modifier = Modifier.clickable {
                        onClear()
                    },
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

        }

    }
}

/**
 * 32dp white circle with an optional alto outline; the click has no ripple indication, and when
 * onClick is null a tap is taken but does nothing.
 */
@Composable
fun SearchIcon(isOutlined: Boolean = true, onClick: (() -> Unit)? = null) {
    Row(
        modifier = (if (isOutlined) Modifier.border(
            width = 1.dp,
            color = alto,
            shape = RoundedCornerShape(32.dp)
        ) else Modifier)
            .height(32.dp)
            .width(32.dp)
            .background(color = Color.White, shape = RoundedCornerShape(32.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onClick?.invoke()
            },

        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Search Icon",
            tint = darkGrey
        )
    }
}

/**
 * Plain clickable "Cancel" label; every action is left to the caller's onClick.
 */
@Composable
fun CancelIcon(onClick: () -> Unit) {
    Text(text = "Cancel",
        modifier = Modifier.clickable {
            onClick()
        },
        color = darkGrey,
        style = RyderCupTheme.typography.bodyMedium,)
}

/**
 * Full-screen search over the rankings: search field plus Cancel on top, filtered rankings table
 * below; onCancel lets the caller close this view.
 */
@OptIn(ExperimentalMaterial3Api::class) // TextFieldDefaults.contentPaddingWithoutLabel
@Composable
fun RankingsSearch(
    rankingsModel: TeamRankingsViewModel = hiltViewModel(LocalContext.current.findActivity() as ComponentActivity),
    searchViewModel: TeamRankingsSearchViewModel = hiltViewModel(
        LocalContext.current.findActivity() as ComponentActivity,
        ),
    onCancel: () -> Unit
) {
    // Both flows are collected here, so a change in either search or rankings state recomposes the
    // whole view.
    val state = searchViewModel.uiState.collectAsState()
    val rankingsState = rankingsModel.uiState.collectAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Chooses the row to highlight from the selected team, e.g. Team.US gives
    // rankings.usQualifiedIndex and any other team gives europeQualifiedIndex; with null rankings
    // the index is null.
    val usQualifiedIndex = if (rankingsState.value.selectedTeam == Team.US) {
        rankingsState.value.rankings?.usQualifiedIndex
    } else {
        rankingsState.value.rankings?.europeQualifiedIndex
    }

    // The when has no else, so it must stay exhaustive over Team; a new Team entry will not
    // compile until it is handled here.
    val usToolTip = when (rankingsState.value.selectedTeam) {
        Team.US -> rankingsState.value.rankings?.usToolTips
        Team.EU -> rankingsState.value.rankings?.euroToolTips
    }
    // Footnote logo is the logo of the first non-null tooltip whose id is QUALIFIED_LOGO, or null
    // when the list or the match is missing.
    val loopIcon = usToolTip?.filterNotNull()?.
        find { it.id == RYDER_CUP_RANKING_TOOLTIP.QUALIFIED_LOGO }?.logo

    // Keyed on Unit, so it runs once each time this composable enters composition; it runs after
    // composition, by which time the focusRequester is attached to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        searchViewModel.onSearchClick()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The field takes 73% of the width, which leaves room in the row for the Cancel label.
            Row(
                modifier = Modifier
                    .border(
                        1.dp,
                        alto,
                        RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth(0.73f)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically

            ) {
                SearchIcon(isOutlined = false)

                // The field is controlled: it shows only what the view model holds, and every edit
                // goes through updateTextValue, so typing appears only after the view model stores
                // it.
                val textFieldValue = state.value.textField

                // The IME Search action calls onCancelClick and hides the keyboard but does not
                // call onCancel, so the search view stays on screen.
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = { newText ->

                        searchViewModel.updateTextValue(newText)

                    },
                    singleLine = true,
                    modifier = Modifier
                        .height(36.dp)
                        .fillMaxWidth()
                        .focusRequester(focusRequester),

                    textStyle = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = RyderCupTheme.typography.bodySmall.fontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            searchViewModel.onCancelClick()
                            clearFocus(keyboardController, focusRequester, focusManager)
                        }
                    ),
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = state.value.textField.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            trailingIcon = {
                                if (state.value.isSearchActive && state.value.textField.text.isNotEmpty()) {
                                    // The clear icon shows only while search is active and the
                                    // text is non-empty; tapping it calls onCloseClick and leaves
                                    // focus and the keyboard as they are.
                                    Icon(
                                        painter = painterResource(id = R.drawable.menu_close_icon),
                                        contentDescription = "Close",
                                        modifier = Modifier.clickable {
                                            searchViewModel.onCloseClick()
                                        },
                                    )
                                }
                            },
                            colors = searchTextFieldColors(),

                            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                start = 0.dp,
                                top = 0.dp,
                                bottom = 0.dp
                            )
                        )
                    }
                )

            }

            // Order on Cancel: drop focus and hide the keyboard first, then let the caller react
            // through onCancel, then reset search state with onCloseClick.
            CancelIcon(onClick = {
                clearFocus(keyboardController, focusRequester, focusManager)
                onCancel()
                searchViewModel.onCloseClick()
            })

        }
        // Rows come from filterSearch over searchRows (an empty list when null), shown compact and
        // highlighted at the team's qualified index, with the no-results banner text and the
        // qualified logo as footnote.
        TeamRankingsTableLazy(
            rankingsState.value.selectedTeam,
            listOf(
                TableColumn(label = "Rank"),
                TableColumn(label = "Player", columnWidthType = ColumnWidthType.Fill),
                TableColumn(label = "Points", columnWidthType = ColumnWidthType.Fixed(80.dp))
            ),
            players = searchViewModel.filterSearch(rankingsState.value.searchRows?: emptyList()),
            isCompact = true,
            isHighlighted = true,
            bannerText = stringResource(R.string.no_results_found),
            highlightIndex = usQualifiedIndex,
            footnote = loopIcon
        )
    }
}

/**
 * Hides the soft keyboard when a controller is available, frees the requester and clears focus
 * from the whole hierarchy so no field keeps focus.
 */
private fun clearFocus(
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    focusManager: FocusManager
) {
    keyboardController?.hide()
    focusRequester.freeFocus()
    focusManager.clearFocus()
}

/**
 * White container when focused or not and transparent indicators, so the field draws no underline
 * and the surrounding Row's rounded border is the only frame.
 */
@Composable
fun searchTextFieldColors(): androidx.compose.material3.TextFieldColors {
    return TextFieldDefaults.colors(
        focusedContainerColor = white,
        unfocusedContainerColor = white,
        cursorColor = Europe_Blue,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
}

/**
 * Preview of SearchFilterIcon with its default empty text, so it renders only the outlined search
 * icon.
 */
@Preview(showBackground = true)
@Composable
fun SearchInputPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchFilterIcon()
    }
}
