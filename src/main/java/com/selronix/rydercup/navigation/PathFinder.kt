/*
 * Turns a path or link into a navigation route string. findRoute sends any string that parses as a
 * URL to the web view route. Otherwise it looks up the first path segment in routeMap. The video
 * entry instead launches MainVideoPlayerActivity and returns String.empty. An unmatched path falls
 * back to optionalPath when that parses as a URL. findWebViewURLRoute maps a URL's last segment
 * through a smaller fixed table.
 */
package com.selronix.rydercup.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selronix.rydercup.activity.MainVideoPlayerActivity
import com.selronix.rydercup.model.Team
import com.selronix.rydercup.navigation.screens.HistoryScreen
import com.selronix.rydercup.navigation.screens.LatestNewsScreen
import com.selronix.rydercup.navigation.screens.RankingsScreen
import com.selronix.rydercup.navigation.screens.TicketsScreen
import com.selronix.rydercup.navigation.screens.WebViewScreen
import com.selronix.rydercup.utils.empty
import com.selronix.rydercup.utils.findActivity
import java.net.MalformedURLException
import java.net.URL

object PathFinder {

    /**
     * find the NavDestination route path, supports parsing live urls (via external or deeplink)
     */
    fun findRoute(
        path: String,
        optionalPath: String,
        context: Context? = null,
        seekTime: Long? = 0,
        enableShareButtonForWebUrl: Boolean = false
    ): String {
        if (path.isUrl()) {
            return WebViewScreen.routeWithUrl(path, enableShareButtonForWebUrl)
        }
        // Empty segments are dropped, so a leading or doubled slash is harmless: "/video/123"
        // becomes [video, 123], and the lambdas receive [123].
        val paths = path.split("/").filter { it.isNotEmpty() }
        val route = paths.firstOrNull()?.let { routeMap[it] }
        if(route != null) {
        val screenRoute = route.invoke(paths.drop(1))
        // The video entry yields the VIDEO_PLAYER marker rather than a screen route, because the
        // player opens as its own activity. String.empty is returned even when videoId, the
        // context or an activity is missing, and then nothing opens.
        if (screenRoute == VIDEO_PLAYER) {
            val videoId = paths.getOrNull(1)
                videoId?.let {context?.let { ctx ->
                    val activity : Activity? = ctx.findActivity()
                    activity?.apply {
                        val intent = Intent(context, MainVideoPlayerActivity::class.java)
                        intent.putExtra("article_id", videoId)
                        intent.putExtra("seek_position",seekTime)
                        intent.putExtra("auto_play",true)
                        startActivity(intent)
                    }
                } }
            return String.empty
        }
        if(screenRoute == LatestNewsScreen.route()) {
            val path1 = paths.getOrNull(1)
            // A news path with a second segment, such as news-media/abc, goes to the web view only
            // when optionalPath is a URL. Otherwise it lands on the news list route.
            if(!path1.isNullOrEmpty() && optionalPath.isUrl()) {
                return WebViewScreen.routeWithUrl(optionalPath, enableShareButtonForWebUrl)
            }
        }
            return screenRoute
        } else if(optionalPath.isUrl()){
            return WebViewScreen.routeWithUrl(optionalPath, enableShareButtonForWebUrl)
        }else {
            return String.empty
        }
    }

    /**
     * find the NavDestination route path for a webview url by its last non-empty path segment
     */
    fun findWebViewURLRoute(url: String): String {
        // Takes the last non-empty segment, so a trailing slash does not matter, and any segment
        // not in the table maps to an empty string.
        val menu = url.split("/").last { it.isNotEmpty() }
        return webViewUrlRouteMap.getOrDefault(menu, "")
    }

    /**
     * Counts as a URL whatever java.net.URL accepts, which needs a known protocol, so plain paths
     * such as history/1999 return false.
     */
    private fun String.isUrl(): Boolean {
        return try {
            URL(this)
            true
        } catch (e: MalformedURLException) {
            false
        }
    }

    /**
     * live urls are :
     * 1) <main live feed>/us-rankings
     * 2) <main live feed>/eu-rankings
     * 3) <main live feed>/history
     * 4) <main live feed>/video
     * 5) <main live feed>/news-media
     * 6) <main live feed>/attend
     *
     * add more to this map if required
     */
    private val routeMap: Map<String, (List<String>) -> String> = mapOf(
        "history" to { HistoryScreen.route() },
        "us-rankings" to { RankingsScreen.routeWithTeam(Team.US) },
        "eu-rankings" to { RankingsScreen.routeWithTeam(Team.EU) },
        "news-media" to { LatestNewsScreen.route() },
        "attend" to { TicketsScreen.route() },
        "video" to { VIDEO_PLAYER }
    )
    private val webViewUrlRouteMap: Map<String, String> = mapOf(
        "attend" to TicketsScreen.route()
    )
}
