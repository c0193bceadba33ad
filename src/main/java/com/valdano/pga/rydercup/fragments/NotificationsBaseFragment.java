/*
 * Base for screens that switch push-notification tags on and off. `onStart` reads the push
 * service's tags into the shared `tags` set. `onCreateView` inflates and binds the subclass
 * layout. `updateUi` runs only once both exist, so whichever of `onViewCreated` and `onStart`
 * comes second triggers it. Toggling a tag flips it in the set and in the push service, records a
 * preference flag for known tags, pushes the registration update and refreshes the UI. The host
 * activity must implement NavigationController, or `onAttach` throws.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.NavigationController;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.utils.notification.NotificationUtils;
import com.urbanairship.UAirship;

import java.util.Set;

import timber.log.Timber;

public abstract class NotificationsBaseFragment extends DetailFragment {

  /**
   * Set in `onAttach` from the host activity; subclasses use it to move to other screens.
   */
  protected NavigationController navigationController;
  /**
   * Null until the first `onStart`, reloaded on every start, and changed by
   * `subscribe`/`unsubscribe`; subclasses read it in `updateUi`.
   */
  protected Set<String> tags;

  /**
   * Non-null only between `onCreateView` and `onDestroyView`; `onStart` uses it as the "view
   * exists" signal.
   */
  private Unbinder unbinder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // `configureUi` runs once per view creation and before any `updateUi`, so subclasses can
    // attach listeners there.
    configureUi();
    /*
       If tags are null, onStart has not launched yet. We'll configure the UI there so we don't
       run off of stale tags
     */
    if (tags != null) {
      updateUi();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof NavigationController) {
      navigationController = (NavigationController) context;
    } else {
      // The message names the offending context, so a wrong host fails at attach time rather than
      // on first navigation.
      throw new ClassCastException(context + " must implement interface NavigationController");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reloading on each start picks up tag changes made while the screen was stopped.
    loadSubscriptions();

    // On the first start the view already exists, because `onCreateView` comes first. On a later
    // start with no view, the refresh waits for `onViewCreated`.
    if (null != unbinder) {
      updateUi();
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Shows the reset item only if some inflated menu contains it; outside champ builds this menu
    // is not inflated here.
    MenuItem resetMenuItem = menu.findItem(R.id.action_reset);
    if (resetMenuItem != null) {
      resetMenuItem.setVisible(true);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Only champ builds add the alerts menu; other builds add nothing from this class.
    if (Utils.isChamp()) {
      inflater.inflate(R.menu.alerts_menu, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_reset:
        reset();
        break;

      default:
        // Other items go to the parent; reset is consumed by returning true below.
        return super.onOptionsItemSelected(item);
    }

    return true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Nulling the unbinder stops `onStart` from calling `updateUi` without a view.
    if (null != unbinder) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  protected abstract int getLayoutId();

  protected abstract void reset();

  protected abstract void configureUi();

  protected abstract void updateUi();

  /**
   * Example: tag "Roar" absent from `tags` is subscribed, `HAS_TOGGLED_ROAR_ALERT` is stored as
   * true, the registration is updated, the UI refreshes, and the method returns true.
   */
  protected boolean toggleNotification(@NonNull String tag) {
    boolean isToggledOn;
    Timber.d("Toggling tag [%s]", tag);
    isToggledOn = toggleInternal(tag);
    updatePreferences(tag, isToggledOn);
    persistAndUpdateUi();

    return isToggledOn;
  }

  /**
   * Each tag flips independently and no preference flags are written; the registration is updated
   * once at the end rather than per tag.
   */
  protected void toggleNotifications(@NonNull Set<String> tags) {
    NotificationUtils.debugDump("Toggling tags: ", tags);

    for (String tag : tags) {
      toggleInternal(tag);
    }
    persistAndUpdateUi();
  }

  /**
   * Needs `tags` loaded by `onStart`; the local set and the push service are changed together so
   * `toggleInternal` sees the new state.
   */
  protected void subscribe(@NonNull String tag) {
    Timber.d("Enabling notification for [%s]", tag);
    tags.add(tag);
    UAirship.shared().getPushManager().editTags().addTag(tag).apply();
  }

  protected void unsubscribe(@NonNull String tag) {
    Timber.d("Disabling notification for [%s]", tag);
    tags.remove(tag);
    UAirship.shared().getPushManager().editTags().removeTag(tag).apply();
  }

  /**
   * Tag edits are applied first; this call pushes them in one registration update.
   */
  protected void persist() {
    UAirship.shared().getPushManager().updateRegistration();
  }

  protected void persistAndUpdateUi() {
    persist();
    updateUi();
  }

  private void updatePreferences(@NonNull String tag, boolean isToggledOn) {
    // Matches five tags exactly. Any other tag is only logged and leaves no saved flag.
    if (tag.equals("Spectator Alerts")) {
      UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_SPECTATOR_ALERT, isToggledOn);
    } else if (tag.equals("LocationAlerts")) {
      UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_LOCATION_ALERT, isToggledOn);
    } else if (tag.equals("Roar")) {
      UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_ROAR_ALERT, isToggledOn);
    } else if (tag.equals("TotalScore")) {
      UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_TOTAL_SCORE_ALERT, isToggledOn);
    } else if (tag.equals(NotificationUtils.BREAKING_NEWS_TAG)) {
      UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_BREAKING_NEWS_ALERT, isToggledOn);
    } else {
      Timber.e("Unrecognized tag: " + tag);
    }
  }

  private void loadSubscriptions() {
    tags = UAirship.shared().getPushManager().getTags();
    NotificationUtils.debugDump("Enabled notifications: ", tags);
  }

  /**
   * Chooses the direction from the local set, not from the push service, and returns the tag's new
   * state.
   */
  private boolean toggleInternal(@NonNull String tag) {
    boolean isToggledOn;
    if (tags.contains(tag)) {
      unsubscribe(tag);
      isToggledOn = false;
    } else {
      subscribe(tag);
      isToggledOn = true;
    }

    return isToggledOn;
  }
}
