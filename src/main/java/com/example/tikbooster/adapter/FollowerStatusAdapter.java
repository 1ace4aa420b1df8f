/*
 * Shows UserDetail accounts with their counts and a follow control, and marks an account as
 * followed when its control is tapped. The owner loads rows with setUsers, which copies the list
 * and redraws. After the network and installed-app checks pass, a tap sets the follow flag on the
 * account at the tapped index and reports its user id through followListener. About 2500 ms later
 * it swaps in a fresh copy of the list and redraws every row. getUserCount lets the owner read how
 * many accounts are loaded.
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

public final class FollowerStatusAdapter extends RecyclerView.Adapter {

    Activity activity;
    /**
     * Replaced wholesale by setUsers and by the delayed click runnable, so a reference to an older
     * list does not see later swaps.
     */
    public ArrayList<UserDetail> users = new ArrayList<>();
    /**
     * Receives the tapped account's user id. It must be assigned before any tap, because the
     * handler calls it unchecked.
     */
    public StringCallback followListener;
    private PreferenceHelper sessionManager;

    public FollowerStatusAdapter(Activity activity){
        this.activity=activity;
        sessionManager = new PreferenceHelper(activity);
    }

   static final class FollowerStatusHolder extends RecyclerView.ViewHolder {

        private ImageView thumbView;
        private LinearLayout verifiedLayout;
        private CustomTextView nicknameView;
        private CustomTextView uniqueIdView;
        private LinearLayout followLayout;
        private ImageView completeIcon;
        private CustomTextView followButton;
        private CustomTextView followerCountView;
        private CustomTextView followingCountView;
        private CustomTextView likesCountView;
        private CustomTextView videoCountView;

        FollowerStatusHolder(View itemView) {
            super(itemView);
            this.thumbView =  itemView.findViewById(R.id.imgThumb);
            this.verifiedLayout = itemView.findViewById(R.id.layVerifyAccount);
            this.nicknameView =  itemView.findViewById(R.id.txtName);
            this.uniqueIdView =  itemView.findViewById(R.id.txtUserName);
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
        return new FollowerStatusHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.follower_item_status,viewGroup,false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
        // This cast holds because onCreateViewHolder creates only FollowerStatusHolder.
        final FollowerStatusHolder followerStatusHolder = (FollowerStatusHolder) viewHolder;

        Glide.with(activity)
                .load(users.get(position)
                        .getCoversMedium())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(followerStatusHolder.thumbView);

        followerStatusHolder.nicknameView.setText(users.get(position).getNickName());
        followerStatusHolder.uniqueIdView.setText(users.get(position).getUniqueId());
        followerStatusHolder.followerCountView.setText(AppConstants.formatCount(users.get(position).getFans()));
        followerStatusHolder.followingCountView.setText(AppConstants.formatCount(users.get(position).getFollowing()));
        followerStatusHolder.likesCountView.setText(AppConstants.formatCount(users.get(position).getHeart()));
        followerStatusHolder.videoCountView.setText(AppConstants.formatCount(users.get(position).getVideo()));
        followerStatusHolder.verifiedLayout.setVisibility(users.get(position).getVerified() ? View.VISIBLE : View.GONE);

        followerStatusHolder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstants.isNetworkConnected(activity)) {
                    if (AppConstants.isAppInstalled(activity, "com.zhiliaoapp.musically")) {
                        // Marks the user in a copy of the list and applies the copy after a short delay
                        final ArrayList<UserDetail> list = new ArrayList<>(users);
                        list.get(position).setFollow(true);
                        // Reports the id straight away, while the row still shows its old state
                        // until the delayed redraw.
                        followListener.onResult(users.get(position).getUserId());
                        // Handler() with no argument binds to the looper of the clicking thread,
                        // the UI thread, so the runnable changes users and notifies on the thread
                        // RecyclerView requires.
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
    * Copies the given list, so later edits the caller makes to its own list don't alter rows until
    * setUsers runs again. A null list makes the copy constructor throw.
    */
   public void setUsers(ArrayList<UserDetail> list){
        users = new ArrayList<>(list);
        notifyDataSetChanged();
    }

   /**
    * Returns the loaded account count, or 0 when nothing is loaded; for example, 5 accounts gives
    * 5.
    */
   public int getUserCount(){
        if (users!=null && users.size()>0){
            return users.size();
        }
        return 0;
    }

    @Override
    public int getItemCount(){
        // For a non-empty list this yields users.size(), and for an empty one 0.
        if (users.size()>0 && users != null && users.size()>0){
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
