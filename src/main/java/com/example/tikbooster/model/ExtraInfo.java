package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the extra details attached to a card. Every field may be null when its key is
 * missing.
 */
public class ExtraInfo {

    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * Null, not empty, when "playUrl" is absent. An empty array gives an empty list.
     */
    @Expose
    @SerializedName("playUrl")
    private List<String> playUrl = null;
    /**
     * fans and posts must fit in an int. For example, 3000000000 exceeds 2147483647 and fails the
     * parse with JsonSyntaxException.
     */
    @Expose
    @SerializedName("fans")
    private Integer fans;
    @Expose
    @SerializedName("posts")
    private Integer posts;
    /**
     * Boxed, so null when absent; unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("verified")
    private Boolean verified;
    /**
     * Kept as a string while fans and posts are numbers, so it can hold text that is not a plain
     * integer.
     */
    @Expose
    @SerializedName("views")
    private String views;
    @Expose
    @SerializedName("musicId")
    private String musicId;
    @Expose
    @SerializedName("challengeName")
    private String challengeName;
    @Expose
    @SerializedName("challengeId")
    private String challengeId;

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     * The playUrl
     */
    public List<String> getPlayUrl() {
        return playUrl;
    }

    /**
     *
     * @param playUrl
     * The playUrl
     */
    public void setPlayUrl(List<String> playUrl) {
        this.playUrl = playUrl;
    }

    /**
     *
     * @return
     * The fans
     */
    public Integer getFans() {
        return fans;
    }

    /**
     *
     * @param fans
     * The fans
     */
    public void setFans(Integer fans) {
        this.fans = fans;
    }

    /**
     *
     * @return
     * The posts
     */
    public Integer getPosts() {
        return posts;
    }

    /**
     *
     * @param posts
     * The posts
     */
    public void setPosts(Integer posts) {
        this.posts = posts;
    }

    /**
     *
     * @return
     * The verified
     */
    public Boolean getVerified() {
        return verified;
    }

    /**
     *
     * @param verified
     * The verified
     */
    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    /**
     *
     * @return
     * The views
     */
    public String getViews() {
        return views;
    }

    /**
     *
     * @param views
     * The views
     */
    public void setViews(String views) {
        this.views = views;
    }

    /**
     *
     * @return
     * The musicId
     */
    public String getMusicId() {
        return musicId;
    }

    /**
     *
     * @param musicId
     * The musicId
     */
    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    /**
     *
     * @return
     * The challengeName
     */
    public String getChallengeName() {
        return challengeName;
    }

    /**
     *
     * @param challengeName
     * The challengeName
     */
    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    /**
     *
     * @return
     * The challengeId
     */
    public String getChallengeId() {
        return challengeId;
    }

    /**
     *
     * @param challengeId
     * The challengeId
     */
    public void setChallengeId(String challengeId) {
        this.challengeId = challengeId;
    }
}
