/*
 * Shows shop information as swipeable pages with matching tabs, fed by the ShopInformationBus
 * stream. The fragment subscribes to that stream on the main thread. Each emission replaces the
 * pager adapter's shop list, hides the empty-state text when there are shops, and hides the
 * progress bar. An error shows the empty-state text instead. The subscription is disposed in
 * onStop and created again in onStart. The pager, the tabs and the tab-strip dividers are wired in
 * onViewCreated before the presenter is given this view.
 */
package com.valdano.pga.rydercup.fragments

import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.bus.shopinformation.ShopInformationBus
import com.valdano.pga.rydercup.model.shopinformation.Shop
import com.valdano.pga.rydercup.model.shopinformation.ShopInformation
import com.valdano.pga.rydercup.presenter.ShopInformationPresenter
import com.valdano.pga.rydercup.views.InterceptingViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * Manages showing of [ShopInformation]
 */
class ShopInformationFragment : NavigationFragment(), ShopInformationPresenter.View {

    /**
     * Feeds a [android.support.v4.view.ViewPager] with pages of [Shop] information
     */
    class ShopInformationPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm) {

        /**
         * Backing list for all pages; setItems replaces its whole contents, so the pager always
         * mirrors the last emission.
         */
        private val shops: ArrayList<Shop> = ArrayList()

        override fun getCount(): Int = shops.size

        /**
         * Builds a fresh page fragment for each request and passes the shop as a parcelable under
         * ARG_SHOP. An index at or past the end falls back to the first shop, e.g. i = 4 with 3
         * shops yields shops[0].
         */
        override fun getItem(i: Int): Fragment {
            val shopFragment = ShopInformationItemFragment()

            val bundle = Bundle()
            bundle.putParcelable(ARG_SHOP, shops[if (i < shops.size) i else 0])
            shopFragment.arguments = bundle
            return shopFragment
        }

        /**
         * A null list leaves the pager empty. notifyDataSetChanged makes the pager, and the tabs
         * bound to it, rebuild their pages and titles.
         */
        fun setItems(items: ArrayList<Shop>?) {
            shops.clear()
            if (null != items)
                shops.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * The tab title is the shop's name, using the same first-shop fallback as getItem, and an
         * empty string when there are no shops.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return if (shops.size > 0) {
                shops[if (position < count) position else 0].name

            } else {
                ""
            }
        }

    }

    companion object {
        /**
         * Argument key under which getItem stores each page's shop.
         */
        const val ARG_SHOP = "shop"

        @JvmStatic
        fun newInstance(): ShopInformationFragment {
            return ShopInformationFragment()
        }
    }

    private val presenter = ShopInformationPresenter()

    private lateinit var shopsPagerAdapter: ShopInformationPagerAdapter

    /**
     * Assigned only by registerLoader, first from onCreate, so onStart and onStop depend on
     * onCreate having run.
     */
    private lateinit var disposable: Disposable

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private var inputManagerRef: WeakReference<InputMethodManager>? = null

    override fun getName(): String {
        return getString(R.string.nav_shop_information)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Options menu participation is requested before the base onCreate runs.
        this.setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

        registerLoader()
        // Created after the subscription. The main-thread scheduler delivers emissions as later
        // messages, after onCreate has returned.
        shopsPagerAdapter = ShopInformationPagerAdapter(childFragmentManager)

    }

    private fun registerLoader() {
        // Subscribed in onCreate, again in onStart after a stop, and disposed in onStop.
        disposable = ShopInformationBus.getInstance().shopInformationObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Pages are replaced on every emission. The empty-state text is only hidden
                    // here, never shown, so an empty list leaves it as it was.
                    shopInformation ->
                    Timber.d("Received shopInformation")
                    onShopInformation(shopInformation)
                    if (shopInformation.shops.size > 0 ) {
                        view!!.findViewById<TextView>(R.id.empty_shop_information_view).visibility = View.GONE
                    }
                    hideProgress()
                }, {
                    // After an error, RxJava ends the subscription and reports it as disposed, so
                    // the next onStart subscribes again.
                    t: Throwable? ->
                    Timber.e(t)
                    view!!.findViewById<TextView>(R.id.empty_shop_information_view).visibility = View.VISIBLE
                    hideProgress()
                })

    }

    private fun onShopInformation(shopInformation: ShopInformation?) {
        // A null ShopInformation passes null to setItems, which clears the pager.
        shopsPagerAdapter.setItems(shopInformation?.shops)
    }


    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (context != null) {
            // The input method service is held only weakly, so this fragment does not keep it
            // alive.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManagerRef = WeakReference(inputManager)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shop_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager and tabs are wired before the presenter is notified, so presenter calls find
        // the views ready.
        setupView()

        presenter.onViewCreated(this)
    }

    private fun setupView() {
        view!!.findViewById<InterceptingViewPager>(R.id.shop_information_view_pager).adapter = shopsPagerAdapter
        // Binds the tabs to the pager so tab titles come from getPageTitle.
        view!!.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(view!!.findViewById<InterceptingViewPager>(R.id.shop_information_view_pager))

        // The TabLayout's first child is styled only when it is a LinearLayout. Any other layout
        // skips the divider setup.
        val tabStrip = view!!.findViewById<TabLayout>(R.id.tabs).getChildAt(0)
        if (tabStrip is LinearLayout) {
            val llTabStrip = tabStrip
            llTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val currentContext = context
            val drawable = if (currentContext == null) null else ContextCompat.getDrawable(currentContext, R.drawable.dot_indicator)
            // The drawable is null when the fragment has no context, which leaves the strip
            // without a divider drawable.
            drawable?.setBounds(0, 20, 5, 20)
            llTabStrip.dividerPadding = 5
            llTabStrip.dividerDrawable = drawable
        }
    }

    override fun onDetach() {
        inputManagerRef?.clear()
        inputManagerRef = null

        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes again only after onStop or a terminated stream. This avoids a second
        // subscription on the first start after onCreate.
        if (disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
    }

    override fun hideProgress() {
        // Uses view!!, so it must run only while the fragment's view exists.
        view!!.findViewById<ProgressBar>(R.id.content_progress).visibility = View.GONE
    }

    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.content_progress).visibility = View.VISIBLE
    }
}
