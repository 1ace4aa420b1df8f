/*
 * Mutable record that joins user profile fields with video fields (videoId, videoThumb), a type,
 * an isParent value, a follow flag and created_at/updated_at strings. Strings start empty, numbers
 * start at 0 and flags start false, so an unfilled instance has no nulls.
 */
package com.example.tikbooster.model;

public class UserDetail {

    String nickName = "";
    boolean verified = false;
    String created_at = "";
    /**
     * digg is a String here, while UserData holds it as an Integer.
     */
    String digg = "";
    Integer video = 0;
    String userId = "";
    /**
     * The Integer fields start at 0, but their setters accept null, and unboxing a null result
     * into an int throws NullPointerException.
     */
    Integer heart = 0;
    Integer fans = 0;
    String updated_at = "";
    Integer following = 0;
    String id = "";
    String coversMedium = "";
    String uniqueId = "";
    String isParent = "";
    String videoId = "";
    String videoThumb = "";
    String type = "";
    boolean isFollow = false;

    public UserDetail() {

    }

    public String getCoversMedium() {
        return coversMedium;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDigg() {
        return digg;
    }

    public Integer getFans() {
        return fans;
    }

    public Integer getFollowing() {
        return following;
    }

    public Integer getHeart() {
        return heart;
    }

    public String getId() {
        return id;
    }

    public String getIsParent() {
        return isParent;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns a primitive, so unlike UserData.getVerified it can never be null.
     */
    public boolean getVerified() {
        return verified;
    }

    public Integer getVideo() {
        return video;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setCoversMedium(String coversMedium) {
        this.coversMedium = coversMedium;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDigg(String digg) {
        this.digg = digg;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    /**
     * Writes the isFollow field, which is read back through isFollow().
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowing(Integer following) {
        this.following = following;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }
}
