/*
 * Single-method callback interface that hands back one Hashtag result.
 */
package com.example.tikbooster.utils;

import com.example.tikbooster.model.Hashtag;

public interface HashtagCallback<T, U> {
    void onResult(Hashtag model);
}
