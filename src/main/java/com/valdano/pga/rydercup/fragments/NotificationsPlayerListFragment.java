/*
 * Shows each player as a switch that turns that player's push alerts on or off. Each change
 * updates push tags, the saved set of enabled player ids and the adapter's own copy. On start, a
 * fresh PlayerAlertViewModelImpl is subscribed to, and getPlayers asks it to publish. Each list
 * goes through playersConsumer into updateUi, which hides the progress view and fills the
 * RecyclerView. A reset menu item removes every tag built from enabled ids and enabled alert
 * kinds, clears the saved ids and unchecks all rows. The subscription is disposed on stop.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;
import com.valdano.pga.rydercup.viewmodels.notification.NotificationPlayer;
import com.valdano.pga.rydercup.viewmodels.notification.PlayerAlertViewModel;
import com.valdano.pga.rydercup.viewmodels.notification.PlayerAlertViewModelImpl;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class NotificationsPlayerListFragment extends DetailFragment {
  /**
   * This id comes from the com.valdano.pga.rydercup.us R class, not this package's R.
   */
  @BindView(com.valdano.pga.rydercup.us.R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.players_label) View playersLabel;

  /**
   * Set in onStart and cleared in onStop, so it is non-null only while the fragment is started.
   */
  private Disposable playersDisposable;
  private Unbinder unbinder;
  private MenuItem resetMenuItem;
  /**
   * The latest list from the view model, null until the first list arrives.
   */
  private List<NotificationPlayer> players;
  /**
   * Built on the first list and reused afterwards, so its listener, colours and id set outlive
   * later lists.
   */
  private PlayersAdapter playersAdapter;
  private PlayerAlertViewModel playerAlertViewModel;

  /**
   * The list is stored first because updateUi builds or refreshes the adapter from the players
   * field.
   */
  private final Consumer<List<NotificationPlayer>> playersConsumer = players -> {
    NotificationsPlayerListFragment.this.players = players;
    updateUi();
  };

  @NonNull public static NotificationsPlayerListFragment newInstance() {
    return new NotificationsPlayerListFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notification_player_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    // registerPlayersObserver creates the view model, so it must come before getPlayers, which
    // would otherwise run on a null view model at the first start.
    registerPlayersObserver();
    playerAlertViewModel.getPlayers();
  }

  @Override public void onStop() {
    // After this, new lists no longer reach updateUi while the fragment is stopped.
    unregisterPlayersObserver();
    super.onStop();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The reset item is hidden each time the menu is prepared, and updateUi makes it visible when
    // a list arrives.
    resetMenuItem = menu.findItem(R.id.action_reset);
    setResetMenuOptionVisibible(false);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.alerts_menu, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_reset) {
      reset();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onDestroy() {
    // unbinder is null if onCreateView never ran. Nulling it after unbinding avoids a second
    // unbind, which would throw.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroy();
  }

  @Override public String getName() {
    return getString(R.string.players);
  }

  /**
   * The adapter is created once. Later lists only swap its data, and the layout manager and fixed
   * size are set once for each created view.
   */
  private void updateUi() {
    progress.setVisibility(View.GONE);
    playersLabel.setVisibility(View.VISIBLE);
    setResetMenuOptionVisibible(true);
    if (playersAdapter == null) {
      playersAdapter = new PlayersAdapter(players);
    } else {
      playersAdapter.updatePlayers(players);
    }
    if (recyclerView.getAdapter() != playersAdapter) {
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setAdapter(playersAdapter);
    }
  }

  /**
   * Order matters: the tags are built from the saved player ids, so they must be removed before
   * resetPlayerIds clears those ids. The adapter then unchecks every row.
   */
  private void reset() {
    unsubscribeAllPlayers();
    NotificationUtils.resetPlayerIds();
    playersAdapter.reset();
  }

  /**
   * Does nothing when getAllPlayerTags returns null, which happens when no player or no alert kind
   * is enabled.
   */
  private void unsubscribeAllPlayers() {
    Set<String> playerTags = getAllPlayerTags();
    if (playerTags != null) {
      NotificationUtils.debugDump("Disabling player tags: ", playerTags);
      // All tags are removed in one edit, then updateRegistration is called once so the push
      // manager registers the reduced tag set.
      UAirship.shared().getPushManager().editTags().removeTags(playerTags).apply();
      UAirship.shared().getPushManager().updateRegistration();
    }
  }

  /**
   * Builds one tag for each pair of an enabled player id and an enabled alert kind. For example, 2
   * ids and 3 kinds give 6 pairs, which is why the set is sized as ids times kinds. It returns
   * null, not an empty set, when either input set is empty.
   */
  @Nullable private Set<String> getAllPlayerTags() {
    Set<String> playerIds = NotificationUtils.getEnabledPlayerIds();
    if (!playerIds.isEmpty()) {
      Set<String> playerAlerts = NotificationUtils.getEnabledPlayerNotifications();
      if (!playerAlerts.isEmpty()) {
        Set<String> playerTags = new HashSet<>(playerIds.size() * playerAlerts.size());
        for (String playerId : playerIds) {
          for (String playerAlert : playerAlerts) {
            String tag = NotificationUtils.getTaggifiedPlayer(playerAlert, playerId);
            playerTags.add(tag);
          }
        }
        return playerTags;
      }
    }
    return null;
  }

  /**
   * resetMenuItem stays null until the menu has been prepared, so calls made earlier from updateUi
   * do nothing.
   */
  private void setResetMenuOptionVisibible(boolean visible) {
    if (resetMenuItem != null) {
      resetMenuItem.setVisible(visible);
    }
  }

  private void registerPlayersObserver() {
    playerAlertViewModel = new PlayerAlertViewModelImpl();
    // Each start creates a new view model, so none of its state carries over from a previous
    // start.
    playersDisposable = playerAlertViewModel.getPlayersObservable().subscribeOn(AndroidSchedulers.mainThread()).subscribe(playersConsumer);
  }

  private void unregisterPlayersObserver() {
    if (playersDisposable != null) {
      playersDisposable.dispose();
      playersDisposable = null;
    }
  }

  private static final class PlayersAdapter extends RecyclerView.Adapter<PlayerViewHolder> {
    /**
     * This fires only on user toggles, because onBindViewHolder detaches it while setting the
     * checked state. The switch's tag supplies the player id.
     */
    private final CompoundButton.OnCheckedChangeListener onPlayerCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String playerId = (String)buttonView.getTag();
        buttonView.setTextColor(isChecked ? enabledNotificationColor : disabledNotificationColor);
        // Push tags change only when at least one alert kind is enabled, but the id sets below are
        // updated in both cases.
        if (!playerNotifications.isEmpty()) {
          setPlayerNotifications(playerId, isChecked);
          // Registration is updated once after all tag edits for this player, not once per tag.
          UAirship.shared().getPushManager().updateRegistration();
        }
        // The in-memory set keeps rebound rows correct, and the NotificationUtils store keeps the
        // saved ids in step with it.
        if (isChecked) {
          enabledPlayerIds.add(playerId);
          NotificationUtils.addPlayerId(playerId);
        } else {
          enabledPlayerIds.remove(playerId);
          NotificationUtils.removePlayerId(playerId);
        }
      }
    };


    /**
     * Both sets are read once when the adapter is built. The listener and reset then keep
     * enabledPlayerIds current, while playerNotifications is only ever read.
     */
    private final Set<String> playerNotifications = NotificationUtils.getEnabledPlayerNotifications();
    private final Set<String> enabledPlayerIds = NotificationUtils.getEnabledPlayerIds();
    private List<NotificationPlayer> players;
    private final int enabledNotificationColor;
    private final int disabledNotificationColor;

    /**
     * Colours are resolved from the application context, so building the adapter needs no fragment
     * context.
     */
    PlayersAdapter(@NonNull List<NotificationPlayer> initialPlayerList) {
      this.players = initialPlayerList;
      Context context = BaseApplication.getContext();
      enabledNotificationColor = ContextCompat.getColor(context, R.color.CTA);
      disabledNotificationColor = ContextCompat.getColor(context, R.color.greyish_brown);
    }

    void updatePlayers(@NonNull List<NotificationPlayer> updatedPlayerList) {
      this.players = updatedPlayerList;
      // The new list is not compared with the old one, so every row is rebound.
      notifyDataSetChanged();
    }

    void reset() {
      // Only the in-memory set is cleared here, and the fragment clears the saved store. Rebinding
      // then shows every switch off.
      enabledPlayerIds.clear();
      notifyDataSetChanged();
    }

    @Override public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The item layout's root must itself be a Switch, or this cast fails.
      Switch view = (Switch)LayoutInflater.from(parent.getContext()).inflate(R.layout.view_player_notification_item, parent, false);
      return new PlayerViewHolder(view);
    }

    @Override public void onBindViewHolder(PlayerViewHolder holder, int position) {
      holder.playerSwitch.setText(players.get(position).getName());
      String id = players.get(position).getId();
      boolean value = enabledPlayerIds.contains(id);
      // Without detaching the listener, setChecked on a recycled row would fire it and change push
      // tags and saved ids with no user action.
      holder.playerSwitch.setOnCheckedChangeListener(null); // remove listener
      holder.playerSwitch.setChecked(value);
      holder.playerSwitch.setOnCheckedChangeListener(onPlayerCheckedChangeListener);
      holder.playerSwitch.setTextColor(value ? enabledNotificationColor : disabledNotificationColor);
      // The listener reads this tag to find its player, so each bind replaces any id left over
      // from the row's previous use.
      holder.playerSwitch.setTag(id);
    }

    @Override public int getItemCount() {
      return players.size();
    }

    /**
     * For each enabled alert kind, this adds or removes the tag for this player, applying one edit
     * per tag. The caller sends the registration update afterwards.
     */
    private void setPlayerNotifications(@NonNull String playerId, boolean shouldRegister) {
      PushManager pushManager = UAirship.shared().getPushManager();
      for (String notification : playerNotifications) {
        String tag = NotificationUtils.getTaggifiedPlayer(notification, playerId);
        if (shouldRegister) {
          Timber.d("Enabling notification for [%s]", tag);
          pushManager.editTags().addTag(tag).apply();
        } else {
          Timber.d("Disabling notification for [%s]", tag);
          pushManager.editTags().removeTag(tag).apply();
        }
      }
    }
  }

  /**
   * The row view is itself the Switch, so the holder only casts it.
   */
  private static final class PlayerViewHolder extends RecyclerView.ViewHolder {
    Switch playerSwitch;

    PlayerViewHolder(View view) {
      super(view);
      playerSwitch = (Switch)view;
    }
  }
}
