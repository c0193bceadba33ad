/*
 * Scoring row that shows a cut line's label text in the cut_line_score_view layout.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.valdano.pga.rydercup.R;

public class CutLineView extends BaseScoringModuleView<CutLine> {

    public CutLineView(Context context) {
        super(context);
    }

    public CutLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void populateView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated and attached only on the first bind; a rebound row reuses it.
        if (inflater != null && view == null) {
            view = inflater.inflate(R.layout.cut_line_score_view, this, true);
        }

        TextView cutLineText = view.findViewById(R.id.cut_line_text);
        // The label is overwritten on every bind, so a recycled row shows the new item's text.
        cutLineText.setText(viewModel.model().getLabel());
    }

}
