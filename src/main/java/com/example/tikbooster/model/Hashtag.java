package com.example.tikbooster.model;

/**
 * A hashtag group: its name and the tags it holds.
 */
public class Hashtag {
    String name;
    String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
