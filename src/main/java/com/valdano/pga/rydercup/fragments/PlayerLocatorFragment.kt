/*
 * Shows a grid of players and where they are on the course, lets the user narrow it by team, by
 * favourites or by name, and re-sorts it by distance to a chosen zone or to the device. Player
 * lists arrive from the players bus, subscribed in registerLoader. Each emission installs the
 * list's adapter if it is not there yet, hands over the players, sorts them and reapplies the
 * current search text. Filter toggles and text changes act on the adapter directly, while taps and
 * menu items go to the presenter, which drives the UI back through the View methods below. The bus
 * subscription and the adapter's own disposable are disposed in onStop, and the bus subscription
 * is created again in onStart.
 */
package com.valdano.pga.rydercup.fragments

import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.support.constraint.Guideline
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.adapters.oncourse.PlayerLocatorAdapter
import com.valdano.pga.rydercup.bus.players.PlayersBus
import com.valdano.pga.rydercup.enums.GPSStatus
import com.valdano.pga.rydercup.model.players.Player
import com.valdano.pga.rydercup.model.zonepicker.Zone
import com.valdano.pga.rydercup.oncourse.view.PlayerLocationFilterImageButton
import com.valdano.pga.rydercup.oncourse.view.PlayerLocatorFilterButton
import com.valdano.pga.rydercup.oncourse.view.PlayerLocatorFilterTextButton
import com.valdano.pga.rydercup.presenter.PlayerLocatorPresenter
import com.valdano.pga.rydercup.utils.GeoTracker
import com.valdano.pga.rydercup.utils.UserPreferences
import com.valdano.pga.rydercup.views.ClearableEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * The fragment registers itself as the listener for every control, so each callback below is
 * reached through the view it was attached to in onViewCreated.
 */
class PlayerLocatorFragment : NavigationFragment(), PlayerLocatorPresenter.View,
        ClearableEditText.OnClearedListener, View.OnClickListener,
        TextView.OnEditorActionListener, PlayerLocatorFilterButton.OnSelectedListener,
        PlayerLocatorAdapter.OnItemInteractionListener, TextWatcher {


    companion object {
        @JvmStatic
        fun newInstance() = PlayerLocatorFragment()
    }

    override fun getName(): String
        = getString(R.string.nav_player_locator)

    /**
     * Assigned by registerLoader from onViewCreated, which runs before the first onStart. onStop
     * can therefore dispose it without an initialization check.
     */
    private lateinit var disposable: Disposable
    /**
     * Created with the fragment but bound to it only in onViewCreated, after the listeners are
     * wired.
     */
    private val presenter: PlayerLocatorPresenter = PlayerLocatorPresenter()

    /**
     * Filled in onAttach and cleared in onDetach. While it is null or cleared, showing or hiding
     * the keyboard silently does nothing.
     */
    private var inputManagerRef: WeakReference<InputMethodManager>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Needed for onOptionsItemSelected to be called, so menu taps can reach the presenter.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (context != null) {
            inputManagerRef = WeakReference(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_player_locator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<PlayerLocationFilterImageButton>(R.id.fragment_player_locator_filter_option_search)
                .setOnClickListener(this)

        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext)
                .onClearedListener = this

        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext)
                .isClearIconAlwaysVisible = true

        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext)
                .setOnEditorActionListener(this)

        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext)
                .addTextChangedListener(this)

        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view)
                .onSelectedListener = this

        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_filter_option_eu)
                .onSelectedListener = this

        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_filter_option_usa)
                .onSelectedListener = this

        requireView().findViewById<PlayerLocationFilterImageButton>(R.id.fragment_player_locator_filter_option_favourites)
                .onSelectedListener = this

        // The player list has no adapter at this point; setupRecyclerView attaches it on the first
        // bus emission. The adapter casts in the filter and favourite callbacks rely on that
        // having happened.
        presenter.onViewCreated(this)
        registerLoader()

    }


    /**
     * Called on every emission but does its work only while the list has no adapter. Without that
     * guard, a new GridItemDecoration would be added each time and the spacing would grow with
     * every update.
     */
    private fun  setupRecyclerView(){
        if(requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter == null) {
            val adapter = PlayerLocatorAdapter(this)
            val lm = NpaGridLayoutManager(context,
                    resources.getInteger(R.integer.fragment_player_locator_grid_span))
            // Full-width rows span two columns, team cells take one column each
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The span sizes are fixed column counts. They match a full row only when the grid
                // span resource is 2, where a type 2 or 4 cell fills half a row and two of them
                // sit side by side.
                override fun getSpanSize(position: Int) = when (adapter.getItemViewType(position)) {
                    1, 3, 5, 6, 7, 8 -> 2
                    2, 4 -> 1
                    else -> 0
                }
            }
            requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).layoutManager = lm
            requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list)
                    .addItemDecoration(GridItemDecoration(
                            resources.getDimensionPixelSize(R.dimen.fragment_player_locator_grid_spacing)))
            requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter = adapter
            val animator = requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).itemAnimator
            // With change animations off, items updated by notifyDataSetChanged or a refilter are
            // rebound in place, without a cross-fade.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
    }
    override fun onDetach() {
        inputManagerRef?.clear()
        inputManagerRef = null
        super.onDetach()
    }


    override fun onStart() {
        super.onStart()
        // The check skips the first onStart, whose subscription onViewCreated has just made, and
        // resubscribes only after onStop has disposed it.
        if (::disposable.isInitialized && disposable.isDisposed) {
            registerLoader()
        }
    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
        // The view still exists in onStop, so requireView is valid here. The safe cast covers the
        // case where no emission has installed the adapter yet.
        val adapter = requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as? PlayerLocatorAdapter
        adapter?.disposable?.dispose()
    }



    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return presenter.onOptionsItemSelected(item?.itemId)
    }

    /**
     * Hides the keyboard, hides the search field and reports a cleared search on every back press.
     * It returns true and restores the toolbar title only when an open zone picker was found and
     * removed; otherwise the back press is left for the caller.
     */
    override fun handleBackButtonPress(): Boolean {
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(ZonePickerFragment::class.java.simpleName)
        hideKeyboard()
        setPlayerSearchFieldVisibility(false)
        onCleared()
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
            toolbarTitle = name
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fragment_player_locator_filter_option_search -> presenter.onSearchFilterOptionTapped()
            else -> Timber.e("Player locator called onClick on an unknown id")
        }
    }

    override fun onCleared() {
        presenter.onPlayerSearchFieldCleared()
    }

    /**
     * The team and favourite buttons keep their selected state and pass it to the adapter. The
     * location view only asks the presenter to act.
     */
    override fun onSelectedChanged(view: View, selected: Boolean) {
        when (view.id) {
            R.id.fragment_player_locator_location_view -> presenter.onLocationViewSelectedChanged()
            R.id.fragment_player_locator_filter_option_usa -> onUsaFilterSelectedChanged(selected)
            R.id.fragment_player_locator_filter_option_eu -> onEuFilterSelectedChanged(selected)
            R.id.fragment_player_locator_filter_option_favourites -> onFavouritesFilterSelectedChanged(selected)
        }
        // The location view acts as a plain button and never stays selected
        if (view.id == R.id.fragment_player_locator_location_view) {
            (view as PlayerLocatorFilterTextButton).isSelected = false
        }
    }

    /**
     * The flag alone does not change the list; re-running the adapter filter with an empty
     * constraint applies it. The same two steps are used for the EU and favourites filters.
     */
    override fun onUsaFilterSelectedChanged(selected: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).setUsaFilter(selected)
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).filter.filter("")
    }

    override fun onEuFilterSelectedChanged(selected: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).setEuFilter(selected)
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).filter.filter("")
    }


    override fun onFavouritesFilterSelectedChanged(selected: Boolean) {
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).setFavsOnlyFilter(selected)
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).filter.filter("")
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun setPlayerSearchFieldVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the field's space in the layout, so the views around it
        // do not shift when it is toggled.
        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).visibility = if(visible)View.VISIBLE else View.INVISIBLE

        if (visible) {
            requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).requestFocus()
            inputManagerRef?.get()?.showSoftInput(requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun setFilterOptionsVisibility(visible: Boolean) {
        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view).visibility = if(visible) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.fragment_player_locator_filter_option_parent).visibility = if(visible)View.VISIBLE else View.INVISIBLE
    }

    override fun disableFilterHeaders(disable: Boolean) {
        requireView().findViewById<TextView>(R.id.fragment_player_locator_sort_by_header).isEnabled = !disable
        requireView().findViewById<TextView>(R.id.fragment_player_locator_filter_by_header).isEnabled = !disable
    }


    /**
     * Focus moves to the guideline so the edit text gives it up. An empty field is then reported
     * as cleared, so leaving a blank search acts like pressing the clear icon.
     */
    override fun removeSearchFocus() {
        requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).clearFocus()
        requireView().findViewById<Guideline>(R.id.fragment_player_locator_guideline).requestFocus()
        if (requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).text.isEmpty()) {
            presenter.onPlayerSearchFieldCleared()
        }
    }


    override fun showZonePicker() {

        // The zone picker is offered only when location permission is allowed; otherwise a long
        // toast explains why nothing opens.
        if (GeoTracker.getGPSPermission() != GPSStatus.Allowed) {
            Toast.makeText(context, R.string.functionality_unavailable_if_gps_disabled, Toast.LENGTH_LONG).show()
        } else {
            // The tag is the simple class name, which handleBackButtonPress uses to find and
            // remove this picker.
            childFragmentManager.beginTransaction().add(R.id.fragment_player_locator_zone_picker_container,
                    ZonePickerFragment.newInstance(), ZonePickerFragment::class.java.simpleName).commit()
        }
    }

    /**
     * Navigates only when the player has a location with a wayfinder ID and the host is
     * MainActivity. A null location or ID returns early without pushing anything.
     */
    override fun onPlayerClicked(player: PlayerLocatorAdapter.Player) {
        val loc = player.location
        (activity as? MainActivity)?.pushFragment(VenueNavigatorFragment.newInstanceWithPoi(loc?.wayfinderID ?: return))
    }


    override fun onPlayerFavouritedChanged(player: PlayerLocatorAdapter.Player) {
        // The favourite is stored under the player's id as a string. The adapter then reloads
        // favourites and refilters, so a favourites-only view drops an unfavourited player at
        // once.
        UserPreferences.getInstance().toggleFavoritePlayerId(player.id.toString(), player.isFavourited)
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).reloadFavourites()
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).filter.filter("")
    }

    override fun hideKeyboard() {
        inputManagerRef?.get()?.hideSoftInputFromWindow(requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).windowToken, 0)
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.player_locator_content_progress).visibility = View.GONE
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.player_locator_content_progress).visibility = View.VISIBLE
    }

    /**
     * Returns false so the event is not consumed and the TextView's default handling of the action
     * still runs after the presenter is told.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onSearchDoneTapped()
        }

        return false
    }

    /**
     * Each keystroke clears the team and favourite buttons and the adapter's filter flags, resets
     * the filtered lists and filters by the typed text. A name search is therefore never combined
     * with the toggle filters.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).let { d ->
            requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_filter_option_usa).isSelected = false
            requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_filter_option_eu).isSelected = false
            requireView().findViewById<PlayerLocationFilterImageButton>(R.id.fragment_player_locator_filter_option_favourites).isSelected = false

            d.setAllFilters(false)
            d.resetFilteredLists()
            d.filter.filter(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Grid layout manager with predictive item animations turned off
    private class NpaGridLayoutManager(context: Context?, gridSpan: Int) : GridLayoutManager(context, gridSpan) {

        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

    /**
     * Adds the spacing on every side of each item except the top of adapter position 0. With a
     * spacing of 8 px, the first item sits flush at the top, while neighbouring cells and rows are
     * 16 px apart, because one side's 8 meets the other's 8.
     */
    class GridItemDecoration(private val spaceBetweenItems: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {

            outRect?.left = spaceBetweenItems
            outRect?.right = spaceBetweenItems
            outRect?.bottom = spaceBetweenItems

            if (parent != null && parent.getChildAdapterPosition(view) == 0) {
                outRect?.top = 0
            } else {
                outRect?.top = spaceBetweenItems
            }
        }
    }

    private fun registerLoader() {
        // Results are observed on the main thread because both handlers touch views.
        disposable = PlayersBus.getInstance().playersObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d("Received players " + it.players.size)
            setupRecyclerView()
            onPlayers(it.players)
            // The empty view is hidden once a non-empty list arrives; an empty list on success
            // leaves it as it was.
            if (it.players.size > 0)
                requireView().findViewById<TextView>(R.id.empty_view).visibility = View.GONE
            hideProgress()

        }, {
            Timber.e(it)
            // After an error, the empty view is shown only if the list has an adapter with no
            // items. Before the first emission there is no adapter, the comparison with 0 is
            // false, and the empty view stays as it was.
            if ((requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter)?.itemCount == 0) {
                requireView().findViewById<TextView>(R.id.empty_view).visibility = View.VISIBLE
            }

            hideProgress()
        })
    }

    /**
     * Replaces the adapter's items, chooses how to sort them, then reapplies the current search
     * text so an update keeps what the user has typed.
     */
    private fun onPlayers(players: List<Player>) {
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).let { adapter ->
            adapter.items = players
            // setZone clears the adapter's disposable when a zone is picked, so a null disposable
            // with a known location means a zone sort is active and is kept. In every other case
            // sorting falls back to the device location.
            if (adapter.disposable == null && adapter.isAnyLocationKnown) {
                adapter.performSorting(adapter.lastKnownLocation)

            } else {
                adapter.setSortToMyLocationAndRefresh()
            }
            adapter.resetFilteredLists()
            adapter.filter.filter(requireView().findViewById<ClearableEditText>(R.id.fragment_player_locator_filter_by_player_name_edittext).text)
            adapter.notifyDataSetChanged()
        }

    }

    fun setZone(zone: Zone) {
        // The hole name is lower-cased and then capitalised: a hole name of "HOLE 7" and a zone
        // named "Tee" give the label "Hole 7 Tee".
        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view).setText(zone.holeName.toLowerCase().capitalize() + " " + zone.name)
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).let { d ->
            requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view).isSelected = false
            // Disposing the adapter's disposable and setting it to null stops any earlier
            // subscription. It also marks the fixed-zone state that onPlayers checks before it
            // re-sorts.
            d.disposable?.dispose()
            d.disposable = null
            // A Location is built from the zone's coordinates and kept as lastKnownLocation, so
            // later emissions sort against the same point.
            d.lastKnownLocation = Location("")
            d.lastKnownLocation.latitude = zone.location.latitude
            d.lastKnownLocation.longitude = zone.location.longitude
            d.performSorting(d.lastKnownLocation)
            d.notifyDataSetChanged()
        }
    }

    /**
     * Restores the default label and returns sorting to the device location, clearing the
     * adapter's disposable first as setZone does.
     */
    fun setZoneToMyLocation() {
        requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view).setText(getString(R.string.fragment_player_locator_location_view_text))
        (requireView().findViewById<RecyclerView>(R.id.fragment_player_locator_player_list).adapter as PlayerLocatorAdapter).let { d ->
            requireView().findViewById<PlayerLocatorFilterTextButton>(R.id.fragment_player_locator_location_view).isSelected = false
            d.disposable?.dispose()
            d.disposable = null
            d.setSortToMyLocationAndRefresh()
            d.notifyDataSetChanged()
        }
    }
}
