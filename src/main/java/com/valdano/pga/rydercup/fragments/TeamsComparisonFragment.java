/*
 * Shows a side-by-side comparison of one US and one European player, filled in from the points
 * data that a polling subscription delivers. onCreate registers an INDIVIDUAL_POINTS polling job
 * with DataOrchestrator. The fragment listens on EventBus only between onResume and onPause. Each
 * PointWrapper it receives re-reads both players from the arguments, looks up their points, builds
 * their appearance lists and then reveals the details layout. Page tracking is done by hand once
 * data is shown, so the analytics name can carry both player names.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.controls.PlayerComparePhotoView;
import com.valdano.pga.rydercup.controls.PlayerComparePointsView;
import com.valdano.pga.rydercup.controls.TeamAppearancesView;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.model.points.PlayerPoints;
import com.valdano.pga.rydercup.model.points.PointWrapper;
import com.valdano.pga.rydercup.model.teams.TeamsPlayerData;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamsComparisonFragment extends DetailFragment {

    /**
     * View fields are assigned in onCreateView and first used in onMessage, which can only run
     * after onResume, so they are set by then.
     */
    private PlayerComparePhotoView mUSPlayerPhotoView;
    private PlayerComparePhotoView mEUPlayerPhotoView;
    private PlayerComparePointsView mUSPlayerPointsView;
    private PlayerComparePointsView mEUPlayerPointsView;
    private TeamAppearancesView mUSTeamAppearanceView;
    private TeamAppearancesView mEUTeamAppearanceView;
    /**
     * Re-read from the arguments on every points message; getAnalyticsName also reads them and
     * falls back to empty names while they are null.
     */
    private TeamsPlayerData mUsPlayerData;
    private TeamsPlayerData mEuPlayerData;
    private LinearLayout mMainLinearLayout;
    private ProgressBar mProgressBar;

    /**
     * Keys under which the caller must put a Serializable TeamsPlayerData for each side.
     */
    public static final String BUNDLE_US_TEAM_MEMBER = "USData";
    public static final String BUNDLE_EU_TEAM_MEMBER = "EUData";

    /**
     * The bundle needs both keys; if either player is missing, onMessage changes nothing and the
     * details layout stays hidden.
     */
    public static TeamsComparisonFragment newInstance(final Bundle bundle) {
        final TeamsComparisonFragment teamsComparisonFragment = new TeamsComparisonFragment();
        teamsComparisonFragment.setArguments(bundle);
        return teamsComparisonFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        // Runs once per fragment creation, with the simple class name as the subscription key.
        subscribeForPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, so the check keeps repeated
        // resumes safe.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops view updates while the fragment is not in the foreground.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.player_compare_control_layout, container, false);
        if (rootView != null) {
            mProgressBar = (ProgressBar) rootView.findViewById(R.id.player_compare_progress);
            mMainLinearLayout = (LinearLayout) rootView.findViewById(R.id.player_compare_details_linearlayout);

            mUSPlayerPhotoView = (PlayerComparePhotoView) rootView.findViewById(R.id.player_compare_us_photoview);
            mUSPlayerPointsView = (PlayerComparePointsView) rootView.findViewById(R.id.player_compare_us_pointsview);
            mUSTeamAppearanceView = (TeamAppearancesView) rootView.findViewById(R.id.player_compare_us_team_appearance_view);

            mEUPlayerPhotoView = (PlayerComparePhotoView) rootView.findViewById(R.id.player_compare_eu_photoview);
            mEUPlayerPointsView = (PlayerComparePointsView) rootView.findViewById(R.id.player_compare_eu_pointsview);
            mEUTeamAppearanceView = (TeamAppearancesView) rootView.findViewById(R.id.player_compare_eu_team_appearance_view);

            // Details stay hidden until the first points message fills them in.
            mMainLinearLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    private void subscribeForPolling() {
        final DataOrchestrator dataOrchestrator = DataOrchestrator.getInstance(getContext());
        final SingleWorkUnit workUnit = new SingleWorkUnit(EndpointName.INDIVIDUAL_POINTS);
        final WorkContainer workContainer = new WorkContainer();
        workContainer.addWorkUnit(EndpointName.INDIVIDUAL_POINTS, workUnit);
        dataOrchestrator.subscribeForPolling(TeamsComparisonFragment.class.getSimpleName(), workContainer);
    }

    /**
     * Delivered on the main thread because the handler updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PointWrapper pointWrapper) {
        // A null wrapper or missing arguments skips the update entirely.
        if (pointWrapper != null && getArguments() != null) {
            mUsPlayerData = (TeamsPlayerData) getArguments().getSerializable(BUNDLE_US_TEAM_MEMBER);
            mEuPlayerData = (TeamsPlayerData) getArguments().getSerializable(BUNDLE_EU_TEAM_MEMBER);
            if (mUsPlayerData != null && mEuPlayerData != null) {
                mUSPlayerPhotoView.setPlayerDetails(mUsPlayerData);
                mEUPlayerPhotoView.setPlayerDetails(mEuPlayerData);

                // Each player's points are found by team name plus player id in the shared
                // wrapper.
                final PlayerPoints usPlayerPoints = pointWrapper.getPlayerPoints(mUsPlayerData.getTeamName(), mUsPlayerData.getPlayerId());
                final PlayerPoints euPlayerPoints = pointWrapper.getPlayerPoints(mEuPlayerData.getTeamName(), mEuPlayerData.getPlayerId());

                mUSPlayerPointsView.setPlayerPointsDetails(getString(R.string.team_usa), usPlayerPoints);
                mEUPlayerPointsView.setPlayerPointsDetails(getString(R.string.team_europe), euPlayerPoints);

                //US Appearances
                String defaultAppearances = getString(R.string.teams_current_ryder_year);
                String usAppearances;

                // The current Ryder year string is added to the appearance list if the list does
                // not already contain it as a substring; for example "2012,2014" becomes
                // "2012,2014," followed by that year string. A null appearance gives the year
                // string alone.
                if(mUsPlayerData.getAppearance() != null) {
                    if(mUsPlayerData.getAppearance().contains(getString(R.string.teams_current_ryder_year))) {
                        usAppearances = mUsPlayerData.getAppearance();
                    }
                    else {
                        StringBuilder tempAppreance = new StringBuilder();
                        tempAppreance.append(mUsPlayerData.getAppearance());
                        tempAppreance.append(',');
                        tempAppreance.append(getString(R.string.teams_current_ryder_year));
                        usAppearances = tempAppreance.toString();
                    }
                }
                else {
                    usAppearances = defaultAppearances;
                }

                // The team label string is passed along with the appearance list.
                mUSTeamAppearanceView.setAppearanceGridData(usAppearances, getString(R.string.team_usa));

                //EU Appearances
                defaultAppearances = getString(R.string.teams_current_ryder_year);
                String euAppearances;

                // Same rule as the US side: add the current year string unless it is already
                // present, and use it alone when the appearance is null.
                if(mEuPlayerData.getAppearance() != null) {
                    if(mEuPlayerData.getAppearance().contains(getString(R.string.teams_current_ryder_year))) {
                        euAppearances = mEuPlayerData.getAppearance();
                    }
                    else {
                        StringBuilder tempAppreance = new StringBuilder();
                        tempAppreance.append(mEuPlayerData.getAppearance());
                        tempAppreance.append(',');
                        tempAppreance.append(getString(R.string.teams_current_ryder_year));
                        euAppearances = tempAppreance.toString();
                    }
                }
                else {
                    euAppearances = defaultAppearances;
                }

                mEUTeamAppearanceView.setAppearanceGridData(euAppearances, getString(R.string.team_europe));

                // Swaps the progress indicator for the filled-in details.
                mProgressBar.setVisibility(View.GONE);
                mMainLinearLayout.setVisibility(View.VISIBLE);

                // Tracked here instead of automatically, so the page name includes both loaded
                // player names.
                TrackingUtil.getInstance().trackPageView(this);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the notification action on this screen; the null check covers menus that lack it.
        final MenuItem item = menu.findItem(R.id.action_notification);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public String getName() {
        return getString(R.string.teams_comparison);
    }

    @Override
    protected boolean shouldAutoTrackPageName() {
        return false;
    }

    @Override
    public String getAnalyticsName() {
        // Produces "<screen name>: <US name> vs <EU name>". Before any data is loaded, both names
        // are empty strings.
        return String.format(Locale.getDefault(), "%s: %s vs %s",
                             getName(),
                             mUsPlayerData == null ? "" : mUsPlayerData.getPlayerName(),
                             mEuPlayerData == null ? "" : mEuPlayerData.getPlayerName());
    }
}
