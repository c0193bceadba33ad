/*
 * Shows a tooltip as a modal bottom sheet: BottomSheet hosts a Material 3 ModalBottomSheet whose
 * content is TooltipModal, a title, a body text and a "Done" button. Two callbacks leave the
 * sheet: onDismiss fires on a dismiss request such as a swipe down or scrim tap, while
 * onButtonClick fires from the button. Neither path removes the sheet here, so the caller must
 * stop composing BottomSheet to close it.
 */
package com.selronix.rydercup.ui.components.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.white

/**
 * Stacks the text block and the button with a 24dp gap, and title over copy with a 16dp gap; the
 * 40dp bottom padding leaves more room under the button than the 20dp on the other sides.
 */
@Composable
fun TooltipModal(title: String, copy: String, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(core_navy)
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                color = white,
                style = RyderCupTheme.typography.headlineXSmall,
                fontWeight = FontWeight.Bold
            )
            Text(
                copy,
                color = white,
                style = RyderCupTheme.typography.bodyMedium,
                fontWeight = FontWeight.Light
            )
        }
        // The button label is fixed to "Done" whatever title or copy is passed.
        PrimaryButton(
            { onButtonClick() },
            "Done",
            ButtonStyle.WHITE,
            ButtonPadding.LARGE,
            Modifier.fillMaxWidth()
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit,
    title: String,
    copy: String,
) {
    // The sheet opens fully expanded, and skipHiddenState = false keeps the Hidden state reachable
    // so a dismiss gesture can move the sheet off screen.
    val modalBottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded,
        skipHiddenState = false
    )
    // The container color matches TooltipModal's core_navy background, so the area around the drag
    // handle blends with the content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        containerColor = core_navy,
        sheetState = modalBottomSheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        TooltipModal(title, copy) { onButtonClick() }
    }
}

@Preview
@Composable
fun TooltipPreview() {
    // No-op callbacks mean neither dismissing nor tapping the button does anything in the preview;
    // the long copy shows how the body text wraps.
    BottomSheet(
        {},
        {},
        "Title",
        "Lorem ipsum dolor sit amet consectetur. At pellentesque amet cursus quis enim. Odio pharetra eu semper massa et sed egestas. Scelerisque urna dignissim suscipit aliquam facilisis semper commodo dapibus mauris. Aenean proin malesuada condimentum eleifend et egestas ut est consectetur. In diam.",
    )
}
