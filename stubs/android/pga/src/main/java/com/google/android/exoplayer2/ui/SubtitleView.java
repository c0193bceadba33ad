// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.ui): shows the current cues as plain text at the bottom.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import java.util.List;

public class SubtitleView extends TextView {
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.05f;

    public SubtitleView(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Ignored here; ExoPlayer sizes the text by view height.
     */
    public void setFractionalTextSize(float fractionOfHeight) {}

    /**
     * Only the foreground colour is applied.
     */
    public void setStyle(CaptionStyleCompat style) { setTextColor(style.foregroundColor); }

    public void onCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        if (cues != null) for (Cue cue : cues) text.append(text.length() > 0 ? "\n" : "").append(cue.text);
        setText(text);
    }
}
