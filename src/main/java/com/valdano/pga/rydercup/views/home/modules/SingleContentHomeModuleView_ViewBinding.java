/*
 * Extends the parent module's binding: the parent binds its own fields first, then this class
 * binds root, image and text.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.home.SingleHomeModuleView_ViewBinding;

@SuppressWarnings("unused")
public class SingleContentHomeModuleView_ViewBinding extends SingleHomeModuleView_ViewBinding
{
    private SingleContentHomeModuleView target;

    @UiThread
    public SingleContentHomeModuleView_ViewBinding(SingleContentHomeModuleView target)
    {
        this(target, target);
    }

    @UiThread
    public SingleContentHomeModuleView_ViewBinding(SingleContentHomeModuleView target, View source)
    {
        super(target, source);
        // Keeps its own typed target reference, separate from the parent's, so each class clears
        // only its own fields.
        this.target = target;

        // root is found as a plain view, while image and text are also checked against their
        // classes.
        target.root = Utils.findRequiredView(source, R.id.home_single_item_root, "field 'root'");
        target.image = Utils.findRequiredViewAsType(source, R.id.home_single_item_image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.home_single_item_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind()
    {
        SingleContentHomeModuleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Own fields are cleared before super.unbind, which handles the parent's. A second call
        // throws here before reaching the parent.
        this.target = null;

        target.root = null;
        target.image = null;
        target.text = null;

        super.unbind();
    }
}
