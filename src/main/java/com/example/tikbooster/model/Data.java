/*
 * Holds one user record of a follower list, with every field kept as a String plus a local
 * isFollow flag. Since no field is annotated, a reflection-based parser such as Gson must find
 * JSON keys spelled exactly like these field names.
 */
package com.example.tikbooster.model;

public class Data {

    private String image;
    private String isDelete;
    /**
     * These are plain text; any numeric or yes/no meaning must be parsed by the caller, and each
     * one is null until set or parsed.
     */
    private String isforfollow;
    private String limitfollow;
    private String logintime;
    private String name;
    /**
     * Stored and returned as given, with no check.
     */
    private String token;
    private String userid;
    private String username;
    private String uuid;
    /**
     * Starts false and changes only through setFollow; by JavaBean naming, its accessors form a
     * property called follow, not isFollow.
     */
    private boolean isFollow = false;
    public String getImage() {
        return image;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsforfollow() {
        return isforfollow;
    }

    public String getLimitfollow() {
        return limitfollow;
    }

    public String getLogintime() {
        return logintime;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsforfollow(String isforfollow) {
        this.isforfollow = isforfollow;
    }

    public void setLimitfollow(String limitfollow) {
        this.limitfollow = limitfollow;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }



}
