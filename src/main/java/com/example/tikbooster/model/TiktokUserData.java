/*
 * Holds one user profile: userId, uniqueId, secUid, coversMediumPhoto, nickName and the video,
 * fans, following and heart values, all as Strings, plus a verified flag. It has no logic; every
 * String starts null and verified starts false.
 */
package com.example.tikbooster.model;

public class TiktokUserData {
    /**
     * All nine fields are declared in one package-private statement, so classes in the same
     * package can read them without the getters.
     */
    String userId,uniqueId,secUid,video, coversMediumPhoto,fans,
            following,heart,nickName;
    /**
     * A primitive boolean, so an unset value reads as false rather than null.
     */
    boolean verified;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCoversMediumPhoto() {
        return coversMediumPhoto;
    }

    public void setCoversMediumPhoto(String coversMediumPhoto) {
        this.coversMediumPhoto = coversMediumPhoto;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSecUid() {
        return secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
