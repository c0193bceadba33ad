// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.metadata.emsg).
package com.google.android.exoplayer2.metadata.emsg;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Lacks ExoPlayer's duration and message data fields.
 */
public final class EventMessage implements Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    public final long id;

    public EventMessage(String schemeIdUri, String value, long id) { this.schemeIdUri = schemeIdUri; this.value = value; this.id = id; }
}
