/*
 * Builds the latest-news media screen and routes each tapped item by its type. Videos open the
 * player at the reported seek position, while articles and photo galleries both go through the
 * web-URL route using their url. Back presses are forwarded unchanged.
 */
package com.selronix.rydercup.screens.latestnews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.selronix.rydercup.model.NewsArticle
import com.selronix.rydercup.model.NewsVideo
import com.selronix.rydercup.model.RCPhotoGallery
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.screens.latestnews.LatestNewsUI.Companion.navigateToVideo
import com.selronix.rydercup.screens.latestnews.LatestNewsUI.Companion.navigateToWebUrl
import com.selronix.rydercup.ui.components.latestNews.LatestNewsMediaScreen

@Composable
@Suppress("detekt.FunctionNaming")
internal fun LatestNewsScreen(controller: NavController, onGoBack: () -> Unit) {

    val context = LocalContext.current

    // Remembered on context and controller, so LatestNewsMediaScreen gets the same lambda until
    // either changes. The seek position is used only by the video branch.
    val navigate: (RyderCupLatestNews, Long) -> Unit = remember(context, controller) {
        { newsItem, seekPosition ->
            when (newsItem) {
                is NewsVideo -> navigateToVideo(context, newsItem.id, seekPosition)
                is NewsArticle -> navigateToWebUrl(context, controller, newsItem.url)
                is RCPhotoGallery -> navigateToWebUrl(context, controller, newsItem.url)
            }
        }
    }

    LatestNewsMediaScreen(
        onNewsClick = navigate,
        onBackClick = onGoBack
    )

}
