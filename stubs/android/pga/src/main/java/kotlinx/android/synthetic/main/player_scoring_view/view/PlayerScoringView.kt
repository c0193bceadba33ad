// Stand-in for what the kotlin-android-extensions plugin generates for layout/player_scoring_view.xml
// (view extensions of the ids the code uses; the plugin does not run under Kotlin 2).
package kotlinx.android.synthetic.main.player_scoring_view.view

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.valdano.pga.rydercup.R

val View.players_score_list: RecyclerView get() = findViewById(R.id.players_score_list)
val View.scoring_swipe_layout: SwipeRefreshLayout get() = findViewById(R.id.scoring_swipe_layout)
val View.search_result_recycler_view: RecyclerView get() = findViewById(R.id.search_result_recycler_view)
val View.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val View.empty_list_view: TextView get() = findViewById(R.id.empty_list_view)
