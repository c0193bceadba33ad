/*
 * Shows a list of zones that arrive from the shared ZonesBus observable and lets the user pick one
 * zone or their current location. The layout is inflated in onCreateView. onViewCreated then
 * attaches the presenter and subscribes. Each emission is observed on the main thread: it rebuilds
 * the RecyclerView adapter, fills it, toggles the empty view and hides the progress bar. The
 * subscription is kept in disposable, which is disposed in onStop and recreated in onStart once
 * the view exists. A choice is handed to the parent PlayerLocatorFragment, and then this fragment
 * removes itself.
 */
package com.valdano.pga.rydercup.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.adapters.oncourse.ZonesAdapter
import com.valdano.pga.rydercup.bus.zones.ZonesBus
import com.valdano.pga.rydercup.model.zonepicker.Zone
import com.valdano.pga.rydercup.presenter.ZonePickerPresenter
import com.valdano.pga.rydercup.views.TintCompatTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class ZonePickerFragment : NavigationFragment(), ZonePickerPresenter.View, ZonesAdapter.OnItemInteractionListener {

    private val presenter: ZonePickerPresenter = ZonePickerPresenter()
    /**
     * Assigned only by registerLoader; onStart checks isInitialized so it never touches this
     * before the first subscription.
     */
    private lateinit var disposable: Disposable

    override fun getName(): String = getString(R.string.nav_zone_picker)


    override fun onCreate(savedInstanceState: Bundle?) {

        setHasOptionsMenu(true)

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // On the first start the subscription made in onViewCreated is still live, so this
        // resubscribes only after onStop has disposed it, avoiding two subscriptions.
        if (view != null && ::disposable.isInitialized && disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops zone updates once stopped. A new subscription starts when the fragment starts
        // again or its view is created again.
        disposable.dispose()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_zone_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)

        // The view exists at this point, which the view!! lookups in the subscriber rely on.
        registerLoader()
    }


    private fun registerLoader() {
        disposable = ZonesBus
                .getInstance()
                .zonesObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Received zones")

                    // Zones are applied before the empty view is toggled, so a list of 0 zones
                    // still installs an empty adapter and then shows the empty view.
                    this@ZonePickerFragment.onZones(it.zones)

                    // The empty view is hidden when zones arrive and shown for an empty list.
                    if (it.zones.size > 0) {
                        view!!.findViewById<TextView>(R.id.empty_zone_picker_view).visibility = View.GONE
                    } else {
                        view!!.findViewById<TextView>(R.id.empty_zone_picker_view).visibility = View.VISIBLE
                    }

                    hideProgress()
                }, { t: Throwable ->

                    Timber.e(t)
                    // On error the empty view is shown and progress hidden; no retry happens here,
                    // only a later onStart resubscribes.
                    view!!.findViewById<TextView>(R.id.empty_zone_picker_view).visibility = View.VISIBLE
                    hideProgress()
                })
    }

    private fun onZones(zones: ArrayList<Zone>) {

        // A new ZonesAdapter is attached on every emission, so the lookup below finds a
        // ZonesAdapter and the cast holds.
        setupRecyclerView()

        val adapter = view!!.findViewById<RecyclerView>(R.id.fragment_zone_picker_zones_recyclerview).adapter as ZonesAdapter

        adapter.setItems(zones)

        // The listener is set again on each emission and replaces the previous one.
        view!!.findViewById<TintCompatTextView>(R.id.fragment_zone_picker_your_current_location_view).setOnClickListener { this@ZonePickerFragment.onMyLocationClicked() }
    }


    private fun setupRecyclerView() {

        val adapter = ZonesAdapter(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.fragment_zone_picker_zones_recyclerview).let {
            it.layoutManager = layoutManager
        }
        view!!.findViewById<RecyclerView>(R.id.fragment_zone_picker_zones_recyclerview).setHasFixedSize(false)

        view!!.findViewById<RecyclerView>(R.id.fragment_zone_picker_zones_recyclerview).adapter = adapter
    }


    /**
     * The parent must be a PlayerLocatorFragment or this cast throws ClassCastException; the zone
     * is handed over before the picker removes itself.
     */
    override fun onZoneClicked(zone: Zone) {
        (parentFragment as PlayerLocatorFragment).setZone(zone)

        // If fragmentManager is null, the safe calls skip the removal and the picker stays.
        fragmentManager?.beginTransaction()?.remove(this@ZonePickerFragment)?.commit()
    }

    override fun onMyLocationClicked() {
        (parentFragment as PlayerLocatorFragment).setZoneToMyLocation()

        fragmentManager?.beginTransaction()?.remove(this@ZonePickerFragment)?.commit()

    }


    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.zone_picker_content_progress).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view!!.findViewById<ProgressBar>(R.id.zone_picker_content_progress).visibility = View.GONE

    }


    companion object {
        @JvmStatic
        fun newInstance() = ZonePickerFragment()
    }

}
