/*
 * Shows a list of on-course menu entries fed by a shared bus stream, and forwards row taps to a
 * presenter. onViewCreated sets up the list and hands this fragment to the presenter before
 * subscribing. Each emission filters the entries down to the visible ones, builds a new adapter,
 * switches between the list and an empty message, and hides the progress spinner. The launch
 * methods implement the presenter's view interface and either push another fragment onto the host
 * activity or open a web view, reporting a screen name each time. The subscription is disposed in
 * onStop and made again in onStart.
 */
package com.valdano.pga.rydercup.fragments

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.valdano.pga.rydercup.BaseApplication
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.bus.oncourse.OnCoursesBus
import com.valdano.pga.rydercup.model.oncourse.OnCourse
import com.valdano.pga.rydercup.presenter.OnCoursePresenter
import com.valdano.pga.rydercup.utils.FontUtils
import com.valdano.pga.rydercup.utils.ImageUtils
import com.valdano.pga.rydercup.utils.LocalizationUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class OnCourseFragment : NavigationFragment(), OnCoursePresenter.View {

    interface OnOnCourseFragmentItemSelectedListener {
        fun itemSelected(item: OnCourse)
    }

    /**
     * Expects a list the fragment has already filtered to visible entries, and passes the entry of
     * each tapped row to the given listener.
     */
    class OnCourseFragmentAdapter(private val items: List<OnCourse>, private val adapterItemSelectedListener: OnOnCourseFragmentItemSelectedListener) : RecyclerView.Adapter<OnCourseFragmentAdapter.ViewHolder>() {

        class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
            lateinit var itemSelectedListener: OnOnCourseFragmentItemSelectedListener

            init {
                // Binding must come before the typeface line, because the view fields are lateinit
                // and stay unset until bind fills them.
                ButterKnife.bind(this, itemView!!)
                adapterOnCourseItemText.typeface = FontUtils.getFont("STRATUM2-BLACK")
            }

            @BindView(R.id.adapter_on_course_item_image)
            lateinit var adapterOnCourseItemImage: ImageView

            @BindView(R.id.adapter_on_course_item_text)
            lateinit var adapterOnCourseItemText: TextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_on_course_item, parent, false))
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The lambda reads holder.adapterPosition when the tap happens, so a tap maps to the
            // entry the row shows at that moment rather than the one it was first bound to.
            holder.itemView.setOnClickListener { _ -> adapterItemSelectedListener.itemSelected(items[holder.adapterPosition]) }
            holder.adapterOnCourseItemText.text = items[holder.adapterPosition].name
            ImageUtils.loadImageWithFitAndCenterCrop(holder.adapterOnCourseItemImage, items[holder.adapterPosition].imageUrl)
        }

        /**
         * Counts only visible entries. With the pre-filtered list the fragment passes, this equals
         * the list size, which keeps the indexes in onBindViewHolder in range.
         */
        override fun getItemCount() = items.filter { it.visible }.size
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
            // No bottom offset is set, so the gap between rows comes from each row's top offset.
            // With an 8 px dimension, every row gets 8 px on its left, top and right.
            outRect?.left = view!!.context.resources.getDimensionPixelSize(R.dimen.adapter_on_course_decor_padding)
            outRect?.top = view!!.context.resources.getDimensionPixelSize(R.dimen.adapter_on_course_decor_padding)
            outRect?.right = view!!.context.resources.getDimensionPixelSize(R.dimen.adapter_on_course_decor_padding)
        }
    }

    /**
     * registerLoader first sets this in onViewCreated. onStart reads it, which works because the
     * view is created before the fragment starts.
     */
    private lateinit var disposable: Disposable
    private val presenter: OnCoursePresenter = OnCoursePresenter()

    /**
     * Forwards each tapped entry to the presenter rather than acting on it here.
     */
    private var onMenuItemSelectedListener = object : OnOnCourseFragmentItemSelectedListener {
        override fun itemSelected(item: OnCourse) {
            presenter.onMenuItemSelected(item)
        }
    }

    override fun getName(): String
        = getString(R.string.nav_on_course)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_on_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<RecyclerView>(R.id.fragment_on_course_recycler_view).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.fragment_on_course_recycler_view).addItemDecoration(OnCourseFragment.ItemDecoration())
        // The presenter gets this fragment as its view before the subscription starts, so it is
        // attached before any emission arrives.
        presenter.onViewCreated(this)
        registerLoader()
        BaseApplication.sendGAScreenHit(name)
    }

    override fun launchVenueNavigator() {
        (activity as? MainActivity)?.pushFragment(VenueNavigatorFragment.newInstance())
        BaseApplication.sendGAScreenHit("Venue Navigator")
    }

    override fun launchPlayerLocator() {
        (activity as? MainActivity)?.pushFragment(PlayerLocatorFragment.newInstance())
        BaseApplication.sendGAScreenHit("Player Locator")
    }

    override fun launchDailyActivities() {
        (activity as? MainActivity)?.pushFragment(DailyActivitiesFragment.newInstance())
        BaseApplication.sendGAScreenHit("Daily Activities")
    }

    override fun launchTravelInformation() {
        (activity as? MainActivity)?.pushFragment(TravelInformationFragment.newInstance())
        BaseApplication.sendGAScreenHit("Travel Information")
    }

    override fun launchShopInformation() {
        (activity as? MainActivity)?.pushFragment(ShopInformationFragment.newInstance())
        BaseApplication.sendGAScreenHit("Shop Information")
    }

    override fun showUnknownOptionError() {
        Toast.makeText(context, getString(R.string.on_course_unknown_option_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens a localized address in the host's web view instead of pushing a fragment.
     */
    override fun launchSpectatorInfo() {
        (activity as MainActivity).handleWebview(getString(R.string.action_spectator_info), LocalizationUtil.getLocalizedUrl("https://www.tournament.example/event"))
        BaseApplication.sendGAScreenHit("Spectator Info")
    }

    fun registerLoader() {
        disposable = OnCoursesBus.getInstance().onCoursesObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Received onCourses")
                    onCoursesReceived(it.onCourses)

                    // A non-empty list shows the recycler and hides the empty message, and an
                    // empty list does the reverse.
                    if (it.onCourses.size > 0) {
                        view!!.findViewById<TextView>(R.id.empty_on_course_view).visibility = View.GONE
                        view!!.findViewById<RecyclerView>(R.id.fragment_on_course_recycler_view).visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<TextView>(R.id.empty_on_course_view).visibility = View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.fragment_on_course_recycler_view).visibility = View.GONE
                    }

                    hideProgress()
                }, { e ->
                    Timber.e(e)
                    view!!.findViewById<TextView>(R.id.empty_on_course_view).visibility = View.VISIBLE
                    hideProgress()
                })
    }

    // Only entries marked visible are handed to the adapter.
    private fun onCoursesReceived(onCourses: List<OnCourse>) {
        view!!.findViewById<RecyclerView>(R.id.fragment_on_course_recycler_view).apply {
            // A new adapter is built on each emission instead of updating the old one, so the list
            // is redrawn from the latest data.
            adapter = OnCourseFragmentAdapter(onCourses.filter { it.visible }, onMenuItemSelectedListener)
        }
    }

    override fun hideProgress() {
        view!!.findViewById<ProgressBar>(R.id.on_course_content_progress).visibility = View.GONE
    }

    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.on_course_content_progress).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Resubscribes only when onStop has disposed the previous subscription, so the first start
        // after onViewCreated does not subscribe twice.
        if (disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the subscription while the fragment is stopped, so no emission touches the view
        // until onStart subscribes again.
        disposable.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(): OnCourseFragment = OnCourseFragment()
    }
}
