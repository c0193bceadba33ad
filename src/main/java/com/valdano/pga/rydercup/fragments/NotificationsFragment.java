/*
 * Alerts settings screen with four switches, each tied to a push tag stored as its view tag.
 * `configureUi` sets the tag strings and attaches one CheckChangeCallback per switch. `updateUi`
 * sets each switch from the held tag or its saved flag while listeners are detached. Tapping a row
 * toggles its switch, which fires the callback; the callback flips the tag through the base class
 * and records analytics. The roar row is shown only in Ryder Europe builds.
 */
package com.valdano.pga.rydercup.fragments;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.AnalyticsClick;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;

public class NotificationsFragment extends NotificationsBaseFragment {

  @BindView(R.id.breaking_news_switch)
  Switch breakingNewsSwitch;
  @BindView(R.id.total_score_switch)
  Switch totalScoreSwitch;
  @BindView(R.id.roar_switch)
  Switch roarSwitch;
  @BindView(R.id.spectator_switch)
  Switch spectatorSwitch;
  @BindView(R.id.roar_container)
  View roarContainer;
  @BindView(R.id.roar_separator)
  View roarSeparator;

  /**
   * Kept so `addListeners` can reattach the same instances after `updateUi` removes them.
   */
  private CheckChangeCallback breakSwitchListener;
  private CheckChangeCallback totalSwitchListener;
  private CheckChangeCallback roarSwitchListener;
  private CheckChangeCallback spectatorSwitchListener;

  @NonNull
  public static NotificationsFragment newInstance () {
    return new NotificationsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_notifications;
  }

  /**
   * The reset item the base class may show has no effect on this screen.
   */
  @Override
  protected void reset() {
    // no op
  }

  @Override
  protected void configureUi() {
    // Only hides the roar row; the roar switch still gets its tag and listener below.
    roarContainer.setVisibility(Utils.isRyderEurope() ? View.VISIBLE : View.GONE);
    roarSeparator.setVisibility(Utils.isRyderEurope() ? View.VISIBLE : View.GONE);

    // The view tag is what the callback sends to the base class. It must equal the strings used in
    // `updateUi` and in `updatePreferences`, such as "TotalScore".
    breakingNewsSwitch.setTag(NotificationUtils.BREAKING_NEWS_TAG);
    breakSwitchListener = setOnCheckedChangeListener(breakingNewsSwitch, getString(R.string.alert_breaking_news));
    totalScoreSwitch.setTag("TotalScore");
    totalSwitchListener = setOnCheckedChangeListener(totalScoreSwitch, getString(R.string.alert_total_score));
    roarSwitch.setTag("Roar");
    roarSwitchListener = setOnCheckedChangeListener(roarSwitch, getString(R.string.alert_roar));
    spectatorSwitch.setTag("Spectator Alerts");
    spectatorSwitchListener = setOnCheckedChangeListener(spectatorSwitch, getString(R.string.alert_spectator));
  }

  /**
   * The anonymous subclass only supplies the analytics label. The listener is attached at once and
   * returned so it can be stored and reattached.
   */
  private CheckChangeCallback setOnCheckedChangeListener(Switch switchToSetOn, final String alertTypeLabel) {
    CheckChangeCallback switchListener = new CheckChangeCallback() {
      @Override
      public String getLabel() {
        return alertTypeLabel;
      }
    };
    switchToSetOn.setOnCheckedChangeListener(switchListener);
    return switchListener;
  }

  @Override
  protected void updateUi() {
    // remove listeners so that they don't get triggered on setChecked
    removeListeners();

    // A switch shows on if its tag is held or its saved flag is true. Example: "Roar" not in
    // `tags` but `HAS_TOGGLED_ROAR_ALERT` true still shows the roar switch on.
    breakingNewsSwitch.setChecked(tags.contains(NotificationUtils.BREAKING_NEWS_TAG) || UserPreferences.getInstance().getBooleanSavedData(UserPreferences.HAS_TOGGLED_BREAKING_NEWS_ALERT, false));
    totalScoreSwitch.setChecked(tags.contains("TotalScore") || UserPreferences.getInstance().getBooleanSavedData(UserPreferences.HAS_TOGGLED_TOTAL_SCORE_ALERT, false));
    roarSwitch.setChecked(tags.contains("Roar") || UserPreferences.getInstance().getBooleanSavedData(UserPreferences.HAS_TOGGLED_ROAR_ALERT, false));
    spectatorSwitch.setChecked(tags.contains("Spectator Alerts") || UserPreferences.getInstance().getBooleanSavedData(UserPreferences.HAS_TOGGLED_SPECTATOR_ALERT, false));

    // reattach listeners
    addListeners();
  }

  private void removeListeners() {
    breakingNewsSwitch.setOnCheckedChangeListener(null);
    totalScoreSwitch.setOnCheckedChangeListener(null);
    roarSwitch.setOnCheckedChangeListener(null);
    spectatorSwitch.setOnCheckedChangeListener(null);
  }

  private void addListeners() {
    breakingNewsSwitch.setOnCheckedChangeListener(breakSwitchListener);
    totalScoreSwitch.setOnCheckedChangeListener(totalSwitchListener);
    roarSwitch.setOnCheckedChangeListener(roarSwitchListener);
    spectatorSwitch.setOnCheckedChangeListener(spectatorSwitchListener);
  }

  @Override
  public String getName() {
    return getString(R.string.nav_alerts);
  }

  @OnClick(R.id.match_alerts_button)
  void onMatchAlertsClicked() {
    // Replaces the current screen with the match-alerts list through the host's navigation.
    navigationController.pushAndReplace(MatchAlertsListFragment.newInstance());
  }

  @OnClick(R.id.breaking_news_container)
  void onBreakingNewsContainerClicked() {
    // `toggle` fires the attached listener, so tapping the row takes the same path as tapping the
    // switch.
    breakingNewsSwitch.toggle();
  }

  @OnClick(R.id.total_score_container)
  void onTotalScoreContainerClicked() {
    totalScoreSwitch.toggle();
  }

  @OnClick(R.id.roar_container)
  void onRoarContainerClicked() {
    roarSwitch.toggle();
  }

  @OnClick(R.id.spectator_container)
  void onSpectatorContainerClicked() {
    spectatorSwitch.toggle();
  }

  private abstract class CheckChangeCallback implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // toggleNotification calls updateUi, which detaches listeners around setChecked, so this
      // method is not re-entered. It flips from the tag set, while a switch may show on from the
      // saved flag alone: turning it off counts the tag as held, so the toggle turns it off.
      String tag = (String) buttonView.getTag();
      if (!isChecked) {
        tags.add(tag);
      }
      toggleNotification(tag);
      // The on/off analytics text follows the switch's new checked state, not the value
      // `toggleNotification` returned.
      String interactionValue = isChecked
          ? getString(R.string.analytics_conversion_alerts_value_on, getLabel())
          : getString(R.string.analytics_conversion_alerts_value_off, getLabel());
      TrackingUtil.getInstance().trackClickWithParam(AnalyticsClick.ALERTS, interactionValue);
    }

    /**
     * Human-readable alert name, taken from a string resource in `configureUi`, used only in the
     * analytics value.
     */
    public abstract String getLabel();
  }
}
