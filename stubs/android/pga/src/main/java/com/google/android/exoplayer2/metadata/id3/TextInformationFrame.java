// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.id3).
package com.google.android.exoplayer2.metadata.id3;

public final class TextInformationFrame extends Id3Frame {
    public final String value;

    public TextInformationFrame(String id, String value) { super(id); this.value = value; }
}
