/*
 * Describes one saved media file: its name, path and date string, whether it is a video, and
 * whether a download button should show. Because it implements Serializable, it can travel whole
 * in an Intent or Bundle.
 */
package com.example.tikbooster.model;

import java.io.Serializable;

public class StatusResponse implements Serializable {
    boolean isVideo;
    String Name;
    /**
     * The adapter passes this path to Glide, FileProvider and the player.
     */
    String Path;
    String Date;
    boolean showDownloadbutton;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public boolean isShowDownloadbutton() {
        return showDownloadbutton;
    }

    public void setShowDownloadbutton(boolean showDownloadbutton) {
        this.showDownloadbutton = showDownloadbutton;
    }
}
