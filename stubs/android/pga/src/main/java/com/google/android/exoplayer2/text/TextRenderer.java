// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.text).
package com.google.android.exoplayer2.text;

import java.util.List;

/**
 * Only Output is here; nothing renders text.
 */
public final class TextRenderer {
    public interface Output {
        void onCues(List<Cue> cues);
    }
}
