package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreList {

    @Expose
    @SerializedName("cardItem")
    private CardItem cardItem;
    /**
     * Items have no declared type, so Gson yields maps, lists, strings, booleans and Doubles; a
     * JSON 5 comes back as 5.0. Null when the key is absent.
     */
    @Expose
    @SerializedName("videoList")
    private List<Object> videoList = null;

    public CardItem getCardItem() {
        return cardItem;
    }

    public void setCardItem(CardItem cardItem) {
        this.cardItem = cardItem;
    }

    public List<Object> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<Object> videoList) {
        this.videoList = videoList;
    }
}
