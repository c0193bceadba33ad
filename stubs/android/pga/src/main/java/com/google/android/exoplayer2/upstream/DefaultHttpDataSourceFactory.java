// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.upstream): for the app's missing TVPActivity (buildDataSourceFactory); the stand-in player reads no data.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) { this.userAgent = userAgent; }

    @Override public DataSource createDataSource() { return new HttpDataSource() {}; }
}
