/*
 * Shows UserDetail accounts with their counts and a follow control, and reports the tapped
 * account's user id through followListener. The owner fills the public users list and sets the
 * listener. Binding loads the avatar, formats the fans, following, heart and video counts, and
 * toggles the verified badge. A follow tap first checks the network and that the app with package
 * com.zhiliaoapp.musically is installed, showing a toast if either check fails. It then reports
 * the id and schedules a full redraw, leaving any change of state to whoever handles the callback.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.tikbooster.model.UserDetail;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.PreferenceHelper;
import com.example.tikbooster.utils.StringCallback;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;

public final class FollowerBackAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Public and read directly by binding and getItemCount. Edit or replace it on the UI thread,
     * then notify the adapter.
     */
    public ArrayList<UserDetail> users = new ArrayList<>();
    /**
     * Receives the user id string of the tapped row. A tap with no listener assigned fails at the
     * call.
     */
    public StringCallback followListener;
    private PreferenceHelper sessionManager;

    public FollowerBackAdapter(Activity activity){
        this.activity=activity;
        sessionManager = new PreferenceHelper(activity);
    }

    /**
     * Caches the child views of each inflated follower_back_item_status row, so binds only set
     * values.
     */
    static final class FollowerBackHolder extends RecyclerView.ViewHolder {

        private ImageView thumbView;
        private CustomTextView nameView;
        private CustomTextView userNameView;
        private LinearLayout verifiedLayout;
        private ImageView popularBadge;
        private LinearLayout followLayout;
        private ImageView completeIcon;
        private CustomTextView followButton;
        private CustomTextView followerCountView;
        private CustomTextView followingCountView;
        private CustomTextView likesCountView;
        private CustomTextView videoCountView;

        FollowerBackHolder(View itemView) {
            super(itemView);
            this.thumbView =  itemView.findViewById(R.id.imgThumb);
            this.nameView =  itemView.findViewById(R.id.txtName);
            this.userNameView =  itemView.findViewById(R.id.txtUserName);
            this.verifiedLayout = itemView.findViewById(R.id.layVerifyAccount);
            this.popularBadge = itemView.findViewById(R.id.imgPopulaerCreater);
            this.followLayout = itemView.findViewById(R.id.layFollow);
            this.completeIcon = itemView.findViewById(R.id.imgComplate);
            this.followButton =  itemView.findViewById(R.id.btnFollow);
            this.followerCountView =  itemView.findViewById(R.id.txtFollower);
            this.followingCountView =  itemView.findViewById(R.id.txtFollowing);
            this.likesCountView =  itemView.findViewById(R.id.txtLikes);
            this.videoCountView =  itemView.findViewById(R.id.txtVideo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        return new FollowerBackHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follower_back_item_status,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        // This cast holds because onCreateViewHolder creates only FollowerBackHolder.
        FollowerBackHolder followerBackHolder = (FollowerBackHolder) viewHolder;

        // Loads the medium cover asynchronously into the thumbnail and crops it to a circle.
        Glide.with(activity)
                .load(users.get(position)
                        .getCoversMedium())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(followerBackHolder.thumbView);

        followerBackHolder.nameView.setText(users.get(position).getNickName());
        followerBackHolder.userNameView.setText(users.get(position).getUniqueId());
        // All four counts go through AppConstants.formatCount, so they share one display format.
        followerBackHolder.followerCountView.setText(AppConstants.formatCount(users.get(position).getFans()));
        followerBackHolder.followingCountView.setText(AppConstants.formatCount(users.get(position).getFollowing()));
        followerBackHolder.likesCountView.setText(AppConstants.formatCount(users.get(position).getHeart()));
        followerBackHolder.videoCountView.setText(AppConstants.formatCount(users.get(position).getVideo()));

        // Sets a visibility on every bind, so a recycled row never keeps the previous account's
        // verified badge.
        followerBackHolder.verifiedLayout.setVisibility(users.get(position).getVerified() ? View.VISIBLE : View.GONE);

        followerBackHolder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check comes first. With no connection the user sees only the
                // connectivity toast, even when the app is also missing.
                if (AppConstants.isNetworkConnected(activity)) {
                    if (AppConstants.isAppInstalled(activity, "com.zhiliaoapp.musically")) {
                        // followListener must be set before any click, and position is the
                        // bind-time index. No follow flag is set here. The delayed notifyDataSetChanged() on the UI
                        // thread, about 2500 ms later, is all that follows the report.
                        followListener.onResult(users.get(position).getUserId());
                        // Refreshes the list after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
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

    @Override
    public int getItemCount(){
        // For a non-empty list this yields users.size(), and for an empty one 0, so no bind is
        // requested for an empty list.
        if(users.size()>0 && users != null && users.size()>0){
            return users.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids only stay stable while the list order does not
        // change.
        return i;
    }
}
