// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.text): one caption.
package com.google.android.exoplayer2.text;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) { this.text = text; }
}
