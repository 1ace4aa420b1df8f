/*
 * Lists Hashtag entries as rows showing a name and a tag, and passes the tapped Hashtag to
 * listener. The owner fills the public hashtags list and sets listener. Each bind sets both texts
 * and attaches a fresh click handler to the whole row.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.model.Hashtag;
import com.example.tikbooster.utils.HashtagCallback;
import com.example.tikbooster.utils.PreferenceHelper;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;

public final class HashtagAdapter extends RecyclerView.Adapter {
    /**
     * Public and read directly by binding. getItemCount tolerates null, treating it as no rows.
     */
    public ArrayList<Hashtag> hashtags = new ArrayList<>();
    private Activity activity;
    /**
     * Must be set before the first tap, because the click handler calls it without a check.
     */
    public HashtagCallback<Hashtag,String> listener;
    private PreferenceHelper sessionManager;

    public HashtagAdapter(Activity activity) {
        this.activity = activity;
        sessionManager = new PreferenceHelper(activity);
    }

    /**
     * Holds the row's two text views, looked up once when hashtag_listrow is inflated.
     */
    static final class HashtagHolder extends RecyclerView.ViewHolder {
        private CustomTextView nameView;
        private CustomTextView hashtagView;

        HashtagHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.txtTile);
            this.hashtagView = itemView.findViewById(R.id.txtHashTag);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HashtagHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hashtag_listrow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder creates only HashtagHolder.
        HashtagHolder hashtagHolder = (HashtagHolder) viewHolder;
        hashtagHolder.nameView.setText(hashtags.get(position).getName());
        hashtagHolder.hashtagView.setText(hashtags.get(position).getTag());
        hashtagHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public  void onClick(View view) {
                // position is captured at bind time, so a tap after an unnotified list change
                // reports whatever entry sits at that index.
                listener.onResult(hashtags.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows, so RecyclerView never asks to bind against them.
        return (this.hashtags != null && this.hashtags.size() > 0) ? this.hashtags.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids only stay stable while the list order does not
        // change.
        return i;
    }
}
