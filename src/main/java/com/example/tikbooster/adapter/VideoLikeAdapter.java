/*
 * Shows videos as thumbnails with a like button and reports the tapped video's id through
 * likeListener. The owner loads rows with setUsers, and ButterKnife binds SaveVideoHolder's views.
 * After the network and installed-app checks pass, a tap sets the follow flag on the item at that
 * index and reports its video id. About 2500 ms later it installs a fresh copy of the list and
 * redraws. countFollowed counts the flagged items, so its result grows as likes are tapped.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.tikbooster.model.UserDetail;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.StringCallback;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;
import java.util.List;

public final class VideoLikeAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Package-private and replaced wholesale by setUsers and by the delayed click runnable.
     */
    List<UserDetail> users = new ArrayList<>();
    /**
     * Receives the tapped item's video id. It must be assigned before any tap, because the handler
     * calls it unchecked.
     */
    public StringCallback likeListener;

    public VideoLikeAdapter(Activity activity){
        this.activity=activity;
    }

    static class SaveVideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgVideoThumb)
        ImageView imgVideoThumb;

        @BindView(R.id.btnLikeVideo)
        CustomTextView btnLikeVideo;

        SaveVideoHolder(final View v) {
            super(v);
            // Fills the @BindView fields through the generated SaveVideoHolder_ViewBinding, which
            // throws if either view is absent from video_like_list_row.
            ButterKnife.bind(this,v);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
       return new VideoLikeAdapter.SaveVideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_like_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder creates a SaveVideoHolder for every row.
        VideoLikeAdapter.SaveVideoHolder saveVideoHolder = (VideoLikeAdapter.SaveVideoHolder) viewHolder;
        // Loads the video thumbnail asynchronously, centre-cropped to fill the image view.
        Glide.with(activity)
                .load(users.get(position).getVideoThumb())
                .centerCrop()
                .into(saveVideoHolder.imgVideoThumb);
        Log.e("VideoLikeAdapter", "onBindViewHolder: "+users.get(position).getVideoThumb() );

        saveVideoHolder.btnLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstants.isNetworkConnected(activity)) {
                    if (AppConstants.isAppInstalled(activity, "com.zhiliaoapp.musically")) {
                        // Marks the item in a copy of the list and applies the copy after a short delay
                        final List<UserDetail> list = new ArrayList<>(users);
                        list.get(position).setFollow(true);
                        likeListener.onResult(users.get(position).getVideoId());
                        // Handler() binds to the UI thread's looper here, so the runnable replaces
                        // users and notifies on the thread RecyclerView requires.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                users = new ArrayList<>(list);
                                notifyDataSetChanged();
                            }
                        },2500);
                    } else {
                        Toast.makeText(activity,"Please install TikTok application",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity,"No Internet Connected.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies the given list, so later edits the caller makes don't show until setUsers runs again.
     * A null list makes the copy constructor throw.
     */
    public void setUsers(List<UserDetail> list){
        users = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Counts items whose follow flag is set; for example, flags true, false, true give 2, and an
     * empty or null list gives 0.
     */
    public int countFollowed(){
        if (users != null && users.size()>0){
            int count = 0;
            for (int i = 0; i < users.size();i++){
                if (users.get(i).isFollow()){
                    count = count+1;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Returns the number of loaded items, or 0 when nothing is loaded.
     */
    public int getUserCount(){
        if (users!=null && users.size()>0){
           return users.size();
        }
        return 0;
    }

    @Override
    public int getItemCount(){
        return users.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
