/*
 * Shows the daily activities list. While started, it subscribes to the activities bus and turns
 * each batch it receives into a dated list of day headers, activities and adverts for the renderer
 * adapter. Item clicks go to the presenter, and showDailyActivity pushes a detail fragment onto
 * MainActivity. The subscription is made in onViewCreated, disposed in onStop and made again in
 * onStart. Its handlers toggle the progress bar and the empty view.
 */
package com.valdano.pga.rydercup.fragments

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.adapters.oncourse.AdvertItemViewRenderer
import com.valdano.pga.rydercup.adapters.oncourse.dailyactivities.DailyActivityItemDecoration
import com.valdano.pga.rydercup.adapters.oncourse.dailyactivities.DailyActivityItemViewRenderer
import com.valdano.pga.rydercup.adapters.oncourse.dailyactivities.DaySectionItemViewRenderer
import com.valdano.pga.rydercup.bus.dailyactivities.DailyActivitiesBus
import com.valdano.pga.rydercup.oncourse.Advert
import com.valdano.pga.rydercup.oncourse.DailyActivity
import com.valdano.pga.rydercup.oncourse.DailyActivitySection
import com.valdano.pga.rydercup.presenter.DailyActivitiesPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * A [android.support.v4.app.Fragment] subclass.
 * Use the [DailyActivitiesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DailyActivitiesFragment : NavigationFragment(), DailyActivitiesPresenter.View,
        DailyActivityItemViewRenderer.OnDailyActivityItemClickListener {

    private val presenter = DailyActivitiesPresenter()
    private val adapter = RendererRecyclerViewAdapter()
    /**
     * registerLoader sets this, and onStart reads it, so the first registerLoader call in
     * onViewCreated must come before onStart.
     */
    private lateinit var disposable: Disposable

    override fun getName(): String
        = getString(R.string.nav_daily_activities)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_daily_activities, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its renderers are set up before the presenter or the bus can deliver
        // items.
        setupList()

        presenter.onViewCreated(this)

        registerLoader()
    }

    private fun setupList() {
        // Each renderer is registered under its own item type: 0 for activity rows, 1 for day
        // headers and 99 for adverts.
        adapter.registerRenderer(DailyActivityItemViewRenderer(0, this))
        adapter.registerRenderer(DaySectionItemViewRenderer(1))
        adapter.registerRenderer(AdvertItemViewRenderer(99))

        view!!.findViewById<RecyclerView>(R.id.fragment_daily_activities_list).addItemDecoration(DailyActivityItemDecoration(context, 1))
        view!!.findViewById<RecyclerView>(R.id.fragment_daily_activities_list).adapter = adapter
    }

    override fun displayDailyActivities(items: List<RendererRecyclerViewAdapter.ItemModel>) {
        // The empty view is only hidden here. Only the error handler in registerLoader shows it.
        if (!items.isEmpty()) {
            view!!.findViewById<TextView>(R.id.empty_view).visibility = View.GONE
        }
        adapter.items = items.toTypedArray()
    }

    override fun onDailyActivityItemClick(dailyActivity: DailyActivity) {
        presenter.onDailyActivityItemClick(dailyActivity)
    }

    override fun showDailyActivity(dailyActivity: DailyActivity) {
        val activity = activity
        if (activity is MainActivity) {
            activity.pushFragment(DailyActivityFragment.newInstance(dailyActivity))
        }
    }

    override fun onStart() {
        super.onStart()
        // This subscribes again only if onStop disposed the previous subscription. On the first
        // start after onViewCreated, the subscription is still active, so this is skipped.
        if (view != null && disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        // The subscription ends here. registerLoader runs again in onStart or when the view is
        // recreated.
        disposable.dispose()
    }

    override fun hideProgress() {
        view!!.findViewById<ProgressBar>(R.id.content_progress).visibility = View.GONE
    }

    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.content_progress).visibility = View.VISIBLE
    }

    private fun registerLoader() {
        disposable = DailyActivitiesBus.getInstance().dailyActivitiesObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Received daily activities")
                    displayDailyActivities(generateDailyActivities(it.dailyActivities))

                    if (it.dailyActivities.size > 0) {
                        view!!.findViewById<TextView>(R.id.empty_view).visibility = View.GONE
                    }

                    hideProgress()
                },
                {
                    Timber.e(it)

                    // On error, the empty view appears only if nothing was shown before, so a list
                    // that loaded earlier stays on screen.
                    if (adapter.itemCount == 0) {
                        view!!.findViewById<TextView>(R.id.empty_view).visibility = View.VISIBLE
                    }

                    hideProgress()
                })
    }

    /**
     * Builds list items from the bus models, sorted by start time. startsAt and endsAt are seconds
     * and are scaled to milliseconds. For example, activities today, today and tomorrow give
     * Section(today), A0, A1, Advert, Section(tomorrow), A2, Advert. An empty input gives an empty
     * list.
     */
    private fun generateDailyActivities(activities: List<com.valdano.pga.rydercup.model.dailyactivities.DailyActivity>): List<RendererRecyclerViewAdapter.ItemModel> {
        val dailyActivities = mutableListOf<RendererRecyclerViewAdapter.ItemModel>()

        var idx = 0

        var previous = 0
        var today = LocalDate.now(DateTimeZone.forID("CET"))
        val now = DateTime.now(DateTimeZone.forID("CET"))

        for (activity in activities.sortedBy { it.startsAt }) {
            // This is the number of whole calendar days from today in CET to the activity's start
            // date; days in the past give negative offsets.
            val daysOffset = Days.daysBetween(today, LocalDate(activity.startsAt * 1000, DateTimeZone.forID("CET"))).days

            // add today section if the first activity is today
            if (idx == 0 && daysOffset == 0) {
                dailyActivities.add(DailyActivitySection(now.toDateTime(DateTimeZone.forID("CET"))))
            }

            // add day section if day is not the same as previous
            if (previous != daysOffset) {
                // An advert closes each earlier day before the next header, but none goes before
                // the first header.
                if (idx != 0) {
                    dailyActivities.add(Advert())
                }
                // The header date is now shifted by the offset, so it keeps the current time of
                // day.
                dailyActivities.add(DailyActivitySection(now.plusDays(daysOffset).toDateTime(DateTimeZone.forID("CET"))))
            }
            previous = daysOffset

            // The id is the activity's position in the sorted list. wayfinderID is null when the
            // activity has no location.
            dailyActivities.add(DailyActivity(idx++.toString(), activity.name, activity.shortDescription, activity.description, activity.imageUrl, activity.location?.wayfinderID, DateTime(activity.startsAt * 1000, DateTimeZone.forID("CET")).millis, DateTime(activity.endsAt * 1000, DateTimeZone.forID("CET")).millis))

            // This is true only on the last iteration, after idx has been incremented, so one
            // advert ends the list.
            if (idx - 1 == activities.size - 1) {
                dailyActivities.add(Advert())
            }
        }

        return dailyActivities
    }

    companion object {

        /**
         *
         * @return A new instance of fragment DailyActivitiesFragment.
         */
        @JvmStatic
        fun newInstance(): DailyActivitiesFragment {
            return DailyActivitiesFragment()
        }
    }
}
