/*
 * Shows the home screen as a vertical list of modules and sends taps on them to the matching
 * screen, player or deep link. While the fragment is resumed, it registers a polling work
 * container with the data orchestrator and subscribes the module manager to the event bus. Both
 * are undone in onPause. The module manager reports back through onModulesComplete or
 * onAllModulesFailed, which fill the adapter or show the error text. Taps arrive in
 * onModuleItemClick, which on tablets closes an open live blog drawer before navigating.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.activities.NavigationController;
import com.valdano.pga.rydercup.adapters.home.HomeModuleAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.HomeAnalyticsCall;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.enums.HomeModuleType;
import com.valdano.pga.rydercup.enums.NavigationSource;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.model.course.CourseHole;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.DeepLinkUtil;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.HomeModuleManager;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The fragment is both the module manager's callback target and the adapter's click listener, so
 * results and taps both come back into this instance.
 */
public class HomeFragment extends NavigationFragment implements HomeModuleManager.HomeModuleCallbacks, BaseHomeModuleView.OnModuleClickListener
{
	/**
	 * These are filled in onCreateView and set back to null in onDestroyView.
	 */
	@BindView(R.id.fragment_home_recyclerview) RecyclerView recyclerView;
	@BindView(R.id.fragment_home_progressbar) ProgressBar progressBar;
	@BindView(R.id.fragment_home_errmsg) TextView errMsg;

	/**
	 * It is built with this fragment as its callbacks, so module results arrive in
	 * onModulesComplete or onAllModulesFailed.
	 */
	private final HomeModuleManager moduleManager = new HomeModuleManager(this);
	/**
	 * It is created in onActivityCreated, after onCreateView has given the RecyclerView its layout
	 * manager.
	 */
	private HomeModuleAdapter homeAdapter;
	private Unbinder unbinder;
	/**
	 * It is looked up from the hosting activity; when no drawer fragment sits at that id it stays
	 * null, and click handling then skips closing it.
	 */
	private LiveBlogDrawerFragment liveBlogDrawerFragment;

	public static HomeFragment newInstance()
	{
		return new HomeFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		// Each invalidation re-runs this method, for example when the live blog drawer opens or
		// closes. Clearing first keeps repeated inflation of the main menu from stacking duplicate
		// items.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.main, menu);
		if(DeviceUtils.isTablet()) {
			MenuItem menuItem = menu.findItem(R.id.action_leaderboard);
			if(menuItem != null) {
				Drawable drawable = menuItem.getIcon();
				if (drawable != null) {
					// mutate gives this icon its own drawable state, so the white tint does not
					// spread to other users of the same icon resource.
					drawable.mutate();
					drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
				}
				menu.findItem(R.id.action_minutebyminute).setVisible(true);
				// On tablets the minute-by-minute item is always shown, and the leaderboard item
				// only when Utils.isChamp() is true.
				menuItem.setVisible(Utils.isChamp());
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		MainActivity mainActivity = null;
		// The host may be another activity. The two known items then still return true, which
		// consumes the tap, but nothing happens.
		if(getActivity() instanceof MainActivity) {
			mainActivity = (MainActivity) getActivity();
		}

		int id = item.getItemId();

		switch (id)
		{
			case R.id.action_leaderboard:
				if (mainActivity != null) {
					mainActivity.handleLeaderboard();
				}
				return true;
			case R.id.action_minutebyminute:
				if (mainActivity != null) {
					mainActivity.handleMinuteByMinute();
				}
				return true;
			default:
				Timber.e("Unrecognized menu item");
				return super.onOptionsItemSelected(item);
		}
	}

	private void subscribeForPolling()
	{
		// There is one work unit per endpoint, keyed by that endpoint. Scoring is added only on
		// phones when isChamp is false, so a tablet polls just LIVE and HOMESCREEN.
		WorkContainer workContainer = new WorkContainer();

		workContainer.addWorkUnit(EndpointName.LIVE, new SingleWorkUnit(EndpointName.LIVE));
		workContainer.addWorkUnit(EndpointName.HOMESCREEN, new SingleWorkUnit(EndpointName.HOMESCREEN));
		if (!Utils.isChamp() && !DeviceUtils.isTablet()) {
			workContainer.addWorkUnit(EndpointName.SCORING, new SingleWorkUnit(EndpointName.SCORING));
		}
		// The simple class name is the subscription key. unsubscribeFromPolling removes by the
		// same key, so the two must stay in step.
		DataOrchestrator.getInstance(getContext()).subscribeForPolling(HomeFragment.class.getSimpleName(), workContainer);
	}

	private void unsubscribeFromPolling()
	{
		DataOrchestrator.getInstance(getContext()).removeWorkContainer(HomeFragment.class.getSimpleName());
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The adapter gets this fragment as its module click listener, which is how taps reach
		// onModuleItemClick.
		homeAdapter = new HomeModuleAdapter(MoatFactory.create(), this);
		recyclerView.setAdapter(homeAdapter);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Binding must come before any use of the view fields, including the recyclerView setup
		// below.
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		unbinder = ButterKnife.bind(this, view);

		if(getActivity() != null) {
			// The drawer fragment belongs to the activity, so it is found through the activity's
			// support fragment manager, not this fragment's.
			liveBlogDrawerFragment = (LiveBlogDrawerFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.liveblog_drawer_frag);
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

		return view;
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// Polling and event delivery stop here and restart in onResume, which ties them to the
		// time the screen is in the foreground.
		moduleManager.unsubscribeFromEventBus();
		unsubscribeFromPolling();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		subscribeForPolling();
		moduleManager.subscribeToEventBus();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		unbinder.unbind();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults)
	{
		switch (requestCode)
		{
			// Request code 1 is handled as the camera permission. Only a granted result is passed
			// on to the superclass; a cancelled request arrives as an empty array and counts as
			// denied.
			case 1:
			{
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					Timber.d("Access granted to Camera.");
					super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				}
				else
				{
					Timber.d("Access Denied to Camera.");
				}
				return;
			}
			default:
				Timber.e("Unrecognized request code: " + requestCode);
				break;
		}
	}

	// HomeModuleManager.HomeModuleCallbacks

	@Override
	public void onModulesComplete(@NonNull List<HomeModuleViewModel> results, int flags)
	{
		// Results can arrive after the fragment has left its activity. Returning early then avoids
		// touching the adapter and views.
		if (!isAdded())
		{
			return;
		}

		Timber.i("Modules complete");

		// The whole module list replaces the adapter's items. After that the list is shown and the
		// spinner and error text are hidden.
		homeAdapter.setItems(results);

		// Update UI
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		errMsg.setVisibility(View.GONE);
	}

	@Override
	public void onAllModulesFailed(@Nullable Throwable reason)
	{
		// Update UI
		progressBar.setVisibility(View.GONE);
		// The list is hidden and the error message takes its place.
		recyclerView.setVisibility(View.GONE);
		errMsg.setVisibility(View.VISIBLE);
	}

	// OnModuleClickListener

	@Override
	public void onModuleItemClick(@NonNull HomeModuleViewModel viewModel, @Nullable BaseModel item)
	{
		// On tablets the open live blog drawer would sit over the new screen, so it is closed
		// first.
		if(DeviceUtils.isTablet() && liveBlogDrawerFragment != null && liveBlogDrawerFragment.isDrawerOpen()) {
			liveBlogDrawerFragment.closeDrawer();
		}

		// This is null when the context does not implement NavigationController. Only the COURSE
		// branch uses it, and that branch then does nothing.
		NavigationController navController = getContext() instanceof NavigationController ? (NavigationController) getContext() : null;
		HomeModule module = viewModel.module();
		HomeModuleType moduleType = HomeModuleType.fromModule(module);

		switch (moduleType)
		{
			case TOPCONTENT_VIDEOS:
			case TOPCONTENT_NEWS:
			case TOPCONTENT_GALLERY:
			case CAROUSEL:
			case CTA:
			case SINGLE:
				if(item != null) {
					// These module types are expected to carry ContentItem entries. A tapped video
					// in a carousel plays every video of the carousel as a playlist, and any other
					// content opens on its own.
					ContentItem contentItem = (ContentItem)item;
					if(moduleType == HomeModuleType.CAROUSEL && ContentType.video == contentItem.getContentType()) {
						ContentContainer container = (ContentContainer) viewModel.model();
						preparePlaylist(container.getContentItem().getContentItems(), contentItem);
					} else {
						ContentUtils.displayContent((MainActivity) getActivity(), contentItem, this);
					}
				}
				else {
					// With no tapped item, the module's own deep link decides where to go.
					DeepLinkUtil.followDeepLink(module.getDeeplink(), getActivity());
				}
				break;
			case TOPCONTENT_LIVE:
				if(item != null) {
					LiveChannel channel = (LiveChannel)item;

					// If there's a link, just launch the link
					if(!TextUtils.isEmpty(channel.getExternalLink())) {
						ExternalIntentUtils.sendExternalIntent(getContext(), channel.getExternalLink());
					} else {
						ContentUtils.playStream((MainActivity) getActivity(), this, channel);
					}
				}
				break;
			case LEADERBOARD:
				// A non-empty deep link is parsed, resolved and used to relaunch the main
				// activity. An empty link leaves the tap unhandled.
				if(!TextUtils.isEmpty(module.getDeeplink())) {
					getContext().startActivity(MainActivity.getLaunchIntent(getContext(), DeepLinkUtil.determineDeepLink(Uri.parse(module.getDeeplink()))));
				}
				break;
			case COURSE:
				if (navController != null)
				{
					// Only a CourseHole item produces arguments; otherwise the course hole screen
					// opens with null arguments.
					Bundle args = (item != null && item instanceof CourseHole) ? CourseHoleFragment.instanceArgs((CourseHole) item) : null;
					navController.changeFragment(CourseHoleFragment.class.getSimpleName(), args, NavigationSource.EMBEDDED_CONTENT);
				}
				break;
			default:
				Timber.w("Unhandled click in module type '%s'", moduleType);
				break;
		}
	}

	private void preparePlaylist(@NonNull List<ContentItem> contentItems, @NonNull ContentItem defaultContentItem)
	{
		// The list is sized to the input, since filtering can only shrink it.
		final List<ContentItem> videos = new ArrayList<>(contentItems.size());

		// Filter out non-videos
		for (ContentItem contentItem : contentItems)
		{
			if (contentItem.getContentType() == ContentType.video)
			{
				videos.add(contentItem);
			}
		}

		// Example: items [article, videoA, gallery, videoB] with videoB tapped give videos
		// [videoA, videoB] and a start index of 1.
		VideoNavigator.playPlaylist(getActivity(), videos, videos.indexOf(defaultContentItem));
	}

	@Override
	public String getName()
	{
		return getString(R.string.nav_home);
	}

	@Override
	public AnalyticsCall call()
	{
		return new HomeAnalyticsCall();
	}
}
