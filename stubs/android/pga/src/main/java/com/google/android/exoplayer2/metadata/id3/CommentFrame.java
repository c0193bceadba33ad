// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.id3).
package com.google.android.exoplayer2.metadata.id3;

/**
 * Lacks ExoPlayer's text field.
 */
public final class CommentFrame extends Id3Frame {
    public final String language;
    public final String description;

    public CommentFrame(String language, String description) { super("COMM"); this.language = language; this.description = description; }
}
