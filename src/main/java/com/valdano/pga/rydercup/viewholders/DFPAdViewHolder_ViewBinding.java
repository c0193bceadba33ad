/*
 * Fills DFPAdViewHolder's annotated fields in ButterKnife's binding form. The constructor finds
 * each required view by ID with a type check, which throws if the view is absent, and reads four
 * dimension resources as pixel sizes. unbind clears the three view references and the stored
 * target; a second call throws because target is already null.
 */
package com.valdano.pga.rydercup.viewholders;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.views.AdContainerView;

public class DFPAdViewHolder_ViewBinding implements Unbinder {
  private DFPAdViewHolder target;

  @UiThread
  public DFPAdViewHolder_ViewBinding(DFPAdViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.ad_root, "field 'root'", ViewGroup.class);
    target.adContainer = Utils.findRequiredViewAsType(source, com.amazon.device.ads.R.id.ad_container, "field 'adContainer'", AdContainerView.class);
    target.debugText = Utils.findRequiredViewAsType(source, com.valdano.pga.rydercup.us.R.id.ad_debug_text, "field 'debugText'", TextView.class);

    Resources res = source.getContext().getResources();

    // getDimensionPixelSize rounds to whole pixels, and any nonzero dimension becomes at least one
    // pixel.
    target.bannerWidth = res.getDimensionPixelSize(R.dimen.ad_width_banner);
    target.bannerHeight = res.getDimensionPixelSize(R.dimen.ad_height_banner);

    target.blockWidth = res.getDimensionPixelSize(R.dimen.ad_width_block);
    target.blockHeight = res.getDimensionPixelSize(R.dimen.ad_height_block);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFPAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled; the int dimension fields keep their values.
    target.root = null;
    target.adContainer = null;
    target.debugText = null;
  }
}
