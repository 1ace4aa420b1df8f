/*
 * Stand-in for the PRDownloader download library (not served by any registry): only the members
 * that the app calls. It really downloads the URL into dirPath/fileName on a background thread
 * and calls the listeners on the main thread.
 */
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
