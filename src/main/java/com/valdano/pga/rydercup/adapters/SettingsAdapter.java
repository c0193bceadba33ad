/*
 * Shows a list of setting names as single-line text rows and passes the tapped name to an
 * OnSettingClickListener. It reuses recycled rows and creates a new one only when none is given.
 */
package com.valdano.pga.rydercup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdano.pga.rydercup.listeners.OnSettingClickListener;

import java.util.List;

public class SettingsAdapter extends ArrayAdapter<String> {
    private OnSettingClickListener mListener;

    public SettingsAdapter(Context context, List<String> settings, OnSettingClickListener listener) {
        // The built-in single-line layout is given to ArrayAdapter here and inflated again in
        // getView, where its text1 TextView is filled in by hand.
        super(context, android.R.layout.simple_list_item_1, settings);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }

        // Get the data item for this position
        final String setting = getItem(position);
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(setting);

        // A new listener is set on every bind, so a reused row reports its current setting instead
        // of the one it first showed. With a null listener, taps are ignored.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSettingItemClicked(setting);
                }
            }
        });

        return convertView;
    }
}
