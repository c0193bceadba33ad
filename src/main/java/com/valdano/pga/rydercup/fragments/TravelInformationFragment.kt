/*
 * Shows travel information as a list of travel methods with adverts between them and, above it, a
 * pager of travel messages that advances by itself. Data arrives from the TravelBus observable,
 * which is subscribed in onViewCreated, disposed in onStop and subscribed again in onStart. Every
 * delivery refills both adapters, switches the empty-state text and the pager on or off, and hides
 * the progress bar. Auto-scroll uses a java.util.Timer whose task posts a Runnable to a Handler. A
 * touch down on the pager cancels the timer, a touch up restarts it, and onDestroy cancels it.
 */
package com.valdano.pga.rydercup.fragments

import android.os.Bundle
import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter.ItemModel
import com.valdano.pga.rydercup.adapters.oncourse.AdvertItemViewRenderer
import com.valdano.pga.rydercup.adapters.oncourse.travelmethods.TravelMethodItemViewRenderer
import com.valdano.pga.rydercup.bus.travel.TravelBus
import com.valdano.pga.rydercup.model.travel.TravelItem
import com.valdano.pga.rydercup.model.travel.TravelMessage
import com.valdano.pga.rydercup.oncourse.Advert
import com.valdano.pga.rydercup.oncourse.data.TravelMethod
import com.valdano.pga.rydercup.presenter.TravelInformationPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic
import org.joda.time.DateTimeZone
import timber.log.Timber

class TravelInformationFragment : NavigationFragment(),
                                  TravelInformationPresenter.View {

    companion object {
        /**
         * Used both as the delay before the first page change and as the period between later
         * ones.
         */
        private const val AUTO_SCROLL_MILLIS = 5000L

        @JvmStatic
        fun newInstance() = TravelInformationFragment()
    }

    override fun getName(): String {
        return getString(R.string.nav_travel_information)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_travel_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter is attached before subscribing, so the error branch of registerLoader
        // can read its page count.
        getView()!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).adapter = travelMessageAdapter
        presenter.onViewCreated(this)
        registerLoader()
    }

    private val presenter = TravelInformationPresenter()
    private val travelMessageAdapter = TravelMessagePagerAdapter()
    private val travelMethodsAdapter = RendererRecyclerViewAdapter()
    /**
     * onStop disposes without checking, so it relies on onViewCreated having run registerLoader
     * before the first onStop.
     */
    private lateinit var disposable: Disposable

    private fun registerLoader() {
        // On success both lists are rebuilt from the event. On error the previous content stays,
        // and each view's visibility follows whatever its adapter already holds.
        disposable = TravelBus.getInstance().travelObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    Timber.d("Received travel information")
                    onTravel(data.travel)
                    if (data.travel.isNotEmpty()) {
                        view!!.findViewById<TextView>(R.id.empty_travel_information_view).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.empty_travel_information_view).visibility = View.VISIBLE
                    }

                    if (data.travelMessages.isEmpty()) {
                        view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.GONE
                    } else {
                        view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.VISIBLE
                    }
                    onMessages(data.travelMessages)
                    hideProgress()
                }, {
                    Timber.e(it)
                    // A pager with no adapter counts as having zero pages, so it is hidden.
                    if ((view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).adapter?.count ?: 0) > 0) {
                        view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.GONE
                    }


                    if (travelMethodsAdapter.itemCount > 0) {
                        view!!.findViewById<TextView>(R.id.empty_travel_information_view).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.empty_travel_information_view).visibility = View.VISIBLE
                    }
                    hideProgress()
                })
    }

    private fun onMessages(travelMessages: List<TravelMessage>) {
        if (travelMessages.isEmpty()) {
            view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.GONE
        } else {
            // Each non-empty delivery replaces the pages and reschedules the timer; the earlier
            // timer is cancelled inside scheduleTravelMessagesTimerTask.
            showTravelMessages(travelMessages.toTypedArray())
            beginAutoScrollingOfTravelMessages()
            view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).visibility = View.VISIBLE
        }
    }

    private fun onTravel(travel: List<TravelItem>) {
        // Registers the advert and travel-method renderers and attaches the adapter on every
        // delivery, before the items are set.
        setupTravelMethodsRecyclerView()
        travelMethodsAdapter.setItems(generateTravelMethods(travel))
    }

    private fun setupTravelMethodsRecyclerView() {
        travelMethodsAdapter.registerRenderer(AdvertItemViewRenderer(99))
        travelMethodsAdapter.registerRenderer(TravelMethodItemViewRenderer(0))
        view!!.findViewById<RecyclerView>(R.id.fragment_travel_information_recyclerview).adapter = travelMethodsAdapter
    }

    override fun onDestroy() {
        travelMessagesTimer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes again only after onStop has disposed an earlier subscription. The first
        // subscription comes from onViewCreated, which runs before onStart.
        if (::disposable.isInitialized && disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
    }

    override fun showTravelMessages(travelMessages: Array<TravelMessage>) {
        travelMessageAdapter.setItems(travelMessages)
    }

    override fun showTravelMethods(travelMethods: List<ItemModel>) {
        travelMethodsAdapter.setItems(travelMethods.toTypedArray())
    }

    private var travelMessagesTimer: Timer? = null
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment. The timer
     * thread posts to it, so page changes run on that thread and not on the timer thread.
     */
    private val travelMessagesHandler = Handler()

    // Advances the message pager, wrapping back to the first page after the last one
    private val travelMessagesTimerRunnable: Runnable = Runnable {
        // The timer can still fire after the view is gone, so the tick does nothing when there is
        // no view.
        if (view == null) return@Runnable
        // Wraps at the end. With 3 messages, page 2 goes to 0 and page 1 goes to 2. With no
        // messages, count - 1 is -1, so the else branch runs.
        if (view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager)?.currentItem == travelMessageAdapter.count - 1) {
            view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).setCurrentItem(0, true)
        } else {
            view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager)?.setCurrentItem(view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).currentItem + 1, true)
        }
    }

    override fun beginAutoScrollingOfTravelMessages() {
        // Returning false leaves the touch to the ViewPager, so manual swiping still works while
        // the timer is paused.
        view!!.findViewById<ViewPager>(R.id.fragment_travel_information_viewpager).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    travelMessagesTimer?.cancel()
                    travelMessagesTimer = null
                }
                MotionEvent.ACTION_UP -> scheduleTravelMessagesTimerTask()
            }
            false
        }
        scheduleTravelMessagesTimerTask()
    }

    private fun scheduleTravelMessagesTimerTask() {
        // Cancelling first keeps a single timer posting ticks. The first advance comes after 5000
        // ms and the next ones every 5000 ms after that.
        travelMessagesTimer?.cancel()
        travelMessagesTimer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                travelMessagesHandler.post(travelMessagesTimerRunnable)
            }
        }
        travelMessagesTimer?.schedule(timerTask, AUTO_SCROLL_MILLIS, AUTO_SCROLL_MILLIS)
    }

    /**
     * Puts an Advert after every travel item. For example, [A, B] becomes [A, Advert, B, Advert],
     * and an empty list gives an empty array.
     */
    private fun generateTravelMethods(methods: List<TravelItem>): Array<ItemModel> {
        val travelMethods = mutableListOf<ItemModel>()
        methods.forEach {
            // The numeric travelMethodID is widened to Long for the TravelMethod model.
            travelMethods.add(TravelMethod(it.travelMethodID.toLong(), it.name, it.description))
            travelMethods.add(Advert())
        }
        return travelMethods.toTypedArray()
    }

    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.travel_information_content_progress).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view!!.findViewById<ProgressBar>(R.id.travel_information_content_progress).visibility = View.GONE
    }

    class TravelMessagePagerAdapter : PagerAdapter() {
        private val travelMessages = mutableListOf<TravelMessage>()

        override fun instantiateItem(container: ViewGroup,
                                     position: Int): Any {
            // Each page is inflated fresh when the pager asks for it. It holds the message text
            // and the message's update time.
            val view = LayoutInflater.from(container.context).inflate(R.layout.view_travel_message, container, false)
            view.findViewById<TextView>(R.id.view_travel_message_text).text = travelMessages[position].message
            val symbols = DateFormatSymbols(Locale.getDefault())
            // Lowercase markers make "hh:mma" give 12-hour times such as "02:05pm" for 14:05.
            symbols.amPmStrings = arrayOf("am", "pm")
            val dateFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
            // Times are always shown in CET, whatever the device's time zone is.
            dateFormat.timeZone = TimeZone.getTimeZone("CET")
            dateFormat.dateFormatSymbols = symbols
            // The formatted time is put into a string-resource template with String.format.
            val timeString = String.format(container.context.getString(R.string.view_travel_message_time_template),
                        dateFormat.format(travelMessages[position]!!.timeUpdated))
            view.findViewById<TextView>(R.id.view_travel_message_time).text = timeString
            container.addView(view)
            return view
        }

        private val timezone = DateTimeZone.forID("CET")

        override fun isViewFromObject(view: View,
                                      `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return travelMessages.size
        }

        /**
         * Returning POSITION_NONE makes the pager destroy and rebuild every page on
         * notifyDataSetChanged, so replaced messages show up even at the same positions.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Replaces the whole message list rather than appending to it.
         */
        fun setItems(travelMessages: Array<TravelMessage>) {
            this.travelMessages.clear()
            this.travelMessages.addAll(travelMessages)
            notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The page view itself is the key object returned by instantiateItem, which is why
            // isViewFromObject compares by equality and this cast to View is valid.
            container.removeView(`object` as View)
        }
    }
}
