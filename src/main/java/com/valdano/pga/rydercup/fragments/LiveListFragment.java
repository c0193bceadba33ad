/*
 * Shows the live channels in a pull-to-refresh list and plays video or radio streams from it.
 * Between onStart and onStop the fragment subscribes to the view model's live-channel stream and
 * starts polling. Each result arrives on the main thread in populate, which hides the progress
 * view, toggles the empty view and rebuilds the adapter items. The current radio station is held
 * both in currentlyPlayingRadioStationId and in the adapter. Switching stations while the radio
 * service runs takes two steps: the clicked card is stored as pending and the radio is stopped,
 * then the PAUSE broadcast plays the pending card.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.util.Strings;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.ContentAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.LiveAnalyticsCall;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.listeners.OnContentClickListener;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.live.LiveChannel;
import com.valdano.pga.rydercup.service.RadioService;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.utils.ExternalIntentUtils;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.viewmodels.ContentCardViewModel;
import com.valdano.pga.rydercup.viewmodels.live.LiveVideoViewModel;
import com.valdano.pga.rydercup.viewmodels.live.LiveVideoViewModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import timber.log.Timber;

public class LiveListFragment extends NavigationFragment
    implements OnContentClickListener, SwipeRefreshLayout.OnRefreshListener {

  public static final String STREAM_VIEW_MODEL = "STREAM_VIEW_MODEL";

  /**
   * Column count of the tablet grid; phones get a single-column linear list instead.
   */
  private static final int TABLET_COLUMN_COUNT = 3;

  @BindView(R.id.media_recycler_view) RecyclerView recyclerView;
  @BindView(R.id.media_swipe_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(com.valdano.pga.rydercup.us.R.id.content_progress) View progress;
  @BindView(R.id.media_empty) View emptyView;
  private Unbinder unbinder;
  private ContentAdapter contentAdapter;

  private LiveVideoViewModel liveVideoViewModel;
  private Disposable liveVideosDisposable;

  /**
   * Card to play once the running radio service reports PAUSE. It is set only when an audio
   * channel other than the current station is clicked while the service runs, and it is cleared
   * right after it is played.
   */
  @Nullable private ContentCardViewModel pendingRadioStationChange;
  /**
   * Channel id of the station this fragment believes is playing, or null for none. onResume
   * compares it with RadioService.getRadioStationId to bring the cards back in step.
   */
  private String currentlyPlayingRadioStationId = null;

  /**
   * Reacts only to the PAUSE status in the radioStatus extra. With a pending change it plays that
   * card, which also records it as the current station. Otherwise it clears the current station so
   * no card is marked as playing. Other statuses are ignored.
   */
  private BroadcastReceiver radioBroadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      final RadioService.RadioStatus status =
          (RadioService.RadioStatus) intent.getSerializableExtra("radioStatus");

      if (status == RadioService.RadioStatus.PAUSE) {
        if (pendingRadioStationChange != null) {
          playMedia(pendingRadioStationChange);
          pendingRadioStationChange = null;
        } else {
          changeRadioStation(null);
        }
      }
    }
  };

  public static LiveListFragment newInstance() {
    final LiveListFragment fragment = new LiveListFragment();
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);

    // Each fragment instance gets its own view model, which supplies the observable and the poll
    // start and stop calls used by startLiveVideo and stopLiveVideo.
    liveVideoViewModel = new LiveVideoViewModelImpl();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_media_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Tablets lay the cards out in a grid of TABLET_COLUMN_COUNT (3) columns; other devices get a
    // vertical list.
    if (DeviceUtils.isTablet()) {
      final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), TABLET_COLUMN_COUNT);
      recyclerView.setLayoutManager(gridLayoutManager);
    } else {
      final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(linearLayoutManager);
    }
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    // Subscription, polling and the radio receiver are tied to the started state and undone in
    // onStop. The receiver is registered only while the fragment is attached to an activity.
    startLiveVideo();
    IntentFilter intentFilter = new IntentFilter("radioBroadcast");
    if (getActivity() != null) {
      getActivity().registerReceiver(radioBroadcastReceiver, intentFilter);
    }
  }

  @Override public void onStop() {
    stopLiveVideo();
    if (getActivity() != null) {
      getActivity().unregisterReceiver(radioBroadcastReceiver);
    }
    super.onStop();
  }

  @Override public void onResume() {
    super.onResume();
    final String stationId = RadioService.getRadioStationId();
    // nullToEmpty makes a null id and an empty id compare equal, so having no station on both
    // sides is not a change. If the fragment recorded a station but the service now reports null,
    // changeRadioStation(null) clears the playing marker on the cards.
    if (!Strings.nullToEmpty(currentlyPlayingRadioStationId).equals(Strings.nullToEmpty(stationId))) {
      changeRadioStation(stationId);
    }
  }

  /**
   * Subscribes first and then asks the view model to poll. Results are delivered on the main
   * thread to populate, and errors are only logged through Timber.
   */
  public void startLiveVideo() {
    final io.reactivex.Observable<LiveVideoViewModel.LiveVideoStream> observable =
        liveVideoViewModel.getLiveChannelsObservable();
    liveVideosDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::populate, Timber::e);
    liveVideoViewModel.pollLiveChannels();
  }

  /**
   * Stops polling and disposes the subscription. The disposable is nulled afterwards, so a
   * repeated call, as onRefresh makes before restarting, skips the dispose.
   */
  public void stopLiveVideo() {
    liveVideoViewModel.stopPollingLiveChannels();
    if (liveVideosDisposable != null) {
      liveVideosDisposable.dispose();
      liveVideosDisposable = null;
    }
  }

  /**
   * Converts the list into the array that ContentCardViewModel.createContentViewModel takes,
   * passing null when there are no channels. The adapter is created once and attached only if the
   * RecyclerView is not already using it. Its items are then rebuilt with the saved IP region and
   * the station RadioService currently reports. Nothing is updated while the fragment has no
   * context.
   */
  public void setAdapter(List<LiveChannel> liveChannels) {
    final LiveChannel[] channelArr;
    if (liveChannels != null) {
      channelArr = liveChannels.toArray(new LiveChannel[liveChannels.size()]);
    } else {
      channelArr = null;
    }

    if (contentAdapter == null) {
      contentAdapter = new ContentAdapter(DFPAppSection.LIVE, this);
    }
    if (recyclerView.getAdapter() != contentAdapter) {
      recyclerView.setAdapter(contentAdapter);
    }

    if (getContext() != null) {
      final String regionCode = UserPreferences.getInstance().getSavedData(UserPreferences.IP_REGION);
      final String stationId = RadioService.getRadioStationId();
      contentAdapter.setCurrentRadioStationId(stationId);
      contentAdapter.setItems(ContentCardViewModel.createContentViewModel(getContext(), channelArr, regionCode));
    }
  }

  @Override public void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  /**
   * Called on the main thread for each emission of the live-channel stream.
   */
  private void populate(@NonNull final LiveVideoViewModel.LiveVideoStream liveVideoStream) {
    progress.setVisibility(View.GONE);
    if (!liveVideoStream.liveChannels.isEmpty()) {
      // Disable the channels while the live player is offline
      if (!liveVideoStream.isLivePlayerOnline) {
        // The enabled flag is changed on the channel objects themselves before setAdapter builds
        // the card view models from them.
        for (final LiveChannel channel : liveVideoStream.liveChannels) channel.setEnabled(false);
      }
      emptyView.setVisibility(View.GONE);
      setAdapter(liveVideoStream.liveChannels);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      setAdapter(null);
    }
    // Stops a pull-to-refresh spinner in both the empty and the non-empty case.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public String getName() {
    return getString(R.string.nav_live);
  }

  /**
   * Inactive cards are ignored. A live card with a non-empty external link opens that link outside
   * the app; every other active card goes through mediaClicked.
   */
  @Override public void onContentItemClicked(ContentCardViewModel model, View view) {
    if (model.isActive()) {
      if ((model.getContentType() == ContentType.live) && !TextUtils.isEmpty(model.getExternalLink())) {
        ExternalIntentUtils.sendExternalIntent(getContext(), model.getExternalLink());
      } else {
        mediaClicked(model);
      }
    }
  }

  /**
   * Audio channels need the running radio service stopped first. Clicking a different station
   * stores it as pending, so the PAUSE broadcast starts it. Clicking the current station only
   * stops the radio, and the PAUSE broadcast then clears the current station. Video channels, and
   * audio when no service runs, are played directly.
   */
  private void mediaClicked(final ContentCardViewModel model) {
    if (getContext() == null) {
      return;
    }

    LiveChannel channel = (LiveChannel) model.getSingleItem();
    if (channel.isAudio()) {

      if (ContentUtils.isServiceRunning(RadioService.class)) {
        if (!isSameRadioStation(channel)) {
          // we need to pause the service and change the stream currently playing
          pendingRadioStationChange = model;
        }

        pauseRadio();
      } else {
        playMedia(model);
      }
    } else {
      playMedia(model);
    }
  }

  /**
   * Returns false when the channel or its id is null, so such a channel never matches, even when
   * no station is recorded.
   */
  private boolean isSameRadioStation(LiveChannel channel) {
    return channel != null
        && channel.getChannelId() != null
        && channel.getChannelId().equals(currentlyPlayingRadioStationId);
  }

  private void pauseRadio() {
    RadioService.stopLiveRadio(getActivity());
  }

  /**
   * Does nothing unless the host is MainActivity, because ContentUtils.playStream takes that
   * activity type.
   */
  private void playMedia(ContentCardViewModel model) {
    // play the media that we want
    if (getActivity() instanceof MainActivity) {
      LiveChannel channel = (LiveChannel) model.getSingleItem();
      ContentUtils.playStream((MainActivity) getActivity(), this, channel);

      // An audio station becomes the currently playing one shown on the cards.
      if (channel.isAudio()) {
        changeRadioStation(channel.getChannelId());
      }
    }
  }

  /**
   * Updates both the fragment's record and the adapter, then redraws every card. Before the
   * adapter exists only the field changes; setAdapter later reads the station id from
   * RadioService.
   */
  private void changeRadioStation(String channelId) {
    currentlyPlayingRadioStationId = channelId;
    if (contentAdapter != null) {
      contentAdapter.setCurrentRadioStationId(channelId);
      contentAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Restarts the subscription and polling. populate turns the refresh spinner off when the next
   * result arrives.
   */
  @Override public void onRefresh() {
    stopLiveVideo();
    startLiveVideo();
  }

  /**
   * Returns a new LiveAnalyticsCall on each call.
   */
  @Override public AnalyticsCall call() {
    return new LiveAnalyticsCall();
  }
}
