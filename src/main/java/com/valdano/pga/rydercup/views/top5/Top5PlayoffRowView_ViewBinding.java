/*
 * Binds the playoff row's own fields on top of the base row binding. super(target, source) runs
 * first, then this class looks up the position, the three hole containers, hole texts and
 * indicators, and the total. It also loads the tablet name width in pixels. unbind clears these
 * references and then calls super.unbind. Each lookup throws when an id is missing or its view has
 * the wrong type.
 */
package com.valdano.pga.rydercup.views.top5;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

public class Top5PlayoffRowView_ViewBinding extends Top5BaseRowView_ViewBinding {
  /**
   * Kept apart from the superclass's own reference. It is null after unbind, which makes a
   * repeated unbind throw.
   */
  private Top5PlayoffRowView target;

  @UiThread
  public Top5PlayoffRowView_ViewBinding(Top5PlayoffRowView target) {
    this(target, target);
  }

  @UiThread
  public Top5PlayoffRowView_ViewBinding(Top5PlayoffRowView target, View source) {
    // Runs before the fields below, so the base class's bindings are in place first.
    super(target, source);

    this.target = target;

    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.hole1Container = Utils.findRequiredView(source, R.id.hole1_container, "field 'hole1Container'");
    target.hole2Container = Utils.findRequiredView(source, R.id.hole2_container, "field 'hole2Container'");
    target.hole3Container = Utils.findRequiredView(source, R.id.hole3_container, "field 'hole3Container'");
    target.hole1 = Utils.findRequiredViewAsType(source, R.id.hole1, "field 'hole1'", TextView.class);
    target.hole2 = Utils.findRequiredViewAsType(source, R.id.hole2, "field 'hole2'", TextView.class);
    target.hole3 = Utils.findRequiredViewAsType(source, R.id.hole3, "field 'hole3'", TextView.class);
    target.hole1Indicator = Utils.findRequiredViewAsType(source, R.id.hole1_indicator, "field 'hole1Indicator'", ImageView.class);
    target.hole2Indicator = Utils.findRequiredViewAsType(source, R.id.hole2_indicator, "field 'hole2Indicator'", ImageView.class);
    target.hole3Indicator = Utils.findRequiredViewAsType(source, R.id.hole3_indicator, "field 'hole3Indicator'", ImageView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel width that getNameCellWidth returns for the name cell on tablets.
    target.maxNameCellWidth = res.getDimensionPixelSize(R.dimen.playoff_name_container_width);
  }

  @Override
  public void unbind() {
    Top5PlayoffRowView target = this.target;
    // A second unbind throws here, before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.position = null;
    target.hole1Container = null;
    target.hole2Container = null;
    target.hole3Container = null;
    target.hole1 = null;
    target.hole2 = null;
    target.hole3 = null;
    target.hole1Indicator = null;
    target.hole2Indicator = null;
    target.hole3Indicator = null;
    target.total = null;

    // Called last, so the base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
