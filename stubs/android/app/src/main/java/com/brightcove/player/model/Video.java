// Stand-in for the Brightcove Player SDK (not served): catalogue metadata of one video.
package com.brightcove.player.model;

public class Video {
    private final String id, name;
    private final long duration;
    private final Source source;

    public Video(String id, String name, long durationMs, Source source) {
        this.id = id; this.name = name; this.duration = durationMs; this.source = source;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public long getDuration() { return duration; }
    public Source getSource() { return source; }
    @Override public String toString() { return "Video(" + id + ", " + name + ", " + duration + " ms)"; }
}
