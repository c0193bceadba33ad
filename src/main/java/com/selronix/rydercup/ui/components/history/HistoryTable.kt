/*
 * Draws Ryder Cup history entries in Compose. HistoryTable shows one list row for a tournament
 * overview: the year in a 64dp column, a divider, the result and location block, and a trailing
 * arrow. HistoryResultLocation and HistoryDetailsResultLocation share one pattern. It places US
 * points and flag, a dot divider, then European points and flag, with the course flag and name
 * below. The first reads a RyderCupTournamentOverview and the second reads a full
 * RyderCupTournament, adding location info. Both get an ImagePathViewModel from Hilt by default
 * and pass its flag URL for the course's country code to NetworkImage; nothing here keeps state
 * between compositions.
 */
package com.selronix.rydercup.ui.components.history

import android.util.Size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.R
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.model.RyderCupTournament
import com.selronix.rydercup.model.RyderCupTournamentOverview
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.theme.alto
import com.selronix.rydercup.ui.theme.RyderCupTheme

/**
 * The row is 80dp tall with 8dp vertical padding, leaving 64dp inside, which matches the 64dp year
 * column and the fixed 64dp height of HistoryResultLocation.
 */
@Composable
fun HistoryTable(
    modifier: Modifier = Modifier,
    history: RyderCupTournamentOverview,
    logoUrl : String? = null
) {
    // The 20dp end padding keeps the arrow off the right edge, and spacedBy(0.dp) adds no gap
    // between children.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(80.dp)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.width(64.dp)
                    .height(64.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "${history.year}",
                    style = RyderCupTheme.typography.headlineXSmall,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier=Modifier.width(8.dp))
            VerticalDivider(color= alto)
            // weight(1f) gives the result block all width left after the 64dp year column, the 8dp
            // spacer, the divider and the 17dp arrow column, so on narrow screens this block
            // shrinks and the arrow stays visible.
            Box(
                modifier = Modifier
                    .weight(1f)
                    ,
                contentAlignment = Alignment.TopStart
            ) {
                HistoryResultLocation(history)
            }
            // The arrow column fills the row height, but its Top arrangement and 4dp top padding
            // hold the 17dp icon near the top, level with the score row rather than centred.
            Column(
                modifier = Modifier.width(17.dp)
                    .fillMaxHeight()
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the arrow as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(17.dp)
                )
            }
        }
    }
}

/**
 * The fixed 64dp height lines the two stacked 24dp rows and their divider up with the inner height
 * of the HistoryTable row.
 */
@Composable
fun HistoryResultLocation(
    overview: RyderCupTournamentOverview,
    model : ImagePathViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .height(64.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy(20.dp, CenterHorizontally) groups both teams and the dot in the middle with
        // 20dp gaps instead of pushing them to the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The winner flag is true only when winner equals "USA" exactly. For example, winner
            // "EUR" passes false here and true for Europe, and any other value, such as a
            // different case, passes false to both teams.
            PointsAndFlag(
                Team.US,
                overview.usTeamLogo,
                FlagDirection.RIGHT,
                overview.winner == "USA",
                overview.usScore)
            Image(
                painter = painterResource(R.drawable.dot_divider),
                contentDescription = null,

            )
            PointsAndFlag(
                Team.EU,
                overview.euroTeamLogo,
                FlagDirection.LEFT,
                overview.winner == "EUR",
                overview.euroScore)

        }
        HorizontalDivider(
            color = alto,

        )
        Row(
            modifier = Modifier
                .height(24.dp)
                .padding(start = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing course or country code becomes an empty string for getFlagImage, and the
            // defaultflag resource is passed with it. android.util.Size takes integers, so the
            // 13.5dp height is given as 13.
            NetworkImage(
                modifier = Modifier
                    .width(18.dp)
                    .height(13.5.dp),
                url = model.getFlagImage(
                    overview.course?.countryCode ?: ""
                ),
                resId = R.drawable.defaultflag,
                size = Size(18,13)
            )
            // One line with an ellipsis cuts long course names instead of letting them wrap out of
            // the 24dp row.
            Text(
                text = overview.course?.courseName ?: "",
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = RyderCupTheme.typography.bodyXSmall
            )
        }
    }
}

/**
 * This version has no height limit and fills the width; its team logos come from the nested usTeam
 * and euroTeam objects, not from flat overview fields.
 */
@Composable
fun HistoryDetailsResultLocation(
    tournament: RyderCupTournament,
    model : ImagePathViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween puts the US group at the left edge, the European group at the right edge
        // and the dot between them, unlike the centred grouping in the list row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PointsAndFlag(
                Team.US,
                tournament.usTeam.teamLogo,
                FlagDirection.RIGHT,
                tournament.winner == "USA",
                tournament.usScore)
            Image(
                painter = painterResource(R.drawable.dot_divider),
                contentDescription = null
            )
            PointsAndFlag(
                Team.EU,
                tournament.euroTeam.teamLogo,
                FlagDirection.LEFT,
                tournament.winner == "EUR",
                tournament.euroScore)
        }
        // The column aligns to Start, but each child row fills the width and centres its content,
        // so the flag, name and location still appear centred.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .height(13.5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NetworkImage(
                    modifier = Modifier
                        .width(18.dp)
                        .height(13.5.dp),
                    url = model.getFlagImage(
                        tournament.course?.countryCode ?: ""
                    ),
                    resId = R.drawable.defaultflag,
                    size = Size(18,13)
                )
                Text(
                    text = tournament.course?.courseName ?: "",
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = RyderCupTheme.typography.bodyXSmall
                )

            }
            // Location info is shown only in this detailed view; a null course gives empty text,
            // yet the row still takes its 13.5dp height.
            Row(
                modifier = Modifier
                    .height(13.5.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = tournament.course?.locationInfo ?: "",
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = RyderCupTheme.typography.bodyXSmall
                )
            }
        }
    }
}
