/*
 * Wraps a list of UserDetail entries; list stays null until setList is called.
 */
package com.example.tikbooster.model;

import java.util.ArrayList;

public class Trendingdata {

    ArrayList<UserDetail> list;

    public ArrayList<UserDetail> getList() {
        return list;
    }

    public void setList(ArrayList<UserDetail> list) {
        this.list = list;
    }
}
