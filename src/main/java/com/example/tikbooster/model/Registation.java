package com.example.tikbooster.model;

/**
 * The server's answer to an action: status "200" on success, another status with a message
 * otherwise.
 */
public class Registation {
    String status;
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
