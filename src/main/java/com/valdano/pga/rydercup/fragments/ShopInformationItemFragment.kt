/*
 * Shows one shop's details: name, descriptions, image, a promotions carousel, opening hours, a
 * popular-times image, a banner ad and a directions button. The shop arrives as a Parcelable under
 * the "shop" argument key. onViewCreated stores it in the shop field and then runs the helpers
 * that fill each section, all of which read that field and the fragment's view. Clicks on the
 * hours container and the directions frame come back to onClick, which either toggles the expanded
 * hours list or opens the venue navigator. The inner adapter binds the shop's promotions into a
 * horizontal RecyclerView.
 */
package com.valdano.pga.rydercup.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TabStopSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdSize
import com.moat.analytics.mobile.trn.MoatFactory
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.enums.AdType
import com.valdano.pga.rydercup.enums.GPSStatus
import com.valdano.pga.rydercup.model.ads.DFPAppSection
import com.valdano.pga.rydercup.model.shopinformation.Shop
import com.valdano.pga.rydercup.model.shopinformation.ShopOpeningTime
import com.valdano.pga.rydercup.model.shopinformation.ShopPromotion
import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.utils.DFPUtil
import com.valdano.pga.rydercup.utils.GeoTracker
import com.valdano.pga.rydercup.utils.ImageUtils
import com.valdano.pga.rydercup.views.AdContainerView

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

class ShopInformationItemFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned only in onViewCreated, and only when the arguments hold a "shop" entry. Every
     * helper reads it, so calling one before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shop: Shop
    /**
     * Built from the shop's promotions in getPromosAndSetAdapter and attached to recycler_view
     * there.
     */
    private lateinit var shopPromosPagerAdapter: ShopInformationItemPromoAdapter


    /**
     * Dispatches by view id. Only the hours container and the directions frame register this
     * fragment as their listener, and any other id is just logged.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.valdano.pga.rydercup.us.R.id.hours_select_container -> {
                hoursToggle()
            }
            com.valdano.pga.rydercup.us.R.id.shop_information_get_directions_frame -> {
                openVenueNavigator()
            }
            else -> Timber.e("Shop information called onClick on an unknown id")
        }
    }

    /**
     * Opens the navigator focused on the shop's wayfinder point only when GPS permission is
     * Allowed and the shop has a location; otherwise it opens the navigator with no point. If the
     * host activity is not a MainActivity, the safe cast yields null and nothing is pushed.
     */
    private fun openVenueNavigator() {
        if (GeoTracker.getGPSPermission() == GPSStatus.Allowed && shop.location != null) {
            (activity as? MainActivity)?.pushFragment(
                    VenueNavigatorFragment.newInstanceWithPoi(shop.location!!.wayfinderID))
        } else {
            (activity as? MainActivity)?.pushFragment(
                    VenueNavigatorFragment.newInstance())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shop_information_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a "shop" argument the whole block is skipped, the shop field stays uninitialised
        // and the layout keeps its default contents.
        arguments?.takeIf { it.containsKey("shop") }?.let {
            shop = it.getParcelable("shop") as Shop

            // Runs only after shop is set, because this helper and every later one read shop and
            // look their views up through the fragment's view with !!.
            getPromosAndSetAdapter()

            view.findViewById<TextView>(R.id.full_shop_name).let {
                it.text = shop.name
            }

            view.findViewById<TextView>(R.id.short_shop_description).let {
                it.text = shop.shortDescription
            }

            view.findViewById<TextView>(R.id.shop_description).let {
                it.text = shop.description
            }

            ImageUtils.loadImageWithFitAndCenterCrop(
                    view.findViewById(R.id.shop_information_image),
                    shop.imageUrl)

            setupOpenHours()

            loadAd()

            loadPopularTimes()

            // The directions frame is shown and clickable only for shops with a location.
            // openVenueNavigator still checks GPS permission, so a click can lead to the navigator
            // without a point.
            if (shop.location == null) {
                view.findViewById<FrameLayout>(R.id.shop_information_get_directions_frame).visibility = View.GONE
            } else {
                view.findViewById<FrameLayout>(R.id.shop_information_get_directions_frame).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.shop_information_get_directions_frame).let {
                    it.setOnClickListener(this@ShopInformationItemFragment)
                }
            }
        }
    }


    /**
     * Builds the one-line hours caption and the expanded per-day list from shopOpeningTimes. Each
     * open and close value is multiplied by 1000 before being passed to Joda, which takes
     * milliseconds. All dates are read in the CET zone, and a null shopOpeningTimes makes the !!
     * throw.
     */
    private fun setupOpenHours() {
        val sortedList = arrayListOf<ShopOpeningTime>()

        val timeZoneId = java.lang.String.valueOf("CET")
        val jodaTimeZone = DateTimeZone.forID(timeZoneId)


        var todayOpeningTimeText = ""
        var openNow = false
        var todayOpeningTimeTextNextDays = ""

        for ((index, shopOpeningTime) in shop.shopOpeningTimes!!.withIndex()) {
            val unOpenedShopDay = LocalDate(shopOpeningTime.open * 1000, jodaTimeZone).dayOfWeek ==
                    LocalDate.now(jodaTimeZone).dayOfWeek

            // Only entries that open on today's weekday or close today affect the caption
            if (unOpenedShopDay || (LocalDate.now(jodaTimeZone).toDateTimeAtStartOfDay(jodaTimeZone).compareTo(
                    LocalDate(shopOpeningTime.close * 1000, jodaTimeZone).toDateTimeAtStartOfDay(
                            jodaTimeZone)) == 0)) {

                // The shop counts as open now only when an entry on today's weekday has already
                // opened and its closing hour is later than the current hour; minutes are ignored.
                // Example: at 14:30 with an entry from 10:00 to 18:00 this is true and the caption
                // time is 6PM. At 18:15 the hour 18 is not above 18, so it is false. A later
                // matching entry overwrites the text set by an earlier one.
                val closingIn = if (unOpenedShopDay) !LocalTime(shopOpeningTime.open * 1000,
                        jodaTimeZone).isAfter(LocalTime.now(jodaTimeZone)) && DateTime(
                        shopOpeningTime.close * 1000, jodaTimeZone).hourOfDay > LocalTime.now(
                        jodaTimeZone).hourOfDay else false

                if (closingIn) {
                    todayOpeningTimeText = DateTimeFormat.forPattern("ha").withZone(
                            jodaTimeZone).print(shopOpeningTime.close * 1000)
                    openNow = true
                } else if (shop.shopOpeningTimes!!.size > 0 && DateTime(shop.shopOpeningTimes!![0].open * 1000).withTimeAtStartOfDay().compareTo(
                                DateTime.now(jodaTimeZone).withTimeAtStartOfDay()) >= 0) {
                    // Reached when a matching entry is not open now and the first entry opens
                    // today or later. The next entry's opening time then fills the "opens
                    // tomorrow" text. Because index + 1 is checked to be below the size, the
                    // modulo never wraps back to the first entry.
                    if (shop.shopOpeningTimes!!.size > index + 1) todayOpeningTimeTextNextDays =
                            getString(R.string.opens_tomorrow_at_template).format(
                                    DateTimeFormat.forPattern("ha").withZone(jodaTimeZone).print(
                                            shop.shopOpeningTimes!!.get(((index + 1) % shop.shopOpeningTimes!!.size)).open * 1000))
                }
            }

            // Entries that open after the start of today are kept for the expanded list in their
            // original order; earlier ones are left out.
            if (DateTime(
                            shopOpeningTime.open * 1000,
                            jodaTimeZone).isAfter(LocalDate.now(
                            jodaTimeZone).toDateTimeAtStartOfDay(jodaTimeZone))) {
                sortedList.add(shopOpeningTime)
            }
        }

        // If the first entry opens on tomorrow's weekday, its opening time replaces any "opens
        // tomorrow" text set in the loop.
        if (shop.shopOpeningTimes!!.size > 0 && DateTime(
                        shop.shopOpeningTimes!![0].open * 1000, jodaTimeZone).toLocalDate().dayOfWeek() == DateTime.now(
                        jodaTimeZone).plusDays(1).toLocalDate().dayOfWeek()) {
            todayOpeningTimeTextNextDays =
                    getString(R.string.opens_tomorrow_at_template).format(
                            DateTimeFormat.forPattern("ha").withZone(jodaTimeZone).print(
                                    shop.shopOpeningTimes!![0].open * 1000))
        }



        // Both templates are parsed as HTML. When nothing is open and no next opening was found,
        // the closed template is filled with an empty string.
        if (openNow) {
            val openUntilText = getString(R.string.hours_caption_open_template).format(
                    todayOpeningTimeText)
            view!!.findViewById<TextView>(R.id.hours_select_text_view).let {
                it.text = Html.fromHtml(openUntilText)
            }
        } else {
            val openLaterText = getString(R.string.hours_caption_closed_template).format(
                    todayOpeningTimeTextNextDays)
            view!!.findViewById<TextView>(R.id.hours_select_text_view).let {
                it.text = Html.fromHtml(openLaterText)
            }

        }


        val stringBuilder = SpannableStringBuilder()
        sortedList.forEachIndexed { index, it ->
            if (stringBuilder.isNotEmpty()) stringBuilder.append("\n")

            // Each row is the weekday, a tab, then the open and close hours in lower case. For
            // example, a Monday entry from 10:00 to 18:00 CET in an English locale becomes Monday,
            // a tab, then 10am-6pm.
            val openingTimeText = "%s\t%s-%s".format(
                    LocalDate(it.open * 1000, jodaTimeZone).dayOfWeek().getAsText(
                            Locale.getDefault()), DateTimeFormat.forPattern("ha").withZone(
                    jodaTimeZone).print(it.open * 1000).toLowerCase(), DateTimeFormat.forPattern(
                    "ha").withZone(jodaTimeZone).print(it.close * 1000).toLowerCase())
            stringBuilder.append(openingTimeText)


        }

        // One standard tab stop spanning the whole text lines up the hour ranges after the tab,
        // whatever the width of each day name.
        stringBuilder.setSpan(TabStopSpan.Standard(
                300), 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        view!!.findViewById<TextView>(R.id.hours_expanded_text_view).let {
            it.text = stringBuilder
        }


        // The hours row only becomes clickable when there are rows to expand, so hoursToggle never
        // runs for an empty list.
        if (sortedList.size > 0) {
            view!!.findViewById<FrameLayout>(R.id.hours_select_container).setOnClickListener(
                    this)
        }
    }

    /**
     * Popular times are shown as an image loaded from the shop's popularTimesUrl into the
     * placeholder view.
     */
    private fun loadPopularTimes() {
        ImageUtils.loadImageWithFitAndCenterCrop(
                view!!.findViewById(R.id.popular_times_placeholder),
                shop.popularTimesUrl)
    }

    /**
     * Flips the expanded hours container between visible and gone and swaps the arrow to match.
     * The starting state comes from the layout.
     */
    private fun hoursToggle() {
        if (view!!.findViewById<FrameLayout>(R.id.hours_expanded_container).visibility == View.VISIBLE) {
            view!!.findViewById<FrameLayout>(R.id.hours_expanded_container).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.hours_select_arrow_image).setImageResource(
                    R.drawable.ic_arrow_down)

        } else {
            view!!.findViewById<FrameLayout>(R.id.hours_expanded_container)?.visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.hours_select_arrow_image).setImageResource(
                    R.drawable.ic_arrow_up)
        }
    }

    /**
     * Requests banner slot 0 for the COURSE section. If either the slot model or the context is
     * missing, the error is logged and both the ad container and its debug text are hidden, so no
     * empty space remains.
     */
    private fun loadAd() {
        val adViewModel = DFPUtil.getAdViewModel(AdType.BANNER, DFPAppSection.COURSE, 0)
        val context = context
        if (adViewModel != null && context != null) {
            val adView = DFPUtil.getAdView(context,
                    AdSize.BANNER,
                    adViewModel,
                    MoatFactory.create(),
                    null)
            // The container gets both the ad's view, as a child, and the wrapper itself through
            // setPgaAdView.
            view!!.findViewById<AdContainerView>(R.id.ad_container).addView(
                    adView.publisherAdView)
            view!!.findViewById<AdContainerView>(R.id.ad_container).setPgaAdView(adView)
        } else {
            Timber.e(
                    "No DFP slot for type [${AdType.BANNER}] in app section [${DFPAppSection.COURSE}], verify it is present AND enabled")
            view!!.findViewById<TextView>(R.id.ad_debug_text).visibility = View.GONE
            view!!.findViewById<AdContainerView>(R.id.ad_container).visibility = View.GONE
        }
    }

    /**
     * The promotion list goes to the adapter as it is. The horizontal layout manager takes its
     * context from the hours caption view.
     */
    private fun getPromosAndSetAdapter() {
        val shopPromosList: List<ShopPromotion> = shop.shopPromotions

        shopPromosPagerAdapter = ShopInformationItemPromoAdapter(shopPromosList)

        val layoutManager = LinearLayoutManager(
                view!!.findViewById<TextView>(R.id.hours_select_text_view).context,
                LinearLayoutManager.HORIZONTAL,
                false)

        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = shopPromosPagerAdapter

        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
    }

    /**
     * As an inner class it holds a reference to the fragment. It binds each promotion's title,
     * description and image into one row of the carousel.
     */
    inner class ShopInformationItemPromoAdapter(private val promosList: List<ShopPromotion>) : RecyclerView.Adapter<ShopInformationItemPromoAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_shop_information_item_promo_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position stays within 0 until promosList.size, because getItemCount reports that
            // size.
            val currentShopPromoItem = promosList.get(position)

            holder.top.text = currentShopPromoItem.title
            holder.bottom.text = currentShopPromoItem.description

            ImageUtils.loadImageWithFitAndCenterCrop(holder.image, currentShopPromoItem.imageUrl)
        }

        override fun getItemCount(): Int {
            return promosList.size
        }


        /**
         * Looks the three child views up once per inflated row, so binding does not search the
         * hierarchy again.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var top: TextView = view.findViewById(R.id.top) as TextView
            var bottom = view.findViewById(R.id.bottom) as TextView
            var image = view.findViewById(R.id.image) as ImageView
        }
    }


}
