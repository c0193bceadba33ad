/*
 * Draws one player's line in a team points-race ranking list with Jetpack Compose. PointsRaceRow
 * computes whether the player is inside the qualifying cutoff, then passes that flag to
 * RankAndQualification for the left cell and hands the flag and name to Player for the middle
 * cell. It can also add a right-hand cell with the player's first stat value.
 * ExpandedPointsRaceRow is a separate panel with an avatar, detail text and two buttons.
 * PointsRaceRow keeps a saveable expanded flag that taps toggle, but it does not place that panel
 * itself.
 */
package com.selronix.rydercup.ui.components.teamrankings

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.R
import com.selronix.rydercup.graphql.type.StatRankMovement
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.model.RyderCupPlayer
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.model.TeamRankingsRow
import com.selronix.rydercup.ui.components.buttons.ButtonPadding
import com.selronix.rydercup.ui.components.buttons.ButtonStyle
import com.selronix.rydercup.ui.components.buttons.PrimaryButton
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.USA_red
import com.selronix.rydercup.ui.theme.rankingGreen
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand

/**
 * Builds the collapsed row for one ranked player. highlighted switches the background colour, and
 * showRank and showStat hide the rank column and the stat cell. A null cutoffRank means nobody is
 * shown as qualified. qualifierImageUrl chooses between a remote badge and the team's bundled
 * drawable.
 */
@Composable
fun PointsRaceRow(
    playerRow: TeamRankingsRow.PlayerRow,
    team: Team,
    highlighted: Boolean,
    showRank: Boolean,
    showStat: Boolean,
    cutoffRank: Int?,
    qualifierImageUrl: String?
) {
    val rowColor = if(highlighted) wildSand else white
    // rememberSaveable keeps the expanded flag through recomposition and configuration changes
    // such as rotation. The row's click handler is the only thing that writes it.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // One remembered interaction source is reused across recompositions for the clickable. With
    // indication set to null, no ripple is drawn.
    val iS = remember {MutableInteractionSource()}
    val focusManager = LocalFocusManager.current
    // The comparison subtracts one from the rank, so one more rank than cutoffRank counts as
    // qualified. For example, with cutoffRank 6, rank 7 gives 6 <= 6 and qualifies, while rank 8
    // gives 7 <= 6 and does not. A null cutoffRank yields false.
    val qualified = cutoffRank?.let{ (playerRow.rank - 1) <= it } ?: false

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // The row has a fixed 35dp height with 8dp top and bottom padding, which leaves 19dp for
        // content. Because clickable comes after padding, taps in the 20dp side margins and the
        // vertical padding do not toggle the row.
        Row(
            modifier = Modifier
                .background(rowColor)
                .fillMaxWidth()
                .height(35.dp)
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 8.dp
                )
                .clickable(
                    interactionSource = iS,
                    // No ripple on the row
                    indication = null,
                    onClick = {
                        expanded.value = !expanded.value
                        focusManager.clearFocus()
                    },
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RankAndQualification(showRank, qualified, playerRow, qualifierImageUrl)
            // weight(1f) gives the player cell whatever width is left after the fixed 54dp rank
            // cell and, when shown, the 80dp stat cell. It is never less than zero.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                Player(team, playerRow, playerRow.playerName)
            }
            if (showStat) {
                Box(
                    modifier = Modifier.width(80.dp).padding(end = 20.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Only the first stat in the list is shown. An empty stats list renders an
                    // empty string, so the cell keeps its width.
                    Text(
                        text = playerRow.stats.firstOrNull()?.statValue ?: "",
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = RyderCupTheme.typography.bodyXSmall
                    )
                }
            }

        }
    }
}

/**
 * Fills a fixed 54dp cell. With showRank, it shows the rank number in 26dp followed by either the
 * qualifier badge or the rank-movement indicator. Without it, only the badge is drawn, and only
 * when qualified. Otherwise the cell stays blank.
 */
@Composable
fun RankAndQualification(
    showRank: Boolean,
    qualified: Boolean,
    playerRow: TeamRankingsRow.PlayerRow,
    qualifierImageUrl: String?
) {
    Row(
        modifier = Modifier.width(54.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if(showRank){
            Text(
                text = playerRow.rank.toString(),
                modifier = Modifier.width(26.dp),
                fontWeight = FontWeight.Bold,
                style = RyderCupTheme.typography.bodyMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment =  Alignment.CenterVertically
            ) {
                // if they qualified we show qualifier. Otherwise we show the rank movement
                if(qualified){
                    // A null URL falls back to the drawable id from playerRow.team, not the team
                    // argument that PointsRaceRow receives.
                    if (qualifierImageUrl == null) {
                        Image(
                            painterResource(id = playerRow.team.qualifierId),
                            contentDescription = null
                        )
                    }
                    else {
                        // The image is requested at 25 by 25 pixels to match its 25dp box.
                        NetworkImage(modifier = Modifier.size(25.dp),
                            url = qualifierImageUrl,
                            size = Size(25,25))
                    }

                } else {
                    // UP draws a green up arrow and DOWN a red down arrow, each followed by
                    // rankDiff in the same colour. rankDiff is shown exactly as stored. Any other
                    // movement value draws nothing, leaving the slot empty.
                    when(playerRow.rankChangeTendency){
                        StatRankMovement.UP -> {
                            Icon(
                                painter = painterResource(id = R.drawable.team_ranking_up),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(5.25.dp)
                                    .height(9.dp),
                                tint = rankingGreen
                            )
                            Text(
                                text = playerRow.rankDiff,
                                color = rankingGreen,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = RyderCupTheme.typography.bodyXSmall
                            )
                        }
                        StatRankMovement.DOWN -> {
                            Icon(
                                painter = painterResource(id = R.drawable.team_ranking_down),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(5.25.dp)
                                    .height(9.dp),
                                tint = USA_red
                            )
                            Text(
                                text = playerRow.rankDiff,
                                color = USA_red,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = RyderCupTheme.typography.bodyXSmall
                            )
                        }
                        else -> {}
                    }
                }
            }

        }
        else { //else I just show qualifier
            // This repeats the badge choice from the showRank branch, so a change to how the badge
            // is picked has to be made in both places.
            if(qualified){
                if (qualifierImageUrl == null) {
                    Image(
                        painterResource(id = playerRow.team.qualifierId),
                        contentDescription = null
                    )
                }
                else {
                    NetworkImage(modifier = Modifier.size(25.dp),
                        url = qualifierImageUrl,
                        size = Size(25,25))
                }
            }
        }
    }
}

/**
 * Draws a flag and the bold, single-line name. hiltViewModel obtains the ViewModel from the
 * nearest ViewModelStoreOwner, so every row on the same screen shares one ImagePathViewModel
 * instance.
 */
@Composable
fun Player(team: Team, playerRow: TeamRankingsRow.PlayerRow, name: String, playerImagePathViewModel: ImagePathViewModel = hiltViewModel()) {
    Row (
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The team argument, not playerRow.team, decides which branch runs. US rows use the
        // bundled flagId drawable and never call the ViewModel.
        if(team == Team.US) {
            Image(
                painterResource(id = team.flagId),
                contentDescription = null,
                modifier = Modifier
                    .width(16.dp)
                    .height(12.dp)
            )
        } else {
            // Other teams resolve a URL from the player's countryFlag through getFlagImage. They
            // load it at 16 by 12 pixels, matching the 16dp by 12dp box, and pass defaultflag as
            // resId.
            NetworkImage(
                modifier = Modifier
                    .width(16.dp)
                    .height(12.dp),
                url = playerImagePathViewModel.getFlagImage(playerRow.countryFlag),
                size = Size(16,12),
                resId = R.drawable.defaultflag,
            )
        }
        Text(
            text = name,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = RyderCupTheme.typography.bodyXSmall
        )


    }

}

/**
 * Detail panel for one player on a white background: the avatar and light-weight detail text sit
 * in one row, with the two action buttons 12dp below.
 */
@Composable
fun ExpandedPointsRaceRow(player: RyderCupPlayer, detail: String) {
    Column(
        modifier = Modifier
            .background(white)
            .padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerAvatar(player)
            Text(
                text = detail,
                fontWeight = FontWeight.Light,
                style = RyderCupTheme.typography.bodySmall
            )
        }

        // The first button takes half of the row's available width. fillMaxWidth on the second
        // button then takes the width left after the first button and the 12dp gap.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placeholder action
            PrimaryButton(
                onClick = { },
                text = stringResource(R.string.view_profile),
                style = ButtonStyle.NAVY,
                padding = ButtonPadding.LARGE,
                modifier = Modifier.fillMaxWidth(.5f)
            )
            // Placeholder action
            PrimaryButton(
                onClick = { },
                text = stringResource(R.string.add_to_fantasy),
                style = ButtonStyle.LIGHT_YELLOW,
                padding = ButtonPadding.LARGE,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The preview uses the sample PlayerRow with a US team and no cutoff. The rank and movement
 * indicator appear, but no qualifier badge or stat cell.
 */
@Preview
@Composable
fun PointsRaceRowPreview() {
    PointsRaceRow(
        TeamRankingsRow.PlayerRow.playerRow,
        Team.US,
        highlighted = false,
        showRank = true,
        showStat = false,
        cutoffRank = null,
        qualifierImageUrl = null
    )
}
