/*
 * Gson-mapped profile record: @SerializedName ties each field to the JSON key of the same name, so
 * renaming a Java field does not change the key it reads. The fields use boxed types, so a key
 * missing from the JSON leaves its field null. Callers must check for null before unboxing or
 * copying into the primitive fields of TrandingUserModel.
 */
package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserData {

/**
 * Both cover lists start out null rather than empty, so a reply without these keys gives null from
 * the getters.
 */
@Expose
@SerializedName("covers")
private List<String> covers = null;
@Expose
@SerializedName("coversMedium")
private List<String> coversMedium = null;
@Expose
@SerializedName("digg")
private Integer digg;
@Expose
@SerializedName("fans")
private Integer fans;
@Expose
@SerializedName("following")
private Integer following;
/**
 * heart is held as a String here, while UserDetail and TrandingUserModel keep it as a number, so
 * copying it across needs a parse that can fail on non-numeric text.
 */
@Expose
@SerializedName("heart")
private String heart;
/**
 * The getter for this flag is named getIsSecret, keeping the "is" prefix in the name.
 */
@Expose
@SerializedName("isSecret")
private Boolean isSecret;
@Expose
@SerializedName("nickName")
private String nickName;
@Expose
@SerializedName("secUid")
private String secUid;
@Expose
@SerializedName("signature")
private String signature;
@Expose
@SerializedName("uniqueId")
private String uniqueId;
@Expose
@SerializedName("userId")
private String userId;
@Expose
@SerializedName("verified")
private Boolean verified;
@Expose
@SerializedName("video")
private Integer video;

public List<String> getCovers() {
return covers;
}

public List<String> getCoversMedium() {
return coversMedium;
}

public Integer getDigg() {
return digg;
}

public Integer getFans() {
return fans;
}

public Integer getFollowing() {
return following;
}

public String getHeart() {
return heart;
}

public Boolean getIsSecret() {
return isSecret;
}

public String getNickName() {
return nickName;
}

public String getSecUid() {
return secUid;
}

public String getSignature() {
return signature;
}

public String getUniqueId() {
return uniqueId;
}

public String getUserId() {
return userId;
}

public Boolean getVerified() {
return verified;
}

public Integer getVideo() {
return video;
}

public void setCovers(List<String> covers) {
this.covers = covers;
}

public void setCoversMedium(List<String> coversMedium) {
this.coversMedium = coversMedium;
}

public void setDigg(Integer digg) {
this.digg = digg;
}

public void setFans(Integer fans) {
this.fans = fans;
}

public void setFollowing(Integer following) {
this.following = following;
}

public void setHeart(String heart) {
this.heart = heart;
}

public void setIsSecret(Boolean isSecret) {
this.isSecret = isSecret;
}

public void setNickName(String nickName) {
this.nickName = nickName;
}

public void setSecUid(String secUid) {
this.secUid = secUid;
}

public void setSignature(String signature) {
this.signature = signature;
}

public void setUniqueId(String uniqueId) {
this.uniqueId = uniqueId;
}

public void setUserId(String userId) {
this.userId = userId;
}

public void setVerified(Boolean verified) {
this.verified = verified;
}

public void setVideo(Integer video) {
this.video = video;
}

}
