/*
 * Base for home modules that show one tappable item. populateView inflates the single-item layout,
 * binds its image and text views, and fills them from the subclass's getTitle and getImageUrl. A
 * tap passes the module's viewModel and getClickListenerItem to the module click listener.
 * Subclasses supply those three values, and the listener and viewModel come from
 * BaseHomeModuleView.
 */
package com.valdano.pga.rydercup.model.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.utils.ImageUtils;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

/**
 * A home module showing one item: an image with a title. A tap reports getClickListenerItem().
 */
public abstract class SingleHomeModuleView<I extends BaseModel, M extends BaseModel> extends BaseHomeModuleView<M> {

    @BindView(R.id.home_single_item_image) ImageView singleItemImage;
    @BindView(R.id.home_single_item_text) TextView singleItemText;

    public SingleHomeModuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    protected abstract String getImageUrl();

    @NonNull
    protected abstract String getTitle();

    protected abstract I getClickListenerItem();

    @Override
    protected void populateView() {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.home_single_item, this, false);
        // The item is inflated without being attached and then added here, so each call to
        // populateView adds one more item view.
        addView(item);
        // Binding against the inflated item finds the image and text views inside that new layout.
        ButterKnife.bind(this, item);
        singleItemText.setText(getTitle());
        ImageUtils.loadImage(singleItemImage, getImageUrl());
        // The listener is checked at tap time, so a listener set after populateView still gets
        // clicks. With no listener, a tap does nothing.
        item.setOnClickListener(view -> {
            if (onModuleClickListener != null) {
                onModuleClickListener.onModuleItemClick(viewModel, getClickListenerItem());
            }
        });
    }
}
