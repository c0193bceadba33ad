/*
 * Draws collapsible question-and-answer rows for an FAQ list with Jetpack Compose. FAQComponent
 * holds each row's open flag and its measured vertical offset. It passes the flag to
 * FAQSectionHeader, whose tap toggles it, and it shows FAQSectionItem only while the row is open.
 * When a tap opens a row, the caller's onExpanded gets the offset last recorded for that row.
 * FAQPreview stacks three sample rows for the design preview.
 */
package com.selronix.rydercup.ui.components.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand

@Composable
fun FAQComponent(
    question: String,
    answer: String,
    onExpanded: (Int) -> Unit = {}
) {
    // rememberSaveable keeps the open flag across configuration changes. headerY uses plain
    // remember because it is measured again on every layout pass.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var headerY by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Stores the row's top in its parent's coordinates, cut to whole pixels, so a y of
                // 120.7f is stored as 120.
                headerY = it.positionInParent().y.toInt()
            }
    ) {
        FAQSectionHeader(
            headerText = question,
            expanded = expanded
        ) {
            // The flag is flipped before the check, so onExpanded fires only when a closed row
            // opens and never on collapse. It receives the offset recorded before the answer
            // appears.
            expanded = !expanded
            if (expanded) onExpanded(headerY)
        }
        // Uses AnimatedVisibility's default enter and exit animations, so the answer grows in and
        // shrinks out instead of popping.
        AnimatedVisibility(expanded) { FAQSectionItem(answer) }
    }
}

@Composable
fun FAQSectionHeader(headerText: String, expanded: Boolean, onClick: () -> Unit = {}) {
    // Passing this source with a null indication to clickable removes the ripple, but the row
    // still takes taps.
    val source = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 8.dp, top = 12.dp, bottom = 12.dp)
            .clickable(source, null, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            stringResource(R.string.faq_question_label),
            fontWeight = FontWeight.Bold,
            style = RyderCupTheme.typography.bodySmall
        )
        Spacer(Modifier.width(4.dp))
        Text(
            headerText,
            modifier = Modifier.fillMaxWidth(.94f),
            style = RyderCupTheme.typography.bodySmall
        )
        Crossfade(expanded, label = "faq_chevron_animation") { }
    }
    // This divider is drawn whether or not the row is open, so an open row shows it directly above
    // the answer's top divider. The header emits a Row and a divider with no wrapper and relies on
    // the calling Column to stack them.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = alto,
    )
}

@Composable
fun FAQSectionItem(itemText: String) {
    Column {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = alto,
        )
        // background comes before padding, so wildSand fills the padded area too.
        Row(
            modifier = Modifier
                .background(wildSand)
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.faq_answer_label),
                modifier = Modifier.width(19.dp),
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodySmall
            )
            Spacer(Modifier.width(4.dp))
            Text(
                itemText,
                style = RyderCupTheme.typography.bodySmall
            )
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = alto,
        )
    }
}

@Preview
@Composable
fun FAQPreview() {
    Column(
        modifier = Modifier
            .background(white)
            .padding(horizontal = 30.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(50.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FAQComponent(
            question = "Lorem Ipsum",
            answer = "Lorem ipsum dolor sit amet consectetur."
        )
        FAQComponent(
            question = "Lorem Ipsum",
            answer = "Lorem ipsum dolor sit amet consectetur Lorem ipsum dolor sit amet consectetur." +
                    " Lorem ipsum dolor sit amet consectetur Lorem ipsum dolor sit amet consectetur." +
                    " Lorem ipsum dolor sit amet consectetur Lorem ipsum dolor sit amet consectetur."
        )
        FAQComponent(
            question = "Lorem ipsum dolor sit amet consectetur Lorem ipsum dolor sit amet consectetur.",
            answer = "Lorem ipsum dolor sit amet consectetur." +
                    " Lorem ipsum dolor sit amet consectetur Lorem ipsum dolor sit amet consectetur."
        )
    }
}
