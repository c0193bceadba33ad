/*
 * Connects GolfModeDialogFragment to its inflated layout. The constructor assigns the six
 * annotated view fields and attaches click listeners that call the five handler methods, and
 * unbind reverses both. Every lookup is required, so a missing id throws during construction, with
 * the quoted field or method name in the message. Clicks go through DebouncingOnClickListener,
 * which ignores further taps until the UI thread has handled the first, so a double tap cannot run
 * an accept handler twice.
 */
package com.valdano.pga.rydercup.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class GolfModeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs, which is how a second unbind call is detected.
   */
  private GolfModeDialogFragment target;

  /**
   * The click targets are kept only so unbind can remove their listeners; the fragment itself
   * holds no reference to them.
   */
  private View acceptPolicyView;
  private View acceptCourseView;
  private View mutePhoneView;
  private View disableFlashView;
  private View readPolicyView;

  @UiThread
  public GolfModeDialogFragment_ViewBinding(final GolfModeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to the declared class, so a layout element of a different type fails here
    // rather than at first use.
    target.mobilePolicyContainer = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_mobilepolicy_linearlayout, "field 'mobilePolicyContainer'", LinearLayout.class);
    target.golfModeContainer = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_linearlayout, "field 'golfModeContainer'", LinearLayout.class);
    target.wifiSSIDTextView = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_wifi_ssid_text_view, "field 'wifiSSIDTextView'", TextView.class);
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_welcome_textview, "field 'welcomeTextView'", TextView.class);
    target.onceInGolfModeTextView = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_onceingolfmode_textview, "field 'onceInGolfModeTextView'", TextView.class);
    target.mutePhoneImageView = Utils.findRequiredViewAsType(source, R.id.dialog_golfmode_mutephone_imageview, "field 'mutePhoneImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_golfmode_ok_policy_button, "method 'onAcceptPolicyClicked'");
    acceptPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_golfmode_ok_course_button, "method 'onAcceptCourseClicked'");
    acceptCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_golfmode_mutephone_layout, "method 'onMutePhoneClicked'");
    mutePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMutePhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_golfmode_disableflash_layout, "method 'onDisableFlashClicked'");
    disableFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisableFlashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_golfmode_readmobilepolicy_button, "method 'onReadPolicyClicked'");
    readPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadPolicyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GolfModeDialogFragment target = this.target;
    // Each binding may be unbound once; a repeat call throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's view references are gone; showFirstPageOnly
    // checks for exactly this null state.
    target.mobilePolicyContainer = null;
    target.golfModeContainer = null;
    target.wifiSSIDTextView = null;
    target.welcomeTextView = null;
    target.onceInGolfModeTextView = null;
    target.mutePhoneImageView = null;

    // The anonymous listeners capture target, so clearing them removes the link from the views
    // back to the fragment.
    acceptPolicyView.setOnClickListener(null);
    acceptPolicyView = null;
    acceptCourseView.setOnClickListener(null);
    acceptCourseView = null;
    mutePhoneView.setOnClickListener(null);
    mutePhoneView = null;
    disableFlashView.setOnClickListener(null);
    disableFlashView = null;
    readPolicyView.setOnClickListener(null);
    readPolicyView = null;
  }
}
