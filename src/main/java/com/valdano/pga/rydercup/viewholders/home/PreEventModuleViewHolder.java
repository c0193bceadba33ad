/*
 * Inflates the pre-event layout as a row; each bind copies the module's title and subtitle into
 * the row's two text views.
 */
package com.valdano.pga.rydercup.viewholders.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.home.PreEventModule;

public class PreEventModuleViewHolder extends RecyclerView.ViewHolder {

    public PreEventModuleViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.control_pre_event, parent, false));
    }

    public void bind(PreEventModule preEventModule) {
        // The views are looked up again on every bind instead of being cached.
        TextView preEventTitleTextView = itemView.findViewById(R.id.preevent_title_text_view);
        TextView preEventSubTitleTextView = itemView.findViewById(R.id.preevent_sub_title_text_view);
        // Either lookup can return null if the layout lacks that id; each text view is then
        // skipped on its own, so a row may show only one of the two texts.
        if (preEventTitleTextView != null) {
            preEventTitleTextView.setText(preEventModule.getPreEventTitle());
        }
        if (preEventSubTitleTextView != null) {
            preEventSubTitleTextView.setText(preEventModule.getPreEventSubTitle());
        }
    }
}
