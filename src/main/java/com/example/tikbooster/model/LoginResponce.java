/*
 * Wraps one Body, which stays null until set or parsed.
 */
package com.example.tikbooster.model;

public class LoginResponce {
    Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
