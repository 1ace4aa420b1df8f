package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one card in an explore list. Every field is boxed or a reference, so each may be
 * null when its key is missing.
 */
public class CardItem {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * keyToken and playToken are kept as strings exactly as received. Nothing here parses them.
     */
    @Expose
    @SerializedName("keyToken")
    private String keyToken;
    @Expose
    @SerializedName("playToken")
    private String playToken;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * Boxed: a missing "round" key gives null, and using that directly as a boolean throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("round")
    private Boolean round;
    /**
     * Nested object that is null when the key is absent, so check it before reaching into it.
     */
    @Expose
    @SerializedName("extraInfo")
    private ExtraInfo extraInfo;
    /**
     * Parsed as an int. A value such as 1.5, or a number beyond the int range, fails the whole
     * parse with JsonSyntaxException.
     */
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The cover
     */
    public String getCover() {
        return cover;
    }

    /**
     *
     * @param cover
     * The cover
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     *
     * @return
     * The link
     */
    public String getLink() {
        return link;
    }

    /**
     *
     * @param link
     * The link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     *
     * @return
     * The keyToken
     */
    public String getKeyToken() {
        return keyToken;
    }

    /**
     *
     * @param keyToken
     * The keyToken
     */
    public void setKeyToken(String keyToken) {
        this.keyToken = keyToken;
    }

    /**
     *
     * @return
     * The playToken
     */
    public String getPlayToken() {
        return playToken;
    }

    /**
     *
     * @param playToken
     * The playToken
     */
    public void setPlayToken(String playToken) {
        this.playToken = playToken;
    }

    /**
     *
     * @return
     * The subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     *
     * @param subTitle
     * The subTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     *
     * @return
     * The round
     */
    public Boolean getRound() {
        return round;
    }

    /**
     *
     * @param round
     * The round
     */
    public void setRound(Boolean round) {
        this.round = round;
    }

    /**
     *
     * @return
     * The extraInfo
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    /**
     *
     * @param extraInfo
     * The extraInfo
     */
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     *
     * @return
     * The type
     */
    public Integer getType() {
        return type;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
