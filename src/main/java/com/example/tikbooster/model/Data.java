package com.example.tikbooster.model;

/**
 * Plain model with no serialization annotations. If it is filled by reflection, the field names
 * themselves are the keys, so renaming one changes what is read.
 */
public class Data {

    private String image;
    private String isDelete;
    private String isforfollow;
    /**
     * Values such as limitfollow and logintime are strings. Any numeric use needs parsing, which
     * fails on empty or non-numeric text.
     */
    private String limitfollow;
    private String logintime;
    private String name;
    private String token;
    private String userid;
    private String username;
    private String uuid;
    /**
     * False until setFollow is called.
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

    public void setImage(String paramString) {
        this.image = paramString;
    }

    public void setIsDelete(String paramString) {
        this.isDelete = paramString;
    }

    public void setIsforfollow(String paramString) {
        this.isforfollow = paramString;
    }

    public void setLimitfollow(String paramString) {
        this.limitfollow = paramString;
    }

    public void setLogintime(String paramString) {
        this.logintime = paramString;
    }

    public void setName(String paramString) {
        this.name = paramString;
    }

    public void setToken(String paramString) {
        this.token = paramString;
    }

    public void setUserid(String paramString) {
        this.userid = paramString;
    }

    public void setUsername(String paramString) {
        this.username = paramString;
    }

    public void setUuid(String paramString) {
        this.uuid = paramString;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }



}
