/*
 * Renders a player's avatar as a rounded image inside a team-colored border, with an optional
 * country flag image laid over its lower edge. Image URLs come from ImagePathViewModel. One team,
 * either the explicit parameter or else the player's own, drives the border color, the avatar path
 * and the flag resource.
 */
package com.selronix.rydercup.ui.components.teamrankings

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.selronix.rydercup.R
import com.selronix.rydercup.image.ImagePathViewModel
import com.selronix.rydercup.model.RyderCupPlayer
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.ui.components.image.NetworkImage

/**
 * A non-null team overrides player.getTeam() everywhere, and the default model comes from
 * hiltViewModel().
 */
@Composable
fun PlayerAvatar(
    player: RyderCupPlayer,
    team: Team? = null,
    showFlag: Boolean = false,
    flagHeight: Dp = 9.dp,
    flagWidth: Dp = 12.dp,
    avatarSize: Dp = 48.dp,
    model: ImagePathViewModel = hiltViewModel()
) {
    // Negative spacing lets the flag overlap the bottom of the avatar
    Row(
        modifier = Modifier
            .padding(2.dp)
            .width(avatarSize)
            .height(avatarSize),
        horizontalArrangement = Arrangement.spacedBy((-24).dp, Alignment.Start),
        verticalAlignment = Alignment.Bottom
    ) {
        // Resolved the same way as teamPath and flagId below, so all three follow the same team.
        val borderColor = team?.color ?: player.getTeam().color

        // A 72.dp corner radius is more than half the 48.dp default size, so the shape draws as a
        // circle. The clip comes after border and background, so it trims the image but not the
        // border.
        Row(
            modifier = Modifier
                .border(2.dp, borderColor, RoundedCornerShape(72.dp))
                .background(shape = RoundedCornerShape(72.dp), color = Color.White)
                .clip(RoundedCornerShape(72.dp))
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NetworkImage(
                modifier = Modifier.fillMaxSize(),
                url = model.getAvatarImage(
                    player.playerId,
                    team?.teamPath ?: player.getTeam().teamPath
                ),
                resId = R.drawable.player_avatar_placeholder
            )
        }

        // The flag row is composed only when showFlag is true, so no flag image is requested
        // otherwise.
        if (showFlag) {
            Row(
                modifier = Modifier.padding(start=10.dp, top=0.dp, end=0.dp, bottom=3.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null countryCode is passed as an empty string. resId gets the team's flagId
                // rather than the avatar placeholder. Size takes the raw dp numbers truncated to
                // Int, so the defaults give 12 by 9.
                NetworkImage(
                    modifier = Modifier.width(flagWidth).height(flagHeight),
                    url = model.getFlagImage(player.countryCode ?: ""),
                    resId = team?.flagId ?: player.getTeam().flagId,
                    size = Size(flagWidth.value.toInt(), flagHeight.value.toInt()),
                )
            }
        }
    }
}
