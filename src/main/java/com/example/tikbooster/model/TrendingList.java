package com.example.tikbooster.model;

/**
 * The server's answer to a list request; data holds the list when status is "200".
 */
public class TrendingList {
    String status;
    String message;
    Trendingdata data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Trendingdata getData() {
        return data;
    }
}
