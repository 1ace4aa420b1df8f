/* Stand-in for PRDownloader's progress value: see PRDownloader. */
package com.downloader;

public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        // This gives "current/total", while PRDownloader's Progress prints
        // Progress{currentBytes=…, totalBytes=…}.
        return currentBytes + "/" + totalBytes;
    }
}
