/*
 * Binds SaveVideoHolder's two view fields from a row view and clears them again on unbind. The
 * constructor looks up imgVideoThumb and btnLikeVideo with findRequiredViewAsType, which throws an
 * exception naming the field when a view is missing or has another type. unbind works once. A
 * second call throws IllegalStateException because target is already null.
 */
package com.example.tikbooster.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class VideoLikeAdapter$SaveVideoHolder_ViewBinding implements Unbinder {
    private VideoLikeAdapter.SaveVideoHolder target;

    public VideoLikeAdapter$SaveVideoHolder_ViewBinding(VideoLikeAdapter.SaveVideoHolder saveVideoHolder, View view) {
        this.target = saveVideoHolder;
        saveVideoHolder.imgVideoThumb = Utils.findRequiredViewAsType(view, R.id.imgVideoThumb, "field 'imgVideoThumb'", ImageView.class);
        saveVideoHolder.btnLikeVideo = Utils.findRequiredViewAsType(view, R.id.btnLikeVideo, "field 'btnLikeVideo'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        VideoLikeAdapter.SaveVideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgVideoThumb = null;
        target.btnLikeVideo = null;
    }
}
