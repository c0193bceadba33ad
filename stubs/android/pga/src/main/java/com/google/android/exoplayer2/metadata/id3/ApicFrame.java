// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.id3).
package com.google.android.exoplayer2.metadata.id3;

/**
 * Lacks ExoPlayer's picture type and picture data.
 */
public final class ApicFrame extends Id3Frame {
    public final String mimeType;
    public final String description;

    public ApicFrame(String mimeType, String description) { super("APIC"); this.mimeType = mimeType; this.description = description; }
}
