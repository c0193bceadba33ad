/*
 * Manages per-player alert types. Five switches, each tagged with a topic string, record which
 * alert kinds are wanted and subscribe or unsubscribe one tag per followed player and topic. The
 * followed player ids are loaded in onCreate and reloaded in onStart. The base class provides
 * subscribe, unsubscribe, tags and persistAndUpdateUi and invokes the configureUi, updateUi and
 * reset overrides. While updateUi sets a switch's state, that switch's listener is detached, so
 * restoring saved state triggers no subscriptions.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindColor;
import butterknife.BindView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;

import java.util.HashSet;
import java.util.Set;

public class ManageAlertsListFragment extends NotificationsBaseFragment {

  @BindColor(R.color.CTA) int enabledNotificationColor;
  @BindColor(R.color.greyish_brown) int disabledNotificationColor;

  @BindView(R.id.player_button) View playerButton;
  @BindView(R.id.start_of_round_switch) Switch startOfRound;
  @BindView(R.id.round_complete_switch) Switch roundComplete;
  @BindView(R.id.double_bogey_switch) Switch doubleBogey;
  @BindView(R.id.birdies_switch) Switch birdiesEagles;
  @BindView(R.id.hole_by_hole_switch) Switch holeByHoleScoring;

  /**
   * Ids of the players with alerts on. Each topic expands into one tag per id here.
   */
  private Set<String> enabledPlayerIds;

  @NonNull
  public static ManageAlertsListFragment newInstance() {
    return new ManageAlertsListFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    enabledPlayerIds = NotificationUtils.getEnabledPlayerIds();
  }

  @Override public void onStart() {
    super.onStart();

    // Reload the players
    enabledPlayerIds = NotificationUtils.getEnabledPlayerIds();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_player_notifications;
  }

  @Override public String getName() {
    return getString(R.string.players);
  }

  /**
   * Each switch's tag holds the topic string that the listener saves. updateUi looks up the same
   * literals, so the strings here and there must match.
   */
  @Override protected void configureUi() {
    startOfRound.setOnCheckedChangeListener(switchListener);
    startOfRound.setTag("BeginRound");

    roundComplete.setOnCheckedChangeListener(switchListener);
    roundComplete.setTag("EndRound");

    doubleBogey.setOnCheckedChangeListener(switchListener);
    doubleBogey.setTag("DoubleBogeyPlus");

    birdiesEagles.setOnCheckedChangeListener(switchListener);
    birdiesEagles.setTag("BirdieEagles");

    holeByHoleScoring.setOnCheckedChangeListener(switchListener);
    holeByHoleScoring.setTag("HoleByHoleScore");

    playerButton.setOnClickListener(playerClickListener);
  }

  @Override protected void updateUi() {
    final Set<String> notifications = NotificationUtils.getEnabledPlayerNotifications();

    configureSwitch(startOfRound, notifications.contains("BeginRound"));
    configureSwitch(roundComplete, notifications.contains("EndRound"));
    configureSwitch(doubleBogey, notifications.contains("DoubleBogeyPlus"));
    configureSwitch(birdiesEagles, notifications.contains("BirdieEagles"));
    configureSwitch(holeByHoleScoring, notifications.contains("HoleByHoleScore"));
  }

  /**
   * The order matters. unsubscribeAllPlayers reads the saved notification types before
   * clearPlayerNotifications removes them. purgePlayerNotifications then drops any player tags
   * still left in the subscribed tags.
   */
  @Override protected void reset() {
    unsubscribeAllPlayers();
    purgePlayerNotifications();
    NotificationUtils.clearPlayerNotifications();
    persistAndUpdateUi();
  }

  private final View.OnClickListener playerClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      navigationController.pushAndReplace(NotificationsPlayerListFragment.newInstance());
    }
  };

  /**
   * The topic choice is always saved. Subscriptions and the persist-and-refresh step run only when
   * at least one player is followed; with none, the switch just records the preference.
   */
  private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
      final String topic = (String) compoundButton.getTag();
      NotificationUtils.persistPlayerNotification(topic, checked);
      // On champ builds the text colour reflects the switch state
      if (Utils.isChamp()) compoundButton.setTextColor(checked ? enabledNotificationColor : disabledNotificationColor);
      if (!enabledPlayerIds.isEmpty()) {
        setNotificationForPlayers(topic, checked);
        persistAndUpdateUi();
      }
    }
  };

  /**
   * Unsubscribes every topic-by-player tag; for example, 2 saved types and 3 players give 6
   * unsubscribe calls. Returns early when either set is empty.
   */
  private void unsubscribeAllPlayers() {
    if (enabledPlayerIds.isEmpty()) return;
    final Set<String> notificationTypes = NotificationUtils.getEnabledPlayerNotifications();

    if (notificationTypes.isEmpty()) return;
    for (final String notificationType : notificationTypes) {
      for (final String playerId : enabledPlayerIds) {
        unsubscribe(NotificationUtils.getTaggifiedPlayer(notificationType, playerId));
      }
    }
  }

  private void purgePlayerNotifications() {
    if (tags.isEmpty()) return;
    // Provide a copy of tags so we don't modify during iteration
    for (final String tag : new HashSet<>(tags)) {
      if (NotificationUtils.isPlayerNotification(tag)) {
        unsubscribe(tag);
      }
    }
  }

  /**
   * Uses the same champ-only colouring rule as the listener, so a restored switch looks the same
   * as one the user toggled.
   */
  private void configureSwitch(@NonNull final Switch aSwitch, final boolean checked) {
    if (Utils.isChamp()) aSwitch.setTextColor(checked ? enabledNotificationColor : disabledNotificationColor);
    // Avoid  the side effects of switching the UI and subscribing to notifications in the listener
    aSwitch.setOnCheckedChangeListener(null);
    aSwitch.setChecked(checked);
    aSwitch.setOnCheckedChangeListener(switchListener);
  }

  /**
   * Builds the tag for this topic and each followed player, then subscribes or unsubscribes it
   * according to enable. With no followed players the loop does nothing.
   */
  private void setNotificationForPlayers(@NonNull final String topic, final boolean enable) {
    for (final String playerId : enabledPlayerIds) {
      final String tag = NotificationUtils.getTaggifiedPlayer(topic, playerId);
      if (enable) {
        subscribe(tag);
      } else {
        unsubscribe(tag);
      }
    }
  }
}
