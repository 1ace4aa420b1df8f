/*
 * Single-method callback interface that hands back one String result.
 */
package com.example.tikbooster.utils;

public interface StringCallback<T, U> {
    void onResult(String s);
}
