/*
 * Single-method callback interface that hands back one ExploreList result.
 */
package com.example.tikbooster.utils;

import com.example.tikbooster.model.ExploreList;

public interface ExploreListCallback<T, U> {
    void onResult(ExploreList model);
}
