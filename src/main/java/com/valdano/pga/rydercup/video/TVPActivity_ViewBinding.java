package com.valdano.pga.rydercup.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdano.android.videoplayer.view.AspectRatioFrameLayout;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.views.ScoringBoardPopupView;
import com.valdano.pga.rydercup.views.top5.Top5LeaderboardView;

/**
 * Connects TVPActivity's view fields and two click handlers to views found in a root view, and
 * releases them again in unbind. Each lookup is required, so a layout without one of the ids fails
 * at construction with an exception that names the field. Clicks on the ad info button and the
 * next-up image are forwarded to onAdInfoClick and onNextClick. unbind may be called once; it
 * clears every field, detaches both listeners and rejects a second call.
 */
public class TVPActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a second call.
   */
  private TVPActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View adInfoClickView;

  private View nextClickView;

  @UiThread
  public TVPActivity_ViewBinding(TVPActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVPActivity_ViewBinding(final TVPActivity target, View source) {
    this.target = target;

    View view;
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'videoFrame'", AspectRatioFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_ad_info, "field 'adInfoButton' and method 'onAdInfoClick'");
    target.adInfoButton = Utils.castView(view, R.id.video_ad_info, "field 'adInfoButton'", Button.class);
    adInfoClickView = view;
    // The debouncing listener collapses rapid repeated taps, so the activity sees one
    // onAdInfoClick for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdInfoClick();
      }
    });
    // This id comes from the com.valdano.pga.rydercup.us R class, while every other id here comes
    // from com.valdano.pga.rydercup.R.
    target.progressBar = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.us.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.top5LeaderboardView = Utils.findRequiredViewAsType(source, R.id.leaderboard, "field 'top5LeaderboardView'", Top5LeaderboardView.class);
    target.leaderboardLastUpdated = Utils.findRequiredViewAsType(source, R.id.updated, "field 'leaderboardLastUpdated'", TextView.class);
    target.leaderboardTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'leaderboardTitle'", TextView.class);
    target.scoreBoardView = Utils.findRequiredViewAsType(source, R.id.scoring_container, "field 'scoreBoardView'", ScoringBoardPopupView.class);
    target.adProgress = Utils.findRequiredViewAsType(source, R.id.ad_progress, "field 'adProgress'", ProgressBar.class);
    target.adTimer = Utils.findRequiredViewAsType(source, R.id.ad_timer, "field 'adTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_controls_next_image, "field 'nextImage'");
    target.nextImage = Utils.castView(view, R.id.video_controls_next_image, "field 'nextImage'", ImageView.class);
    nextClickView = view;
    // Only the image itself is clickable here; taps on nextTitle or the container are not handled
    // by this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.nextTitle = Utils.findRequiredViewAsType(source, R.id.video_controls_next_title, "field 'nextTitle'", TextView.class);
    target.nextupViewContainer = Utils.findRequiredViewAsType(source, R.id.next_up_video_container, "field 'nextupViewContainer'", ViewGroup.class);
    target.mediaControllerFrame = Utils.findRequiredViewAsType(source, R.id.media_controller_frame, "field 'mediaControllerFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVPActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFrame = null;
    target.adInfoButton = null;
    target.progressBar = null;
    target.top5LeaderboardView = null;
    target.leaderboardLastUpdated = null;
    target.leaderboardTitle = null;
    target.scoreBoardView = null;
    target.adProgress = null;
    target.adTimer = null;
    target.nextImage = null;
    target.nextTitle = null;
    target.nextupViewContainer = null;
    target.mediaControllerFrame = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // click callbacks.
    adInfoClickView.setOnClickListener(null);
    adInfoClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
