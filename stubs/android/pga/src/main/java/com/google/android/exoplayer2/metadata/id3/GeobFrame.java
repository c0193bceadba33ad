// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.id3).
package com.google.android.exoplayer2.metadata.id3;

/**
 * Lacks ExoPlayer's data field.
 */
public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;

    public GeobFrame(String mimeType, String filename, String description) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
    }
}
