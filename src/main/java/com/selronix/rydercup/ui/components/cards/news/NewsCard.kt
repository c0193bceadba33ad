/*
 * Renders one news item as a wide card, with media on the left and labels, title and an optional
 * sponsor logo on the right. Video preview is driven by the shared playingId: when it matches this
 * item, the card asks the caller to load the video, shows HeroPlayer and starts a once-a-second
 * CountDownTimer that rewinds playback past loopTime. That timer sits in remembered state so the
 * card can cancel it when the item stops playing or leaves composition. Clicks report the id and
 * type, and layout coordinates go to onPositioned.
 */
package com.selronix.rydercup.ui.components.cards.news

import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selronix.rydercup.R
import com.selronix.rydercup.model.LatestNewsItem
import com.selronix.rydercup.ui.components.cards.NewsCardType
import com.selronix.rydercup.ui.components.image.NetworkImage
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayer
import com.selronix.rydercup.ui.components.videoplayer.HeroPlayerState
import com.selronix.rydercup.ui.theme.RyderCupTheme
import com.selronix.rydercup.ui.theme.USA_red
import com.selronix.rydercup.ui.theme.core_navy
import com.selronix.rydercup.ui.theme.darkGrey
import com.selronix.rydercup.ui.theme.minecraft
import com.selronix.rydercup.ui.theme.white
import com.selronix.rydercup.ui.theme.wildSand
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.compose.elevationEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * playingId is expected to be shared by every card in a list so that only the matching one plays,
 * while the per-call default state keeps a standalone card idle; loopTime is in milliseconds of
 * playback position.
 */
@Composable
fun NewsCard(
    news: LatestNewsItem,
    onCardClick: (String, NewsCardType) -> Unit = { _, _ -> },
    playingId: MutableState<String?> = mutableStateOf(null),
    loopTime: Long = 8000,
    videoLoad: (String) -> Unit = {},
    onSeek: (Long) -> Unit = {},
    playerFlow: StateFlow<HeroPlayerState> =
        MutableStateFlow(HeroPlayerState()),
    onPositioned: (isVisible: LayoutCoordinates) -> Unit = {},

) {
    var interactionSource = remember { mutableStateOf(false) }
    val playerState = playerFlow.collectAsState()
    // A card plays only when the item is a video and its id equals the shared id, e.g. playingId
    // "42" with news.id "42" and isVideo true.
    val isPlaying = news.isVideo && playingId.value == news.id
    val timerState = remember { mutableStateOf<CountDownTimer?>(null) }
    if (isPlaying) {
        // The effect is keyed on Unit, so it runs once each time this branch enters composition
        // and is cancelled when isPlaying turns false; becoming the playing card again relaunches
        // videoLoad and a new timer.
        playingId.value?.let { itemToPlay ->
            LaunchedEffect(Unit) {
                videoLoad(itemToPlay)
                setTimer(playerState, loopTime, timerState)
            }
        }
    } else {
        // Runs on every recomposition while not playing; after the first pass the holder is null,
        // so later passes cancel nothing, and a fresh timer is built the next time this card
        // plays.
        timerState.value?.cancel()
        setTimerState(timerState, null)
    }
    // Stops the timer when the card leaves composition, for example when it scrolls out of a lazy
    // list, since the timer keeps ticking on its own otherwise.
    DisposableEffect(Unit) {
        onDispose {
            currentTimer(timerState)?.cancel()
        }
    }

    // The card height follows from its width at 2.701:1, and the 1dp padding keeps the white
    // rounded fill inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2.701f)
            .elevationEffect(2.dp)
            .border(1.dp, wildSand, RoundedCornerShape(4.dp))
            .padding(1.dp)
            .background(white, RoundedCornerShape(4.dp))
            .clickable {
                // A click is reported only when the item has a type, because the callback needs
                // both id and type.
                news.type?.let { type ->
                    onCardClick(news.id, type)
                }
            }
            .onGloballyPositioned(onPositioned),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The media area takes the full card height and a 16:9-like 1.77 width, e.g. a 270dp card
        // is about 100dp tall, giving a media area about 177dp wide.
        Box(
            modifier = Modifier.fillMaxHeight().aspectRatio(1.77f),
            contentAlignment = Alignment.TopStart
        ) {
            if (isPlaying) {
                // A tap on the player reports the current position to the caller, or 0 when no
                // player view is attached yet.
                HeroPlayer(
                    state = playerState.value,
                    onClick = {
                        onSeek(playerState.value.playerView.value?.currentPositionLong ?: 0L)
                    }
                )
            } else {
                NetworkImage(
                    Modifier.fillMaxSize(),
                    news.newsImageUrl,
                    scale = ContentScale.Crop
                )
            }
            // The duration badge appears only when a duration is given and overlays the top-left
            // corner of the media, rounded on its bottom-end corner.
            news.newsDuration?.let { duration ->
                val style = RyderCupTheme.typography.bodyXSmall
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .clip(RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomEnd = 6.dp))
                        .background(darkGrey),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = duration,
                        modifier = Modifier.padding(4.dp),
                        color = white,
                        fontWeight = FontWeight.Bold,
                        style = style
                    )
                }
            }
            // The play icon marks video items only while they are not playing, so it never covers
            // the running preview.
            if (news.type == NewsCardType.VIDEO && !isPlaying){
                Image(
                    painter = painterResource(R.drawable.play_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(darkGrey),
                )
            }
            // The 28dp white corner tile is always drawn; the type icon inside it appears only
            // when the item has a type.
            Column(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.BottomStart)
                    .clip(RoundedCornerShape(topEnd = 8.dp, topStart = 0.dp, bottomEnd = 0.dp))
                    .background(white),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                news.type?.let { type ->
                    Image(
                        painter = painterResource(type.imageResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp),
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(darkGrey),
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white, RoundedCornerShape(0.dp))
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The label row is skipped for items with no type and for galleries.
            if (!(news.type == null || news.type == NewsCardType.GALLERY)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val style = RyderCupTheme.typography.bodyXSmall
                    // Breaking items show the red article label and a dot divider before the
                    // posted-time label.
                    if (news.isBreakingNews) {
                        Text(
                            text = news.articleLabel,
                            color = USA_red,
                            fontWeight = FontWeight.Bold,
                            style = style
                        )
                        Image(
                            painter = painterResource(R.drawable.dot_divider), contentDescription = null
                        )
                    }
                    Text(
                        text = news.postedTimeLabel.uppercase(),
                        color = minecraft,
                        fontWeight = FontWeight(325),
                        style = style
                    )
                }

            }
            // With a non-empty sponsor image the title gets five lines instead of six, leaving
            // room for the logo row beneath it.
            val hasSponsorImage = news.sponsor?.image?.isNotEmpty() == true
            Text(
                text = news.title,
                color = core_navy,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (hasSponsorImage) 5 else 6,
                style = RyderCupTheme.typography.bodyXSmall
            )
            // The sponsor row fills the remaining height and pins the 24dp logo to the bottom-end
            // corner.
            news.sponsor?.image?.let { sponsorImage ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    NetworkImage(
                        Modifier
                            .height(24.dp),
                        url = sponsorImage
                    )
                }
            }
        }
    }
}

/**
 * Writes the holder through MutableState, so readers in composition see the new timer or null.
 */
private fun setTimerState(holder: MutableState<CountDownTimer?>, timer: CountDownTimer?) {
    holder.value = timer
}

/**
 * Reads the timer from the holder at the moment of the call; the dispose callback uses it so it
 * sees the latest timer, not the one present when the effect was set up.
 */
private fun currentTimer(holder: MutableState<CountDownTimer?>): CountDownTimer? = holder.value

/**
 * Builds a CountDownTimer with a Long.MAX_VALUE duration, so it in effect never finishes and keeps
 * ticking every 1000ms until cancelled, then stores the started timer in the holder. Reading
 * playerState on each tick means the timer follows whichever player view the flow currently holds.
 */
private fun setTimer(
    playerState: State<HeroPlayerState>,
    loopTime: Long,
    holder: MutableState<CountDownTimer?>
) {
    // Start new timer that rewinds the video once it passes loopTime
    setTimerState(
        holder,
        object : CountDownTimer(Long.MAX_VALUE, 1000) {
            // Playback position is checked only once per second, so with loopTime 8000 a rewind
            // happens at the first tick whose position reads 8000 or more, which can be nearly a
            // second past the limit.
            override fun onTick(millisUntilFinished: Long) {
                val position =
                    playerState.value.playerView.value?.playback?.currentPosition
                        ?: 0L
                if (position >= loopTime) {
                    playerState.value.playerView.value?.seekTo(
                        0
                    )
                }
            }

            // Nothing happens on finish because the Long.MAX_VALUE duration never runs out in
            // practice.
            override fun onFinish() {}
        }.start()
    )
}
