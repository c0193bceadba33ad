// Stand-in for ExoPlayer 2.5.4 (com.google.android.exoplayer2.upstream).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {
    final class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        /**
         * Unlike ExoPlayer's, this takes no header map or DataSpec.
         */
        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
