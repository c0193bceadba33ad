/*
 * A minimal RecyclerView holder that only wraps the item view and adds no fields or behaviour.
 */
package com.valdano.pga.rydercup.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
