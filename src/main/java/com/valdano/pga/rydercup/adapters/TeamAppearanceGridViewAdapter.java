/*
 * Turns a comma-separated label string into grid cells, each showing one label next to the same
 * flag drawable. The string is split once in the constructor, and getView fills the label and
 * image views inside a reused or newly inflated team_appearance_detail layout.
 */
package com.valdano.pga.rydercup.adapters;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamAppearanceGridViewAdapter extends BaseAdapter {

    private Context context;
    @DrawableRes
    private int drawableId;
    /**
     * Holds the labels in order. For "2008,2012" it is ["2008", "2012"], and the spaces around a
     * comma are kept.
     */
    private List<String> years;

    public TeamAppearanceGridViewAdapter(Context context, String gridLabels, @DrawableRes int drawableId) {
        this.context = context;
        this.drawableId = drawableId;

        if (gridLabels != null && !gridLabels.isEmpty()) {
            // String.split takes a regular expression and drops trailing empty strings, so
            // "2008,2012," also gives two labels. Arrays.asList returns a fixed-size list.
            years = Arrays.asList(gridLabels.split(","));
        } else {
            // A null or empty string gives an empty list, so getCount is 0 and no cells are shown.
            years = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public Object getItem(int position) {
        return years.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A row is inflated only when nothing is recycled and the system returns an inflater;
        // otherwise this returns null.
        if (convertView == null) {  // if it's not recycled, initialize some attributes
            if (inflater != null) {
                convertView = inflater.inflate(R.layout.team_appearance_detail, parent, false);
            }
        }
        if (convertView != null) {
            TextView textView = (TextView) convertView.findViewById(R.id.control_team_appearance_year_textview);
            ImageView flagImageView = (ImageView) convertView.findViewById(R.id.control_team_appearance_flag_imageview);

            // Guards against a position past the end of the labels: the cell is then returned as
            // it stands, with no new text or image.
            if (years.size() > position) {
                textView.setText(years.get(position));
                flagImageView.setImageResource(drawableId);
            }
        }
        return convertView;
    }
}
