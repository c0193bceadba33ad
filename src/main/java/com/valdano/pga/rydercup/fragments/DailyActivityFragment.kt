/*
 * Shows the details of a single DailyActivity. The fragment is created with newInstance, which
 * stores the activity in the arguments bundle. onViewCreated reads it back, sets up the two
 * buttons, attaches the presenter and hands it the activity. The presenter then calls back into
 * the show* methods to fill each view. The button handlers read the activity from the arguments
 * again, and either start an external calendar editor or push a VenueNavigatorFragment onto
 * MainActivity.
 */
package com.valdano.pga.rydercup.fragments

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.content.Intent

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.enums.GPSStatus
import com.valdano.pga.rydercup.oncourse.DailyActivity
import com.valdano.pga.rydercup.presenter.DailyActivityPresenter
import com.valdano.pga.rydercup.utils.GeoFenceLocation
import com.valdano.pga.rydercup.utils.GeoTracker
import com.valdano.pga.rydercup.utils.ImageUtils

import kotlinx.android.synthetic.main.fragment_daily_activity.view.*

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DailyActivityFragment : BaseFragment(), DailyActivityPresenter.View {

    private val presenter = DailyActivityPresenter()
    /**
     * The pattern prints the hour without padding, a dot, the minutes and the AM/PM marker.
     * showTime applies the CET zone to it each time it is used.
     */
    private val dateTimePattern: DateTimeFormatter = DateTimeFormat.forPattern("h.mmaa")

    override fun getName(): String
        = getString(R.string.nav_daily_activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_daily_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the bundle written by newInstance; if the arguments or the parcel are
        // missing, the cast throws instead of yielding null.
        val dailyActivity = arguments?.getParcelable<DailyActivity>(ARG_DAILY_ACTIVITY) as DailyActivity

        // The directions button is only shown and wired up when the activity has a wayfinder id to
        // navigate to.
        if(dailyActivity.wayfinderId == null) {
            this.view.fragment_daily_activity_get_directions_button.visibility = View.GONE
        } else {
            this.view.fragment_daily_activity_get_directions_button.visibility = View.VISIBLE
            this.view.fragment_daily_activity_get_directions_button.setOnClickListener { onGetDirectionsTapped() }
        }
        this.view.fragment_daily_activity_add_to_calendar_button.setOnClickListener { onAddEventToCalendarTapped() }

        // The presenter must be attached before showDailyActivity, because it renders by calling
        // back into this view.
        presenter.onViewCreated(this)
        presenter.showDailyActivity(dailyActivity)
    }

    override fun showTime(startTimestamp: Long?, endTimestamp: Long?) {
        val timeZone = DateTimeZone.forID("CET")
        // Equal timestamps, including both being null, use the single-time string. For example,
        // start and end at the same instant give one formatted time rather than a repeated range.
        val text = if(startTimestamp != endTimestamp) {
            getString(R.string.fragment_daily_activity_time,
                    startTimestamp?.let { dateTimePattern.withZone(timeZone).print(it) },
                    endTimestamp?.let { dateTimePattern.withZone(timeZone).print(it) })
        } else {
            getString(R.string.fragment_daily_activity_single_time,
                    startTimestamp?.let { dateTimePattern.withZone(timeZone).print(it) })
        }
        view.fragment_daily_activity_time.text = text
    }

    override fun showTitle(title: String?) {
        view.fragment_daily_activity_title.text = title
    }

    override fun showShortDescription(shortDescription: String?) {
        view.fragment_daily_activity_short_description.text = shortDescription
    }

    override fun showDescription(description: String?) {
        view.fragment_daily_activity_description.text = description
    }

    override fun showImage(url: String?) {
        ImageUtils.loadImageWithFitAndCenterCrop(view.fragment_daily_activity_image, url)
    }

    /**
     * If the arguments hold no activity, this does nothing. Otherwise it builds an ACTION_EDIT
     * intent for the calendar event content type, prefilled with the title, description and start
     * and end times.
     */
    override fun onAddEventToCalendarTapped() {
        arguments?.getParcelable<DailyActivity>(ARG_DAILY_ACTIVITY)?.let { dailyActivity ->
                val intent = Intent(Intent.ACTION_EDIT)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra("title", dailyActivity.title)
                intent.putExtra("description", dailyActivity.description)
                intent.putExtra("beginTime", dailyActivity.startTimestamp)
                intent.putExtra("endTime", dailyActivity.endTimestamp)

        try {
            startActivity(intent);
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, getString(R.string.no_calendar_app_detected), Toast.LENGTH_LONG).show()
        }}
    }

    override fun onGetDirectionsTapped() {
        // The POI-specific navigator opens only when GeoFenceLocation reports on-course and the
        // activity has a wayfinder id; otherwise the general navigator opens. If the host is not a
        // MainActivity, nothing is pushed.
        arguments?.getParcelable<DailyActivity>(ARG_DAILY_ACTIVITY)?.let { dailyActivity ->
            if((GeoTracker.getGPSPermission() == GPSStatus.Allowed || GeoFenceLocation.isOnCourse()) && GeoFenceLocation.isOnCourse() && dailyActivity.wayfinderId != null) {
                (activity as? MainActivity)?.pushFragment(VenueNavigatorFragment.newInstanceWithPoi(dailyActivity.wayfinderId))
            } else {
                (activity as? MainActivity)?.pushFragment(VenueNavigatorFragment.newInstance())
            }
        }
    }

    companion object {

        /**
         * This key is shared by newInstance and every read of the arguments in this fragment, so
         * all of them must use the same value.
         */
        private const val ARG_DAILY_ACTIVITY = "dailyActivityFragment_dailyActivity"

        @JvmStatic
        fun newInstance(dailyActivity: DailyActivity): DailyActivityFragment {

            val args = Bundle()
            args.putParcelable(ARG_DAILY_ACTIVITY, dailyActivity)

            val fragment = DailyActivityFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
