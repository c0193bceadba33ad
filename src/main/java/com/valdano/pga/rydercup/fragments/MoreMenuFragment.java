/*
 * Shows the "more" menu as a list and supports deep links into it. `instanceArgs` packs a
 * course-cam flag and an item identifier into a Bundle, and `newInstance` attaches that Bundle as
 * the fragment's arguments. `onCreate` reads the arguments back and, if the flag is set, starts
 * the camera screen when camera and storage permissions are both held, or requests them otherwise.
 * `onCreateView` fills the list with a MoreMenuAdapter wired to the host activity's callbacks,
 * then runs every configured menu item whose identifier matches the argument.
 */
package com.valdano.pga.rydercup.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.CourseCamActivity;
import com.valdano.pga.rydercup.adapters.MoreMenuAdapter;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuItem;
import com.valdano.pga.rydercup.utils.PermissionUtil;
import com.valdano.pga.rydercup.utils.Utils;

import java.util.List;

public class MoreMenuFragment extends NavigationFragment {

  /**
   * These keys are shared by `instanceArgs` and `onCreate`, so renaming one breaks deep links
   * unless both sides change.
   */
  private static final String BUNDLE_START_COURSE_CAMERA = "startCourseCam";
  private static final String BUNDLE_ITEM_IDENTIFIER = "itemIdentifier";
  private PermissionUtil permissionUtil;
  /**
   * Stays false when no arguments were set, so a plain `newInstance(null)` never opens the camera.
   */
  private boolean shouldStartCourseCam = false;
  /**
   * May be null or empty; in either case `checkForSpecificItem` runs no item.
   */
  private String menuItemIdentifier;
  @BindView(R.id.fragment_more_menu_list)
  RecyclerView recyclerView;
  private Unbinder unbinder;

  /**
   * Create a bundle specifying a deeplink into the more menu
   * @param shouldStartCourseCam whether the course cam should be automatically started
   * @param menuItemIdentifier   the id of the menu item to automatically start
   * @return the bundle
   */
  @NonNull
  public static Bundle instanceArgs(boolean shouldStartCourseCam, @Nullable String menuItemIdentifier) {
    Bundle args = new Bundle();
    args.putBoolean(BUNDLE_START_COURSE_CAMERA, shouldStartCourseCam);
    args.putString(BUNDLE_ITEM_IDENTIFIER, menuItemIdentifier);

    return args;
  }

  /**
   * Create a new instance of this fragment
   * @param bundle if not-null, any deeplinking arguments to set on this fragment
   * @return the fragment
   */
  public static MoreMenuFragment newInstance(@Nullable Bundle bundle) {
    MoreMenuFragment fragment = new MoreMenuFragment();
    if (bundle != null) {
      fragment.setArguments(bundle);
    }

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Built here because `getActivity()` is available by `onCreate`; only `startCourseCamera` uses
    // it.
    permissionUtil = new PermissionUtil(getActivity());

    // `newInstance(null)` leaves the arguments unset, so the field defaults above stay in force.
    if (getArguments() != null) {
      shouldStartCourseCam = getArguments().getBoolean(BUNDLE_START_COURSE_CAMERA);
      menuItemIdentifier = getArguments().getString(BUNDLE_ITEM_IDENTIFIER);
    }

    // This runs on each `onCreate`. Fragment arguments are kept when the fragment is recreated, so
    // the camera check repeats after recreation too.
    if (shouldStartCourseCam) {
      startCourseCamera();
    }
  }

  @Override
  protected boolean shouldAutoTrackPageName() {
    // Opts out of the parent's page-name tracking; `onResume` sends its own more-menu tracking
    // call instead.
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    TrackingUtil.getInstance().trackMoreMenu();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_more_menu, container, false);
    unbinder = ButterKnife.bind(this, view);

    // initialize the callbacks object if the host is a MoreMenuItemCallbacks
    MoreMenuItem.MoreMenuItemCallbacks moreMenuItemCallbacks = (getActivity() instanceof MoreMenuItem.MoreMenuItemCallbacks) ? (MoreMenuItem.MoreMenuItemCallbacks) getActivity() : null;

    recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    recyclerView.setAdapter(new MoreMenuAdapter(moreMenuItemCallbacks));

    // Only builds where `isChamp()` is false paint the list white.
    if (!Utils.isChamp()) {
      recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    // Runs after the adapter is set and on every view creation, so recreating the view runs the
    // deep-linked item again.
    checkForSpecificItem(moreMenuItemCallbacks);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // `unbinder` is set in `onCreateView`; unbinding clears the bound `recyclerView` field.
    unbinder.unbind();
  }

  @Override
  public String getName() {
    return getString(R.string.nav_more);
  }

  private void startCourseCamera() {
    // Both permissions must already be held. Otherwise the permissions are requested and no
    // activity is started from this method.
    if (permissionUtil.checkPermissionForCamera() && permissionUtil.checkPermissionForExternalStorage()) {
      startCameraIntent();
    } else {
      permissionUtil.requestPermissions();
    }
  }

  private void startCameraIntent() {
    Intent startCamera = new Intent(getActivity(), CourseCamActivity.class);
    // Depends on the fragment being attached; the only caller path runs from `onCreate`, after
    // attachment.
    getActivity().startActivity(startCamera);
  }

  private void checkForSpecificItem(@Nullable MoreMenuItem.MoreMenuItemCallbacks moreMenuItemCallbacks) {

    // Needs both a callbacks host and a non-empty identifier; otherwise nothing is run.
    if (null != moreMenuItemCallbacks && !TextUtils.isEmpty(menuItemIdentifier)) {
      List<MoreMenuItem> moreMenuItems = ConfigManager.getConfigManager().getMoreMenu().getItems();
      // The match is exact and case-sensitive. Every matching item is handled, so two items
      // sharing an identifier would both run.
      for (MoreMenuItem item : moreMenuItems) {
        if (menuItemIdentifier.equals(item.identifier)) {
          item.handle(moreMenuItemCallbacks);
        }
      }
    }

  }
}
