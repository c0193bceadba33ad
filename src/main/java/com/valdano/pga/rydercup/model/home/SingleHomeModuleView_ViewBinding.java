/*
 * Butter Knife binding for SingleHomeModuleView. The constructor finds the image and text views by
 * id in the source view and stores them in the target's fields, and it fails if either view is
 * missing or has the wrong type. unbind sets both fields to null and drops the target.
 */
package com.valdano.pga.rydercup.model.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class SingleHomeModuleView_ViewBinding implements Unbinder {
  private SingleHomeModuleView target;

  @UiThread
  public SingleHomeModuleView_ViewBinding(SingleHomeModuleView target, View source) {
    this.target = target;

    target.singleItemImage = Utils.findRequiredViewAsType(source, R.id.home_single_item_image, "field 'singleItemImage'", ImageView.class);
    target.singleItemText = Utils.findRequiredViewAsType(source, R.id.home_single_item_text, "field 'singleItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleHomeModuleView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleItemImage = null;
    target.singleItemText = null;
  }
}
