// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.id3).
package com.google.android.exoplayer2.metadata.id3;

public final class UrlLinkFrame extends Id3Frame {
    public final String url;

    public UrlLinkFrame(String id, String url) { super(id); this.url = url; }
}
