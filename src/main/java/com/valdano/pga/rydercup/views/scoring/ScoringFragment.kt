/*
 * Shows a golf scoring leaderboard with an optional playoff section, a favorites section, ads, a
 * cut line and a legend, and adds a player search overlay. While the fragment is resumed it
 * subscribes to the loader's polled leaderboard, fetches the playoff for each emission, and caches
 * both in fields. Each update rebuilds one flat list of ScoringModuleViewModel items in
 * leaderboardPlayers and hands the adapter a copy, keeping the scroll position. Favorite toggles
 * rebuild the list from the cached fields without a new fetch. Most helpers dereference view!!, so
 * they need the fragment's view to exist.
 */
package com.valdano.pga.rydercup.views.scoring

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.valdano.pga.rydercup.R
import com.valdano.pga.rydercup.activities.MainActivity
import com.valdano.pga.rydercup.analytics.AnalyticsCall
import com.valdano.pga.rydercup.analytics.AnalyticsClick
import com.valdano.pga.rydercup.analytics.TrackingUtil
import com.valdano.pga.rydercup.analytics.calls.ScoringAnalyticsCall
import com.valdano.pga.rydercup.enums.AdType
import com.valdano.pga.rydercup.fragments.NavigationFragment
import com.valdano.pga.rydercup.loader.ScoringLoader
import com.valdano.pga.rydercup.model.ads.DFPAppSection
import com.valdano.pga.rydercup.model.playoff.Hole
import com.valdano.pga.rydercup.model.playoff.PlayOff
import com.valdano.pga.rydercup.model.top5.Leaderboard
import com.valdano.pga.rydercup.model.top5.Player
import com.valdano.pga.rydercup.model.top5.TournamentCut
import com.valdano.pga.rydercup.utils.ContentUtils
import com.valdano.pga.rydercup.utils.DFPUtil
import com.valdano.pga.rydercup.utils.UserPreferences
import com.valdano.pga.rydercup.views.scoring.animator.NoAnimationItemAnimator
import com.valdano.pga.rydercup.views.scoring.search.ScoringSearchAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.player_scoring_view.view.*

import timber.log.Timber

/**
 * Acts as its own refresh listener, row-click listener and search-result listener, so every user
 * action ends in a list rebuild, a scroll or opening a player profile.
 */
class ScoringFragment : NavigationFragment(),
                        SwipeRefreshLayout.OnRefreshListener,
                        BaseScoringModuleView.OnPlayerScoreViewClickListener,
                        ScoringSearchAdapter.ScoringSearchAdapterListener {

    /**
     * Must also implement HeaderItemDecoration.StickyHeaderListener, because onActivityCreated
     * casts it to that type for the sticky header decoration.
     */
    private val adapter: ScoringModuleAdapter by lazy {
        ScoringModuleAdapter(this)
    }

    private val searchAdapter: ScoringSearchAdapter by lazy {
        ScoringSearchAdapter(this)
    }

    private var searchItem: MenuItem? = null

    /**
     * Shows the search result list over the leaderboard only while the query is non-empty. Both
     * callbacks return true, so a submit has no further effect.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(query: String?): Boolean {
            searchAdapter.setQueryTerm(query)
            if (query != null && query.isNotEmpty()) {
                view!!.search_result_recycler_view.visibility = View.VISIBLE

            } else {
                view!!.search_result_recycler_view.visibility = View.GONE
            }

            return true
        }
    }

    override fun call(): AnalyticsCall {
        return ScoringAnalyticsCall()
    }

    override fun getName(): String {
        return getString(R.string.nav_scoring)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.player_scoring_view, container, false)

        view.findViewById<RecyclerView>(R.id.players_score_list).apply {
            layoutManager = LinearLayoutManager(this@ScoringFragment.context, LinearLayoutManager.VERTICAL, false)
        }

        view.findViewById<SwipeRefreshLayout>(R.id.scoring_swipe_layout).setOnRefreshListener(this)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<RecyclerView>(R.id.players_score_list).addItemDecoration(HeaderItemDecoration(adapter as HeaderItemDecoration.StickyHeaderListener))

        view!!.findViewById<RecyclerView>(R.id.players_score_list).apply {
            itemAnimator = NoAnimationItemAnimator()
            adapter = this@ScoringFragment.adapter
        }

        view!!.findViewById<RecyclerView>(R.id.search_result_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ScoringFragment.context)
            adapter = searchAdapter
        }

        // Opens a player profile at once when the fragment was created with playerInstanceArgs.
        arguments?.getString(PLAYER_ID_EXTRA)?.apply {
            this@ScoringFragment.onPlayerScoreSelected(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater?.inflate(R.menu.scoring_menu, menu)
        searchItem = menu?.findItem(R.id.action_search)
        // The search view is set to start expanded rather than as an icon, and its text changes go
        // to queryListener.
        val searchView = searchItem?.getActionView() as SearchView
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(queryListener)
    }

    override fun onResume() {
        super.onResume()
        // The progress bar hides the list until the first result or error arrives.
        fetchInProgress()
        loadData()
    }

    override fun onPause() {
        super.onPause()

        // Stops polling while the fragment is not visible. onResume starts a new subscription.
        disposable?.dispose()
    }

    override fun onRefresh() {
        // The spinner is cleared in fetchComplete or, if the load ends there, in errorState.
        view!!.scoring_swipe_layout.isRefreshing = true
        loadData()
    }

    /**
     * Holds the single active subscription. loadData disposes any previous one before subscribing
     * again.
     */
    private var disposable: Disposable? = null

    /**
     * The current flat list. Every rebuild clears it and refills it, and the adapter gets a copy.
     */
    private val leaderboardPlayers: MutableList<ScoringModuleViewModel<*>> = mutableListOf()

    /**
     * Saves the change, tracks only additions, then rebuilds the list from the cached leaderboard
     * and playoff. No fetchComplete runs here, so view visibility is left as it was.
     */
    override fun onPlayerScoreFavoriteChanged(playerId: String, playerName: String, isFavorite: Boolean) {
        userPreferences.let { preferences ->
            preferences.toggleFavoritePlayerId(playerId, isFavorite)
            if (isFavorite) {
                TrackingUtil.getInstance().trackClickWithParam(AnalyticsClick.SCORING_FAVORITES, playerName)
            }
            // update the data
            favoritePlayerSet.clear()
            // The set is cleared first because parsePlayOffResponse only adds ids. Without this,
            // an unfavorited id would stay marked.
            favoritePlayerSet.addAll(preferences.favoritePlayersIds)

            parsePlayOffResponse(leaderboardPlayers)
        }
    }

    override fun onPlayerScoreSelected(playerId: String) {
        ContentUtils.showPlayerProfile(activity as? MainActivity, playerId)
    }

    override fun onPlayerSelected(player: Player) {
        searchItem?.collapseActionView()

        // Scrolls the leaderboard to the chosen player with a 200 pixel offset from the top, then
        // opens the profile. If no entry matches, only the profile is opened.
        @Suppress("UNCHECKED_CAST")
        findScoringModuleForPlayer(player)?.let {
            leaderboardPlayers.indexOf(it).takeIf { it >= 0 }?.let { playerIndex ->
                (view?.findViewById<RecyclerView>(R.id.players_score_list)?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(playerIndex, 200)
            }
        }
        ContentUtils.showPlayerProfile(activity as? MainActivity, player.id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findScoringModuleForPlayer(player: Player): ScoringModuleViewModel<LeaderboardPlayer>? {
        for(scoringModule in leaderboardPlayers) {
            (scoringModule.model() as? LeaderboardPlayer)?.playerDetails?.apply {
                if (this == player) {
                    return scoringModule as? ScoringModuleViewModel<LeaderboardPlayer>
                }
            }
        }

        return null
    }

    /**
     * The last leaderboard received. The error handler falls back on it.
     */
    private var leaderboard: Leaderboard? = null
    private var playOff: PlayOff? = null
    private val userPreferences: UserPreferences by lazy {
        UserPreferences.getInstance()
    }

    /**
     * Ids of favorite players, read from UserPreferences during each rebuild.
     */
    private val favoritePlayerSet = hashSetOf<String>()

    private fun addFavoriteList(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        leaderboard?.apply {
            // apply is inline, so this return leaves addFavoriteList and adds nothing when there
            // are no favorites.
            val favoritePlayers = getFavoritePlayers(this).takeIf { it.isNotEmpty() } ?: return
            // When favorites exist, the section is a header showing the round, then the favorite
            // rows, then one banner ad.
            val currentRound = this.currentRound
            leaderboardPlayers.add(
                    ScoringModuleViewModel( // header
                            ListHeaderLabel(
                                    getString(R.string.scoring_view_my_favorites),
                                    roundNumber = getString(R.string.scoring_view_round, currentRound)
                            )))

            leaderboardPlayers.addAll(favoritePlayers)
            leaderboardPlayers.add(ScoringModuleViewModel(DFPAdItem(AdType.BANNER, DFPAppSection.SCORING)))
        }
    }

    /**
     * Each polled leaderboard emission triggers a playoff request. A playoff failure becomes an
     * empty list, so the leaderboard still shows.
     */
    private fun loadData() {
        disposable?.dispose()

        disposable = ScoringLoader.getInstance().scoringWithPolling
                .flatMap {
                    // Set on the io thread before the playoff request, so the cached leaderboard
                    // is updated even if the chain later fails.
                    leaderboard = it
                    ScoringLoader.getInstance().playoff
                            .map { listOf(it) }
                            .onErrorReturn { throwable ->
                                Timber.e(throwable)
                                // An empty list gives a null playOff in the subscriber, which
                                // removes any earlier playoff section.
                                emptyList<PlayOff>()
                            }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ playOffs ->
                    this.playOff = playOffs.firstOrNull()
                    // Runs on the main thread because of observeOn, as the view updates require.
                    parseScoringData(leaderboardPlayers)
                }, { throwable ->
                    Timber.e(throwable)

                    // If the request fails, a non-empty cached leaderboard is still shown. The error
                    // state appears only when there is no leaderboard data.
                    leaderboard?.apply {
                        // failed to get new data, supress it and just
                        // parse the cached scoring data
                        if (this.players.isNotEmpty()) {
                            parseScoringData(leaderboardPlayers)
                            // Returning here skips errorState, so cached rows stay on screen.
                            return@subscribe
                        }
                    }

                    // show the error state, default it to empty view which we will show.
                    errorState()
                })
    }

    /**
     * Rebuilds the list, then shows the empty or error view when nothing was added.
     */
    private fun parseScoringData(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        parsePlayOffResponse(leaderboardPlayers)

        fetchComplete(leaderboardPlayers.isEmpty())
    }


    /**
     * Builds the list in this order: playoff header and players, favorites section, leaderboard
     * header, full leaderboard with cut line and ads, then the legend.
     */
    private fun parsePlayOffResponse(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        leaderboardPlayers.clear()
        // Only adds ids. The favorite-change handler clears the set beforehand so that removals
        // take effect.
        favoritePlayerSet.addAll(userPreferences.favoritePlayersIds)

        playOff?.apply {
            if (this.players.isNotEmpty()) {
                // The holes for the playoff header come from the first playoff player only.
                val holes = this.players[0].holes
                addPlayOffHeader(leaderboardPlayers, holes)

                this@ScoringFragment.playOff?.apply {
                    this.players.forEach {player ->
                        val index = leaderboardPlayers.size
                        val isFavorite = favoritePlayerSet.contains(player.id)
                        leaderboardPlayers.add(ScoringModuleViewModel(
                                PlayOffPlayer(index, isFavorite, player, this)))
                    }
                }
            }
        }

        parseLeaderboardResponse(leaderboardPlayers)
    }

    private fun parseLeaderboardResponse(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        // add the full leaderboard view
        leaderboard?.apply {
            if (this.players.isNotEmpty()) {
                // Search covers every leaderboard player, whatever the favorites and cut line.
                searchAdapter.setData(this.players)  // add all players to search
                addFavoriteList(leaderboardPlayers)
                addLeaderboardHeader(leaderboardPlayers, this.currentRound)
                val fullLeaderboard: MutableList<ScoringModuleViewModel<*>> = mutableListOf()
                var cutAdded = false
                // Before each player, a cut line is tried at that index until one is added. With a
                // shown cut count of 3, players 0 to 2 are added, then the cut line, then player
                // 3. A count equal to players.size is never reached, so no line is added.
                this.players.forEachIndexed { index, _ ->
                    if (!cutAdded) {
                        cutAdded = addCutLine(this.tournamentCut, fullLeaderboard, index)
                    }

                    val player = this.players[index]
                    // Position within the full leaderboard, counting the cut line. With the cut at
                    // 3, player 3 gets rosterIndex 4. It is taken before ads are placed.
                    val rosterIndex = fullLeaderboard.size

                    val isFavorite = favoritePlayerSet.contains(player.id)
                    fullLeaderboard.add(ScoringModuleViewModel( // leaderboard player item.
                            LeaderboardPlayer(rosterIndex, isFavorite, player, this)
                    ))
                }

                // DFPUtil gets the leaderboard only after every rosterIndex has been set, with a
                // factory that wraps each ad type in a view model.
                insertAds(fullLeaderboard)

                leaderboardPlayers.addAll(fullLeaderboard)

                if (this.players.isNotEmpty()) {
                    // The legend is always the last item.
                    addLeaderboardFooter(leaderboardPlayers)
                }
            }
        }

        // done check, then update the views.
        updateLeaderboardItems(leaderboardPlayers)
    }

    private fun updateLeaderboardItems(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        // The layout manager's state is saved before the adapter items change and restored after,
        // so the visible scroll position is kept.
        view!!.players_score_list.layoutManager.onSaveInstanceState().apply {
            // just submit a copy of the list back, so diff util updates more effectively and reduces
            // bindviewholder calls.
            adapter.items = leaderboardPlayers.toList()

            view!!.players_score_list.layoutManager.onRestoreInstanceState(this)
        }
    }

    /**
     * Keeps leaderboard order, not the order of favoriting, and numbers entries 0 to n-1 within
     * the favorites list. Each rebuild calls it twice, once from addFavoriteList and once from
     * addLeaderboardHeader.
     */
    private fun getFavoritePlayers(leaderboard: Leaderboard?): List<ScoringModuleViewModel<LeaderboardPlayer>> {
        val list: MutableList<ScoringModuleViewModel<LeaderboardPlayer>> = mutableListOf()
        leaderboard?.apply {
            if (this.players.isNotEmpty() && favoritePlayerSet.isNotEmpty()) {
                val favoritePlayers = mutableListOf<Player>()

                this.players.forEach {
                    if (favoritePlayerSet.contains(it.id)) {
                        favoritePlayers.add(it)
                    }
                }

                favoritePlayers.forEach {
                    list.add(ScoringModuleViewModel(
                            LeaderboardPlayer(list.size, true, it, this)
                    ))
                }
            }
        }

        return list
    }

    private fun insertAds(fullLeaderboard: MutableList<ScoringModuleViewModel<*>>) {
        DFPUtil.insertAds(
                DFPAppSection.SCORING,
                fullLeaderboard,
                AdType.BANNER) {
            ScoringModuleViewModel(DFPAdItem(it, DFPAppSection.SCORING))
        }
    }

    /**
     * Returns true once a line is added, so the caller stops checking. The actual cut takes
     * priority. The projected cut is used only when the actual cut is not shown or its count does
     * not match this index.
     */
    private fun addCutLine(tournamentCut: TournamentCut?, fullLeaderboard: MutableList<ScoringModuleViewModel<*>>, currentIndex: Int): Boolean {
        tournamentCut?.apply {
            // if we have a cut, add it next to entry
            if (this.isShown && this.count == currentIndex) {

                fullLeaderboard.add(
                        ScoringModuleViewModel(
                                CutLine(getString(R.string.scoring_view_missed_cut))))

                return true
            } else if (this.isShowProjected && this.projectedCutCount == currentIndex) {
                fullLeaderboard.add(ScoringModuleViewModel(
                        CutLine(getString(R.string.scoring_view_projected_cut))))
                return true
            }
        }

        return false
    }

    /**
     * When a favorites section exists, its header already shows the round, so this header turns
     * off both the round number and the leaderboard header.
     */
    private fun addLeaderboardHeader(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>, currentRound: Int) {
        // add the full leaderboard view.
        if (getFavoritePlayers(leaderboard).isEmpty()) {
            leaderboardPlayers.add(ScoringModuleViewModel(
                    ListHeaderLabel(
                            getString(R.string.scoring_view_full_leaderboard),
                            roundNumber = getString(R.string.scoring_view_round, currentRound))
            ))
        } else {
            leaderboardPlayers.add(ScoringModuleViewModel( // header
                    ListHeaderLabel(
                            getString(R.string.scoring_view_full_leaderboard),
                            roundNumber = getString(R.string.scoring_view_round, currentRound),
                            showRoundNumber = false,
                            showLeaderboardHeader = false
                    )))
        }
    }

    private fun addLeaderboardFooter(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>) {
        leaderboardPlayers.add(ScoringModuleViewModel(ScoreboardLegend()))
     }

    private fun addPlayOffHeader(leaderboardPlayers: MutableList<ScoringModuleViewModel<*>>, holes: List<Hole>) {
        leaderboardPlayers.add(ScoringModuleViewModel(PlayOffHeaderLabel(holes)))
    }

    /**
     * Runs on each resume, so the list stays hidden until loading finishes.
     */
    private fun fetchInProgress() {
        view!!.apply {
            progress_bar.visibility      = View.VISIBLE
            players_score_list.visibility  = View.GONE
            empty_list_view.visibility     = View.GONE
        }
    }

    /**
     * An empty list falls through to errorState. A non-empty one hides the empty view. Either way
     * the refresh spinner stops.
     */
    private fun fetchComplete(isListEmpty: Boolean = true) {
        view!!.apply {
            progress_bar.visibility = View.GONE
            players_score_list.visibility = View.VISIBLE
            scoring_swipe_layout.isRefreshing = false
            if (isListEmpty) {
                errorState()
            } else {
                empty_list_view.visibility = View.GONE
            }
        }

    }

    /**
     * Also hides the search results, so an open search overlay does not stay over the empty view.
     */
    private fun errorState() {
        view!!.apply {
            progress_bar.visibility = View.GONE
            scoring_swipe_layout.isRefreshing = false
            empty_list_view.visibility = View.VISIBLE
            players_score_list.visibility = View.GONE
            search_result_recycler_view.visibility = View.GONE
        }

    }

    companion object {

        const val PLAYER_ID_EXTRA = "player_id_extra"

        @JvmStatic
        fun newInstance(options: Bundle?): ScoringFragment {
            val instance = ScoringFragment()
            instance.arguments = options
            return instance
        }

        @JvmStatic
        fun playerInstanceArgs(playerId: String): Bundle {
            val args = Bundle()
            args.putString(PLAYER_ID_EXTRA, playerId)
            return args
        }
    }
}
