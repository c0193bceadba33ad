/*
 * Shows the match alert switches and maps each switch to push-tag subscriptions held by the base
 * fragment's tags, subscribe and unsubscribe. updateUi adds an "all matches" row and, only when
 * that is off, a "close matches" row, with checked state read from the current tags. A scoring
 * request is made in onCreate, and while the fragment is registered between onResume and onPause,
 * EventBus events fill `sessions`; a Current event triggers one MATCHES request per active
 * session. finishUpdatingAlertsList rebuilds the per-match rows of `matches` from `sessions` and
 * hands the list to the adapter. onNotificationItemClicked turns each click into tag changes and,
 * for the all-matches row, into a rebuild of the list.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.adapters.matchalerts.MatchAlertsModuleAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsClick;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.listeners.NotificationItemClickListener;
import com.valdano.pga.rydercup.model.MatchAlertsModuleViewModel;
import com.valdano.pga.rydercup.model.SessionType;
import com.valdano.pga.rydercup.model.SingleNotification;
import com.valdano.pga.rydercup.model.matches.Session;
import com.valdano.pga.rydercup.model.singlematches.SingleSession;
import com.valdano.pga.rydercup.session.Current;
import com.valdano.pga.rydercup.session.StatusSession;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;
import com.valdano.pga.rydercup.viewmodels.BaseNotificationViewModel;
import com.valdano.pga.rydercup.viewmodels.MatchNotificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchAlertsListFragment extends NotificationsBaseFragment implements NotificationItemClickListener {

	@BindView(R.id.match_alerts_list) RecyclerView matchAlertsList;
	@BindView(R.id.match_alerts_progress_bar) ProgressBar progressBar;

	private MatchAlertsModuleAdapter adapter;
	/**
	 * Flat list of adapter rows. onNotificationItemClicked assumes index 0 is the all-matches row,
	 * which updateUi adds first.
	 */
	private List<MatchAlertsModuleViewModel> matches = new ArrayList<>();
	/**
	 * Match rows keyed by session type text, so a later event for the same type replaces the
	 * earlier list. Being a HashMap, it sets section order by iteration order, not arrival order.
	 */
	private HashMap<String, List<MatchNotificationViewModel>> sessions = new HashMap<>();

	/**
	 * Compared without regard to case, so "ACTIVE" also counts as an active session.
	 */
	private static final String CURRENT_ACTIVE_SESSION = "active";

	@NonNull
	public static MatchAlertsListFragment newInstance() {
		return new MatchAlertsListFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_match_alerts_list;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requests the SCORING endpoint at once. Event delivery to this fragment only starts once
		// onResume registers it.
		DataOrchestrator
				.getInstance(getContext())
				.executeWorkUnitImmediately(new SingleWorkUnit(EndpointName.SCORING));
	}

	@Override
	public void onPause() {
		super.onPause();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	private void inProgress() {
		progressBar.setVisibility(View.VISIBLE);
		matchAlertsList.setVisibility(View.GONE);
	}

	private void dataReceived() {
		progressBar.setVisibility(View.GONE);
		matchAlertsList.setVisibility(View.VISIBLE);
	}

	@Override
	protected void reset() {

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter is created here, not in configureUi, and finishUpdatingAlertsList calls it,
		// so session events must not be handled before this runs.
		adapter = new MatchAlertsModuleAdapter(this);
		matchAlertsList.setAdapter(adapter);
	}

	private void addAllMatches(boolean isChecked) {
		// The unique name is the same string as the title; enableSingleNotificationSwitch and
		// onNotificationItemClicked identify the row by it.
		SingleNotification notification = new SingleNotification(isChecked, getString(R.string.alert_match), getString(R.string.alert_match_desc), getString(R.string.alert_match));
		matches.add(new MatchAlertsModuleViewModel(notification));
	}

	private void addCloseMatches(boolean isChecked) {
		SingleNotification notification = new SingleNotification(isChecked, getString(R.string.alert_close_match), getString(R.string.alert_close_match_desc), getString(R.string.alert_close_match));
		matches.add(new MatchAlertsModuleViewModel(notification));
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void configureUi() {
		matchAlertsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		inProgress();
	}

	@Override
	protected void updateUi() {
		boolean subscribedToAllMatches = NotificationUtils.isSubscribedToAllMatches(tags);
		// Close matches are only considered when all matches is off, so at most one of the two
		// flags is true.
		boolean subscribedToCloseMatches = !subscribedToAllMatches && NotificationUtils.isSubscribedToCloseMatches(tags);

		addAllMatches(subscribedToAllMatches);
		// When all matches is on, no close-matches row is added, so the list starts with a single
		// switch row.
		if (subscribedToAllMatches) {
			enableSingleNotificationSwitch(getString(R.string.alert_match));
		} else {
			if (subscribedToCloseMatches) {
				enableSingleNotificationSwitch(getString(R.string.alert_close_match));
			}
			addCloseMatches(subscribedToCloseMatches);
		}
	}

	/**
	 * Checks the first SingleNotification row whose unique name matches. If no such row is in
	 * `matches`, it does nothing.
	 */
	private void enableSingleNotificationSwitch(@NonNull String uniqueName) {
		for (MatchAlertsModuleViewModel notification : matches) {
			if (notification.model() instanceof SingleNotification && ((SingleNotification) notification.model()).getUniqueName().equals(uniqueName)) {
				((SingleNotification) notification.model()).setChecked(true);
				break;
			}
		}
	}

	/**
	 * Recomputes every stored match row's registered flag from the current tags, using the tag set
	 * derived from its unique name.
	 */
	private void enableSubscribedMatchByMatch() {
		Set<Map.Entry<String, List<MatchNotificationViewModel>>> sessionsSet = sessions.entrySet();

		for (Map.Entry<String, List<MatchNotificationViewModel>> entry : sessionsSet) {
			List<MatchNotificationViewModel> rounds = entry.getValue();
			for (MatchNotificationViewModel round : rounds) {
				Set<String> match = NotificationUtils.getTaggifiedMatchByMatch(round.getUniqueName());
				round.setRegistered(NotificationUtils.isSubscribedToMatchByMatch(tags, match));
			}
		}
	}

	/**
	 * Subscribes or unsubscribes the tag set of every match in every stored session, one match at
	 * a time.
	 */
	private void toggleSubscriptionToMatchByMatch(boolean subscribe) {
		Set<Map.Entry<String, List<MatchNotificationViewModel>>> sessionsSet = sessions.entrySet();

		for (Map.Entry<String, List<MatchNotificationViewModel>> entry : sessionsSet) {
			List<MatchNotificationViewModel> rounds = entry.getValue();
			for (MatchNotificationViewModel round : rounds) {
				toggleSubscriptionForIndividualMatches(subscribe, round.getUniqueName());
			}
		}
	}

	private void toggleSubscriptionForIndividualMatches(boolean subscribe, String uniqueName) {
		Set<String> tag = NotificationUtils.getTaggifiedMatchByMatch(uniqueName);
		toggleSubscription(subscribe, tag);
	}

	@Override
	public String getName() {
		return getString(R.string.nav_match_alert);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(Session event) {

		// A null event or session skips storing but still rebuilds, so the progress bar is hidden
		// either way.
		if (event != null && event.getSession() != null) {
			sessions.put(event.getSession().getTypeText(), MatchNotificationViewModel.getMatchNotificationViewModels(event.getSession()));
			enableSubscribedMatchByMatch();
		}

		finishUpdatingAlertsList();
	}

	private void finishUpdatingAlertsList() {
		// Rows from earlier sessions are dropped before the current sessions are added again.
		Iterator<MatchAlertsModuleViewModel> iterator = matches.iterator();
		while (iterator.hasNext()) {
			Object model = iterator.next().model();
			if (model instanceof SessionType || model instanceof MatchNotificationViewModel) {
				iterator.remove();
			}
		}
		// Per-match rows are shown only when sessions exist and the user is not subscribed to all
		// matches. Otherwise only the switch rows that survived the removal above stay.
		if (!sessions.isEmpty() && !NotificationUtils.isSubscribedToAllMatches(tags)) {
			addMatchByMatch();
		}
		// The same list instance is passed each time, so later changes to `matches` reach the
		// adapter only through another setItems call.
		adapter.setItems(matches);
		dataReceived();
	}

	/**
	 * Appends a SessionType header for each session, then its match rows. For example
	 * {"Foursomes": [m1, m2]} adds header, m1, m2.
	 */
	private void addMatchByMatch() {
		Set<Map.Entry<String, List<MatchNotificationViewModel>>> rounds = sessions.entrySet();

		for(Map.Entry<String, List<MatchNotificationViewModel>> entry : rounds) {

			List<MatchNotificationViewModel> round = entry.getValue();
			matches.add(new MatchAlertsModuleViewModel(new SessionType(entry.getKey())));

			for(MatchNotificationViewModel alert : round) {
				matches.add(new MatchAlertsModuleViewModel(alert));
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(Current event) {
		// Each active session id becomes a MATCHES request carrying the id under "id". With an
		// error, a null event or no active session, the list is rebuilt at once so the spinner
		// stops.
		if (event != null && !event.doesErrorExist()) {
			ArrayList<String> activeSessions = new ArrayList<>();

			for(StatusSession session : event.getStatus().getSessions()) {
				if (CURRENT_ACTIVE_SESSION.equalsIgnoreCase(session.getStatus())) {
					activeSessions.add(session.getId());
				}
			}

			if (!activeSessions.isEmpty()) {

				for(String id : activeSessions) {
					Bundle args = new Bundle();
					args.putString("id", id);
					SingleWorkUnit singleWorkUnit = new SingleWorkUnit(EndpointName.MATCHES);
					singleWorkUnit.setBundle(args);
					DataOrchestrator
							.getInstance(getContext())
							.executeWorkUnitImmediately(singleWorkUnit);
				}

			} else {
				finishUpdatingAlertsList();
			}
		} else {
			finishUpdatingAlertsList();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(SingleSession event) {

		// Stores the session and rebuilds only when the event is non-null; a null event leaves the
		// list and progress bar unchanged.
		if (event != null) {
			sessions.put(event.getSession().getTypeText(), MatchNotificationViewModel.getMatchNotificationViewModels(event.getSession()));
			enableSubscribedMatchByMatch();
			finishUpdatingAlertsList();
		}

	}

	@Override
	public void onNotificationItemClicked(BaseNotificationViewModel notification, boolean isChecked) {
		// The label formats the row's unique name whichever way the switch was set.
		String label = getString(R.string.analytics_conversion_alerts_value_on, isChecked ? notification.getUniqueName() : notification.getUniqueName());
		TrackingUtil.getInstance().trackClickWithParam(AnalyticsClick.ALERTS, label);


		if (notification.getUniqueName().equals(getString(R.string.alert_match))) {

			inProgress();

			// Drops every row after index 0, keeping only the all-matches row.
			matches.subList(1, matches.size()).clear();

			// Turning all matches off restores an unchecked close-matches row and the per-match
			// rows. Turning it on unsubscribes every individual match and close matches instead.
			if (!isChecked) {
				addCloseMatches(false);
				addMatchByMatch();
			} else {
				toggleSubscriptionToMatchByMatch(false);
				subscriptionForCloseMatches(false);
			}

			adapter.setItems(matches);

			// The all-matches tags change only after the list has been swapped.
			subscriptionForAllMatches(isChecked);

			dataReceived();
		} else if (notification.getUniqueName().equals(getString(R.string.alert_close_match))) {
			// The close-matches switch changes tags only and leaves the list as it is.
			subscriptionForCloseMatches(isChecked);
		} else {
			// Any other row is taken to be a single match, and its unique name is turned into that
			// match's tag set.
			toggleSubscriptionForIndividualMatches(isChecked, notification.getUniqueName());
		}
	}

	private void subscriptionForAllMatches(boolean checked) {
		Set<String> tags = NotificationUtils.getTaggifiedAllMatches();
		toggleSubscription(checked, tags);
	}

	private void subscriptionForCloseMatches(boolean checked) {
		Set<String> tags = NotificationUtils.getTaggifiedCloseMatches();
		toggleSubscription(checked, tags);
	}

	/**
	 * Subscribes or unsubscribes each tag in turn; an empty set changes nothing.
	 */
	private void toggleSubscription(boolean checked, Set<String> tags) {
		for (String tag : tags) {
			if (checked) {
				subscribe(tag);
			} else {
				unsubscribe(tag);
			}
		}
	}

}
