/* Stand-in for PRDownloader's download error: see PRDownloader. */
package com.downloader;

public final class Error {
    private final boolean connectionError;

    Error(boolean connectionError) {
        this.connectionError = connectionError;
    }

    /** True when the connection failed; false when the server answered with an error status. */
    public boolean isConnectionError() {
        return connectionError;
    }
}
