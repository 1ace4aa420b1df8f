/*
 * Gson model for a JSON object with userData and shareUser entries. shareUser is stored in the
 * field shareMeta, so the key and Java name differ. Gson does not care about field order.
 */
package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @Expose
    @SerializedName("userData")
    private UserData userData;

    /**
     * @return The shareMeta
     */
    public ShareMeta getShareMeta() {
        return shareMeta;
    }

    /**
     * @param shareMeta The shareUser
     */
    public void setShareMeta(ShareMeta shareMeta) {
        this.shareMeta = shareMeta;
    }

    /**
     * Read from the shareUser key, not shareMeta, because Gson matches by the annotated name.
     */
    @Expose
    @SerializedName("shareUser")
    private ShareMeta shareMeta;

    /**
     * @return The userData
     */
    public UserData getUserData() {
        return userData;
    }

    /**
     * @param userData The userData
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

}
