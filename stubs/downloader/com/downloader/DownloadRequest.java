/* Stand-in for PRDownloader's download request: see PRDownloader. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequest {
    private static final AtomicInteger lastId = new AtomicInteger();
    private final String url;
    private final File file;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download on its own thread and returns the request's id. */
    public int start(final OnDownloadListener listener) {
        // One new thread per start, with no queue, pause or cancel; PRDownloader itself runs
        // requests on its own executor and offers pause, resume and cancel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(listener);
            }
        }, "download").start();
        // The id here comes from a process-wide counter, so repeating the same url, folder and
        // name gives a new id each time; PRDownloader derives the id from url, dirPath and
        // fileName.
        return lastId.incrementAndGet();
    }

    private void download(final OnDownloadListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                post(listener, new Error(false));
                return;
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    final Progress progress = new Progress(current, total);
                    if (progressListener != null) {
                        mainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            post(listener, null);
        } catch (IOException e) {
            file.delete();
            post(listener, new Error(true));
        }
    }

    private void post(final OnDownloadListener listener, final Error error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            }
        });
    }
}
