// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.trackselection): holds its parameters.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {
    public static final class Parameters {
        public final int maxVideoBitrate;

        public Parameters() { this(Integer.MAX_VALUE); }
        private Parameters(int maxVideoBitrate) { this.maxVideoBitrate = maxVideoBitrate; }

        public Parameters withMaxVideoBitrate(int maxVideoBitrate) { return new Parameters(maxVideoBitrate); }
    }

    private Parameters parameters = new Parameters();

    /**
     * The factory is ignored; ExoPlayer uses it to build adaptive selections.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {}

    public Parameters getParameters() { return parameters; }
    public void setParameters(Parameters parameters) { this.parameters = parameters; }
}
