/*
 * Wraps the exploreList JSON array as ExploreList objects for Gson; the field stays null when the
 * key is missing and becomes an empty list for an empty array.
 */
package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyList {

    @Expose
    @SerializedName("exploreList")
    private List<ExploreList> exploreList = null;

    /**
     *
     * @return
     * The exploreList
     */
    public List<ExploreList> getExploreList() {
        return exploreList;
    }

    /**
     *
     * @param exploreList
     * The exploreList
     */
    public void setExploreList(List<ExploreList> exploreList) {
        this.exploreList = exploreList;
    }
}
