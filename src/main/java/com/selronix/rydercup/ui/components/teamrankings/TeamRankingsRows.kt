package com.selronix.rydercup.ui.components.teamrankings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.analytics.AnalyticsInterface
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.ui.components.ads.BannerAd
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import kotlinx.coroutines.CoroutineScope

/** The rankings screen's header item: hero, tabs, search field, icons and the table header. */
@Composable
internal fun LazyItemScope.rankingsHeader(
    model: TeamRankingsViewModel,
    analytics: AnalyticsInterface,
    onBack: () -> Unit,
    uiState: TeamRankingsUiState,
    isBackButtonVisible: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    onSearchClick: () -> Unit,
) {
    TeamRankingsItemContent(
        model, analytics, onBack, rememberUpdatedState(uiState), rememberUpdatedState(isBackButtonVisible),
        scope, pagerState, onSearchClick
    )
}

/**
 * One row of the lazy table, drawn like a row of TeamRankingsTable: the banner ad above the row at
 * bannerIndex, player rows striped from playerIndex on, a thick navy divider after an information
 * row and the default divider after any other.
 */
@Composable
internal fun LazyItemScope.lazyTableRow(
    bannerIndex: Int?,
    team: Team,
    playerIndex: Int,
    isCompact: Boolean,
    isHighlighted: Boolean,
    highlightIndex: Int?,
    footnote: String?,
    index: Int,
    player: TeamRankingsRow,
) {
    Column {
        if (bannerIndex != null && index == bannerIndex) {
            BannerAd()
            HorizontalDivider()
        }
        if (player is TeamRankingsRow.PlayerRow) {
            PointsRaceRow(
                player,
                team,
                (playerIndex + index + 1) % 2 == 0,
                isCompact,
                isHighlighted,
                highlightIndex,
                footnote
            )
        }
        if (player is TeamRankingsRow.InformationRow) {
            HorizontalDivider(thickness = 4.dp, color = core_navy)
        } else {
            HorizontalDivider()
        }
    }
}

/** Shown in place of the rows when there are none. */
@Composable
internal fun LazyItemScope.lazyFooter(bannerText: String) {
    Text(
        text = bannerText,
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        style = RyderCupTheme.typography.bodyMedium,
        color = darkGrey,
        textAlign = TextAlign.Center
    )
}
