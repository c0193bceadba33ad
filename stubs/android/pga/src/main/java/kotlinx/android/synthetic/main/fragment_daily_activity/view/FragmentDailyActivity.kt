// Stand-in for what the kotlin-android-extensions plugin generates for layout/fragment_daily_activity.xml
// (view extensions of the ids the code uses; the plugin does not run under Kotlin 2).
package kotlinx.android.synthetic.main.fragment_daily_activity.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.valdano.pga.rydercup.R

val View.fragment_daily_activity_time: TextView get() = findViewById(R.id.fragment_daily_activity_time)
val View.fragment_daily_activity_title: TextView get() = findViewById(R.id.fragment_daily_activity_title)
val View.fragment_daily_activity_short_description: TextView get() = findViewById(R.id.fragment_daily_activity_short_description)
val View.fragment_daily_activity_description: TextView get() = findViewById(R.id.fragment_daily_activity_description)
val View.fragment_daily_activity_image: ImageView get() = findViewById(R.id.fragment_daily_activity_image)
val View.fragment_daily_activity_get_directions_button: Button get() = findViewById(R.id.fragment_daily_activity_get_directions_button)
val View.fragment_daily_activity_add_to_calendar_button: Button get() = findViewById(R.id.fragment_daily_activity_add_to_calendar_button)
