/*
 * Single-item module for a call to action. The CtaModule model's imageUrl becomes the image and
 * its description becomes the title, and it returns null as the click item.
 */
package com.valdano.pga.rydercup.views.home.modules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.home.CtaModule;
import com.valdano.pga.rydercup.model.home.SingleHomeModuleView;

public class CtaHomeModuleView extends SingleHomeModuleView<BaseModel, CtaModule>
{
    public CtaHomeModuleView(Context context)
    {
        this(context, null);
    }

    public CtaHomeModuleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected String getImageUrl()
    {
        return viewModel.model().imageUrl;
    }

    @NonNull
    @Override
    protected String getTitle()
    {
        return viewModel.model().description;
    }

    /**
     * Null matches the nullable item of OnModuleClickListener, which BaseHomeModuleView also uses
     * for a click on the module as a whole.
     */
    @Override
    protected BaseModel getClickListenerItem()
    {
        return null;
    }
}
