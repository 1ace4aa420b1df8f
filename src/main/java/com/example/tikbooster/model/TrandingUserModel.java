/*
 * Plain holder for one user's profile: ids, nickname, a photo address, follower, following, heart
 * and video counts, and a verified flag, behind getters and setters that do no checks. Every field
 * starts as an empty string, zero or false, so a new instance reads blank rather than null until
 * it is filled in.
 */
package com.example.tikbooster.model;

public class TrandingUserModel {

    /**
     * The setters take null as given, so a string field can become null after a set even though it
     * starts empty.
     */
    String secUid = "";
    String userId = "";
    String uniqueId = "";
    String nickName = "";
    String coversMediumPhoto = "";
    /**
     * The counts are plain int, so a value above 2147483647 cannot be held, and a missing count
     * reads as 0 rather than null.
     */
    int following = 0;
    int fans = 0;
    int heart = 0;
    int video = 0;
    boolean verified = false;

    public TrandingUserModel() {
    }

    public String getCoversMediumPhoto() {
        return coversMediumPhoto;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowing() {
        return following;
    }

    public int getHeart() {
        return heart;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSecUid() {
        return secUid;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideo() {
        return video;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setCoversMediumPhoto(String coversMediumPhoto) {
        this.coversMediumPhoto = coversMediumPhoto;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVideo(int video) {
        this.video = video;
    }
}
