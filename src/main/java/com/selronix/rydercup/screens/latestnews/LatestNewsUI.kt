/*
 * Hosts the latest-news screen in navigation and supplies the two ways a tapped news item is
 * opened: an in-app route built from a URL, or a separate video player activity. UI hands a back
 * callback that pops the stack, along with the controller, to LatestNewsScreen, which calls these
 * companion functions.
 */
package com.selronix.rydercup.screens.latestnews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import com.selronix.rydercup.navigation.PathFinder
import com.selronix.rydercup.navigation.ScreenUI
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.findActivity
import java.io.Serializable

class LatestNewsUI : ScreenUI {

    @Composable
    override fun UI(
        navController: NavController,
        bundle: Bundle?,
        destination: NavDestination
    ) {
        // Keyed on navController, so the same callback is reused across recompositions until the
        // controller changes.
        val onGoBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        LatestNewsScreen(navController, onGoBack)
    }

    companion object {

        fun navigateToWebUrl(context: Context, navController: NavController, url: String?) {
            // A null url is looked up as an empty string; an empty result from PathFinder means
            // the tap does nothing.
            val destination = PathFinder.findRoute(url ?: "", String.empty, context, enableShareButtonForWebUrl = true)
            if (destination.isNotEmpty()) navController.navigate(destination)
        }

        fun navigateToVideo(context: Context, videoId: String?, seekTime: Long? = 0L) {
            // The player is started only when the context resolves to an activity.
            context.findActivity()?.let {
                val intent = Intent(context, MainVideoPlayerActivity::class.java).apply {
                    putExtra("article_id", videoId)
                    // The cast selects the Serializable overload of putExtra, so a null seekTime
                    // can still be stored.
                    putExtra("seek_position", seekTime as Serializable?)
                    putExtra("auto_play", true)
                }
                it.startActivity(intent)
            }
        }

    }


}
