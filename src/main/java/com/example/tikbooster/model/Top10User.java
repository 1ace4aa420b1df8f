/*
 * Gson model for a response with a statusCode and a body array of BodyList entries. The list
 * starts empty and stays empty when body is missing from the JSON. An explicit body: null makes
 * Gson set it to null.
 */
package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Top10User {

    /**
     * Boxed, so it is null when statusCode is absent.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    /**
     * The JSON key body maps to the field bodyLists, which is exposed through getBody and setBody.
     */
    @Expose
    @SerializedName("body")
    private List<BodyList> bodyLists = new ArrayList<>();

    /**
     *
     * @return
     * The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     *
     * @return
     * The body
     */
    public List<BodyList> getBody() {
        return bodyLists;
    }

    /**
     *
     * @param bodyLists
     * The body
     */
    public void setBody(List<BodyList> bodyLists) {
        this.bodyLists = bodyLists;
    }

}
