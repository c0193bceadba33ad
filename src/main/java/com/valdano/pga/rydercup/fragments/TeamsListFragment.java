/*
 * Shows Ryder Cup team rosters in one of three modes picked by the stored teams type: a US list, a
 * Europe list, or a side-by-side compare screen. onCreate registers polling for the TEAMS endpoint
 * with DataOrchestrator, and each TeamsItem event is routed by onMessage to that mode's adapters,
 * which are created once and then refilled. In compare mode the adapters report picks through
 * onTeamSelected. Once a player from each side is held, phones push a TeamsComparisonFragment
 * after a two-second delay, while tablets poll individual points and fill the in-place compare
 * views when a PointWrapper event arrives. Views from onCreateView must exist before the first
 * event, since the handlers write straight into them.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.Constants;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.TeamsCompareAdapter;
import com.valdano.pga.rydercup.adapters.TeamsDataAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.TeamsPageAnalyticsCall;
import com.valdano.pga.rydercup.controls.PlayerComparePhotoView;
import com.valdano.pga.rydercup.controls.PlayerComparePointsView;
import com.valdano.pga.rydercup.controls.TeamAppearancesView;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.listeners.OnPlayerClickListener;
import com.valdano.pga.rydercup.listeners.OnTeamSelectedListener;
import com.valdano.pga.rydercup.model.points.PlayerPoints;
import com.valdano.pga.rydercup.model.points.PointWrapper;
import com.valdano.pga.rydercup.model.teams.TeamsItem;
import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class TeamsListFragment extends NavigationFragment implements OnTeamSelectedListener,OnPlayerClickListener
{
	/**
	 * The type goes into the fragment arguments rather than a field, so it is kept across
	 * recreation; getName reads it back and its result picks the layout and the event routing.
	 */
	public static TeamsListFragment newInstance(String teamsType)
	{
		TeamsListFragment fragment = new TeamsListFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TEAMS_TYPE, teamsType);
		fragment.setArguments(args);
		return fragment;
	}

	private static final String ARG_TEAMS_TYPE = "teamsType";

	// Selected US player
	private TeamsPlayerData mUSData;

	// Selected EU player
	private TeamsPlayerData mEUData;

	/**
	 * Holds the comparison screen waiting for the delayed push; it is cleared at every selection
	 * and again once the push has run.
	 */
	private DetailFragment mDetailFragment = null;

	private RecyclerView mUSTeamCompareRecyclerView;

	private RecyclerView mEUTeamCompareRecyclerView;

	/**
	 * Timber format: the number of players received, then a team label.
	 */
	private static final String DEBUG_LOG = "Received: %d points items for %s";

	/**
	 * Overlay shown on phones only, for the two seconds before the comparison screen is pushed.
	 */
	private View mCompareProgressView;

	// Tablet-only player comparison views
	private PlayerComparePhotoView mUSPlayerPhotoView,mEUPlayerPhotoView;

    private PlayerComparePointsView mUSPlayerPointsView, mEUPlayerPointsView;

	private TeamAppearancesView mUSTeamAppearanceView, mEUTeamAppearanceView;

    /**
     * Column count of the grid used for single-team lists on tablets; phones use a plain vertical
     * list.
     */
    private static final int TABLET_COLUMN_COUNT = 4;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Team data polling starts here, before any view exists, under this class's simple name as
		// the subscriber key.
		subscribeForPolling();
	}
	private void subscribeForPolling() {
		EndpointName endpoint = EndpointName.TEAMS;
		SingleWorkUnit unit = new SingleWorkUnit(endpoint);
		WorkContainer container = new WorkContainer();
		container.addWorkUnit(endpoint, unit);

		DataOrchestrator.getInstance(getContext()).subscribeForPolling(TeamsListFragment.class.getSimpleName(), container);
	}

	private void subscribePollingForPlayerPoints() {
		EndpointName endpoint = EndpointName.INDIVIDUAL_POINTS;
		SingleWorkUnit unit = new SingleWorkUnit(endpoint);
		WorkContainer container = new WorkContainer();
		container.addWorkUnit(endpoint, unit);

		// Points polling is registered under TeamsComparisonFragment's simple name, not this
		// class's.
		DataOrchestrator.getInstance(getContext()).subscribeForPolling(TeamsComparisonFragment.class.getSimpleName(), container);
	}

	/**
	 * Delivered on the main thread, so the handler can touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(TeamsItem teamsItem) {
		if (teamsItem == null) {
			return;
		}
		// getName returns an uppercased nav label, compared ignoring case with the team name
		// strings. Anything that matches neither, including the empty name from a missing or
		// unknown argument, falls to the compare branch.
		if (getName().equalsIgnoreCase(getString(R.string.team_usa))) {
			Timber.d(DEBUG_LOG, teamsItem.getTeams().getTeamsData().getUSTeamPlayersData().size(), "US Team");
			mProgressBar.setVisibility(View.GONE);
			setAdapter(teamsItem.getTeams().getTeamsData().getUSTeamPlayersData());
		} else if (getName().equalsIgnoreCase(getString(R.string.team_europe))) {
			Timber.d(DEBUG_LOG, teamsItem.getTeams().getTeamsData().getEUTeamPlayersData().size(), "EU Team");
			mProgressBar.setVisibility(View.GONE);
			setAdapter(teamsItem.getTeams().getTeamsData().getEUTeamPlayersData());
		} else {
			// Compare mode has one spinner per column, and both lists are filled from the same
			// event.
			mUSProgressBar.setVisibility(View.GONE);
			mEUProgressBar.setVisibility(View.GONE);
			Timber.d(DEBUG_LOG, teamsItem.getTeams().getTeamsData().getUSTeamPlayersData().size(), "US Team");
			Timber.d(DEBUG_LOG, teamsItem.getTeams().getTeamsData().getEUTeamPlayersData().size(), "Europe Team");
			setUSAdapterCompareTeam(teamsItem.getTeams().getTeamsData().getUSTeamPlayersData());
			setEUAdapterCompareTeam(teamsItem.getTeams().getTeamsData().getEUTeamPlayersData());
		}
	}

	@Override
	protected boolean shouldAutoTrackPageName()
	{
		// Returns false, so this screen is not tracked by page name automatically;
		// getAnalyticsName and call() provide its analytics values.
		return false;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view;
		// Uses the same test as onMessage, so the layout inflated here always sets the fields that
		// the event handler later writes to: mRecyclerView and mProgressBar for a single team, the
		// US/EU pairs for compare.
		if (getName().equalsIgnoreCase(getString(R.string.team_usa)) || getName().equalsIgnoreCase(getString(R.string.team_europe)))
		{
			view = inflater.inflate(R.layout.fragment_team_information, container, false);
			if (view != null)
			{
				mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_team_data_recyclerView);
				if(DeviceUtils.isTablet()) {
					mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), TABLET_COLUMN_COUNT));
				}else {
					mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
				}
				mProgressBar = (ProgressBar) view.findViewById(R.id.teams_data_Progress);
			}
		}
		else
		{
			view = inflater.inflate(R.layout.fragment_team_compare_information, container, false);
			if (view != null)
			{
				mUSTeamCompareRecyclerView = (RecyclerView) view.findViewById(R.id.team_compare_us_recyclerView);

				LinearLayoutManager usTeamLayoutManager = new LinearLayoutManager(getActivity());
				// With auto-measure off, the list's size comes from its layout parameters rather
				// than from measuring its rows.
				usTeamLayoutManager.setAutoMeasureEnabled(false);
				mUSTeamCompareRecyclerView.setLayoutManager(usTeamLayoutManager);
				mUSProgressBar = (ProgressBar) view.findViewById(R.id.teams_compare_usProgress);

				mEUTeamCompareRecyclerView = (RecyclerView) view.findViewById(R.id.team_compare_eu_recyclerView);

				LinearLayoutManager euTeamLayoutManager = new LinearLayoutManager(getActivity());
				euTeamLayoutManager.setAutoMeasureEnabled(false);
				mEUTeamCompareRecyclerView.setLayoutManager(euTeamLayoutManager);
				mEUProgressBar = (ProgressBar) view.findViewById(R.id.teams_compare_euProgress);

				mCompareProgressView = view.findViewById(R.id.teams_compare_Progress);

				// These views are looked up only on tablets; on phones the fields stay null, and
				// only the tablet points path reads them.
				if (DeviceUtils.isTablet())
				{
					mUSPlayerPhotoView = (PlayerComparePhotoView) view.findViewById(R.id.player_compare_us_photoview);
					mEUPlayerPhotoView = (PlayerComparePhotoView) view.findViewById(R.id.player_compare_eu_photoview);
					mUSPlayerPointsView = (PlayerComparePointsView) view.findViewById(R.id.player_compare_us_pointsview);
					mEUPlayerPointsView = (PlayerComparePointsView) view.findViewById(R.id.player_compare_eu_pointsview);
					// Points panels start with their team's default content until a PointWrapper
					// event fills them.
					mUSPlayerPointsView.setDefaultUI(getString(R.string.team_usa));
					mEUPlayerPointsView.setDefaultUI(getString(R.string.team_europe));
					mUSTeamAppearanceView = (TeamAppearancesView) view.findViewById(R.id.player_compare_us_team_appearance_view);
					mEUTeamAppearanceView = (TeamAppearancesView) view.findViewById(R.id.player_compare_eu_team_appearance_view);
				}

			}
		}
		return view;
	}

	/**
	 * Which of these is set depends on the mode chosen in onCreateView.
	 */
	private ProgressBar mProgressBar, mUSProgressBar, mEUProgressBar;

	@Override
	public String getAnalyticsName()
	{
		// With nav_teams as T and a name N, the result is "T N"; an unknown type gives "T " with a
		// trailing space.
		return String.format(Locale.getDefault(), "%s %s", BaseApplication.getContext().getString(R.string.nav_teams) , getName());
	}

	@Override
	public String getName()
	{
		// Both default to empty, so missing arguments or an unrecognised type give an empty name
		// rather than null.
		String teamsType = "";
		String name = "";
		if (getArguments() != null)
		{
			teamsType = getArguments().getString(ARG_TEAMS_TYPE, "");
		}
		if (teamsType.equalsIgnoreCase(Constants.TEAMS_TYPE_USA))
		{
			name = BaseApplication.getContext().getString(R.string.nav_teams_usa).toUpperCase();
		}
		else if (teamsType.equalsIgnoreCase(Constants.TEAMS_TYPE_EUROPE))
		{
			name = BaseApplication.getContext().getString(R.string.nav_teams_europe).toUpperCase();
		}
		else if (teamsType.equalsIgnoreCase("Compare"))
		{
			name = BaseApplication.getContext().getString(R.string.nav_teams_compare).toUpperCase();
		}
		return name;
	}

	@Override
	public AnalyticsCall call()
	{
		// Lowercased page name; it is empty when the type is unknown.
		return new TeamsPageAnalyticsCall(getName().toLowerCase());
	}

	private TeamsDataAdapter mTeamsDataAdapter;

	private RecyclerView mRecyclerView;

	/**
	 * The first call builds the adapter with this fragment as click listener and attaches it;
	 * later polls only replace its items, so the list keeps its adapter and the selection
	 * listener.
	 */
	public void setAdapter(List<TeamsPlayerData> teamsPlayerDataList)
	{
		if (mTeamsDataAdapter == null)
		{
			mTeamsDataAdapter = new TeamsDataAdapter(teamsPlayerDataList, getName(),this);
			mRecyclerView.setAdapter(mTeamsDataAdapter);
		}
		else
		{
			mTeamsDataAdapter.setItems(teamsPlayerDataList);
		}
	}

	private TeamsCompareAdapter mUSTeamsCompareAdapter;

	private TeamsCompareAdapter mEUTeamsCompareAdapter;

	/**
	 * The USA type passed here is what the adapter hands back to onTeamSelected, which uses it to
	 * fill the US slot.
	 */
	public void setUSAdapterCompareTeam(List<TeamsPlayerData> teamsPlayerDataList)
	{
		if (mUSTeamsCompareAdapter == null)
		{
			mUSTeamsCompareAdapter = new TeamsCompareAdapter(getActivity(), teamsPlayerDataList, Constants.TEAMS_TYPE_USA,this);
			mUSTeamCompareRecyclerView.setAdapter(mUSTeamsCompareAdapter);
		}
		else
		{
			mUSTeamsCompareAdapter.setItems(teamsPlayerDataList);
		}
	}

	public void setEUAdapterCompareTeam(List<TeamsPlayerData> teamsPlayerDataList)
	{
		if (mEUTeamsCompareAdapter == null)
		{
			mEUTeamsCompareAdapter = new TeamsCompareAdapter(getActivity(), teamsPlayerDataList, Constants.TEAMS_TYPE_EUROPE,this);
			mEUTeamCompareRecyclerView.setAdapter(mEUTeamsCompareAdapter);
		}
		else
		{
			mEUTeamsCompareAdapter.setItems(teamsPlayerDataList);
		}
	}

	@Override
	public void onTeamSelected(TeamsPlayerData teamsPlayerData, String mteamType, int position)
	{
		// Any pending comparison is dropped, so a stale one is not pushed for an earlier pair.
		mDetailFragment = null;
		// A second pick from the same team replaces the earlier one; a type that is neither value
		// changes no slot.
		if (mteamType.equalsIgnoreCase(Constants.TEAMS_TYPE_USA))
		{
			mUSData = teamsPlayerData;
		}
		if (mteamType.equalsIgnoreCase(Constants.TEAMS_TYPE_EUROPE))
		{
			mEUData = teamsPlayerData;
		}
		// Needs one pick from each side. For example, a US pick alone does nothing, and a later
		// Europe pick triggers the comparison.
		if (mEUData != null && mUSData != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("USData", mUSData);
			bundle.putSerializable("EUData", mEUData);
			mDetailFragment = TeamsComparisonFragment.newInstance(bundle);
			// Phones push a new screen. On tablets both picks are kept, so the PointWrapper
			// handler can look up their points.
			if (mDetailFragment != null && !DeviceUtils.isTablet()) {
				mCompareProgressView.setVisibility(View.VISIBLE);
				// The Handler binds to the calling thread's Looper, and the delayed task runs on
				// that thread.
				Handler handler = new Handler();
				// After 2000 ms the screen is pushed only if the fragment is still attached and
				// nothing has replaced it. The cleanup still runs either way: both lists are
				// deselected and both picks cleared, so the next comparison starts from empty.
				handler.postDelayed(() -> {
					if (getActivity() != null && mDetailFragment != null) {
						((MainActivity) getActivity()).pushFragment(mDetailFragment);
					}
					mUSTeamsCompareAdapter.deSelectRows();
					mEUTeamsCompareAdapter.deSelectRows();
					mUSData = null;
					mEUData = null;
					mCompareProgressView.setVisibility(View.GONE);
					mDetailFragment = null;
				}, 2000);

			} else {
				// Tablet shows the comparison in place once the points arrive
				subscribePollingForPlayerPoints();

			}
		}
	}

	/**
	 * Fills the tablet photo and appearance views. The current-year string is added to each
	 * player's appearance list if it is not already there. Example, with year Y: "A,B" becomes
	 * "A,B,Y", "A,Y" stays as it is, and a null list becomes "Y" alone.
	 */
	public void setTabletPlayerCompareData(TeamsPlayerData mUSData,TeamsPlayerData mEUData)
	{
		mUSPlayerPhotoView.setPlayerDetails(mUSData);
		mEUPlayerPhotoView.setPlayerDetails(mEUData);
       String usAppearance =getString(R.string.teams_current_ryder_year);
		if(mUSData.getAppearance() != null) {
			// contains is a substring check, so the year counts as present wherever it occurs in
			// the text.
			if (mUSData.getAppearance().contains(getString(R.string.teams_current_ryder_year))) {
				usAppearance = mUSData.getAppearance();
			} else {
				usAppearance = mUSData.getAppearance().concat(","+getString(R.string.teams_current_ryder_year));
			}
		}
        mUSTeamAppearanceView.setAppearanceGridData(usAppearance,getString(R.string.team_usa));

		// Same rule for the Europe player.
		String euAppearance =getString(R.string.teams_current_ryder_year);
		if(mEUData.getAppearance() != null) {
			if (mEUData.getAppearance().contains(getString(R.string.teams_current_ryder_year))) {
				euAppearance = mEUData.getAppearance();
			} else {
				euAppearance = mEUData.getAppearance().concat(","+getString(R.string.teams_current_ryder_year));
			}
		}
		mEUTeamAppearanceView.setAppearanceGridData(euAppearance,getString(R.string.team_europe));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(PointWrapper pointWrapper) {
		// Events are ignored until a player from each side is picked. On phones the picks are
		// cleared after the push, so later polls do nothing here.
		if (pointWrapper == null || mUSData == null || mEUData == null) {
			return;
		}
		// Points are looked up by team name plus player id.
		PlayerPoints usPlayerPoints = pointWrapper.getPlayerPoints(mUSData.getTeamName(),mUSData.getPlayerId());
		PlayerPoints euPlayerPoints = pointWrapper.getPlayerPoints(mEUData.getTeamName(),mEUData.getPlayerId());
		mUSPlayerPointsView.setPlayerPointsDetails(getString(R.string.team_usa),usPlayerPoints);
		mEUPlayerPointsView.setPlayerPointsDetails(getString(R.string.team_europe),euPlayerPoints);
		// Every points poll also rewrites the photo and appearance views for the current pair.
		setTabletPlayerCompareData(mUSData, mEUData);
	}

	@Override
	public void onPlayerClicked(String playerName)
	{
		String templateUrl = ConfigManager.getConfigManager().getAppConfig().getWebViewConfig().getTeamPlayerDetailUrl();
		// Hyphens are doubled before spaces turn into hyphens, so a name's own hyphens stay
		// distinct. "Jon Smith-Doe" becomes "Jon-Smith--Doe"; doing it the other way round would
		// double the new hyphens too.
		String trimmedPlayerName = playerName.replace("-","--").replace(" ", "-");
		// The configured template holds the literal placeholder [player-name], and every
		// occurrence of it is replaced.
		String detailUrl = templateUrl.replace("[player-name]", trimmedPlayerName);
		Bundle bundle = new Bundle();
		bundle.putSerializable(PlayerDetailFragment.playerDetailUrl,detailUrl);
		PlayerDetailFragment detailFragment = PlayerDetailFragment.newInstance(detailUrl);

		// Pushes only while attached to an activity.
		if (detailFragment != null && getActivity() != null) {
			((MainActivity) getActivity()).pushFragment(detailFragment);
		}
	}
}
