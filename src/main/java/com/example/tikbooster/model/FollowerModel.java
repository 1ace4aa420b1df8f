/*
 * Holds a follower-list response with a list of Data records, a message in the field massage and a
 * status flag. getStatus and isStatus both return that same flag.
 */
package com.example.tikbooster.model;

import java.util.ArrayList;

public class FollowerModel {

    private ArrayList<Data> data;
    private String massage;
    private boolean status;

    public ArrayList<Data> getData() {
        return this.data;
    }

    public String getMassage() {
        return this.massage;
    }

    public boolean getStatus() {
        return this.status;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
