/*
 * Shows saved videos in a RecyclerView, one row per StatusResponse in the public statuses list,
 * and turns taps into intents. Each row gets a thumbnail that Glide loads from the entry's path.
 * Its share action wraps the file in a FileProvider content URI and sends it with ACTION_SEND. Its
 * play action starts VideoPlayerActivity with the path in the VIDEO_PATH extra. Callers fill
 * statuses directly, and RecyclerView shows changes only after the adapter is notified.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.tikbooster.activity.VideoPlayerActivity;
import com.example.tikbooster.model.StatusResponse;
import com.getfans.fortiktokmusicallyfans.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadedVideoAdapter  extends RecyclerView.Adapter {
    /**
     * Shared with callers; the count, binding and both click handlers index into this same list,
     * and the handlers read it again when tapped.
     */
    public List<StatusResponse> statuses = new ArrayList<>();
    /**
     * Serves as the Glide lifecycle owner, the FileProvider context and the launcher of both
     * intents.
     */
    Activity activity;

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    public DownloadedVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id; for example, the row at index 2 gets id 2.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself;
        // viewType is ignored since every row uses one layout.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_downloaded_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int i) {
        // This cast holds because onCreateViewHolder only returns VideoViewHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // Visibility is set on every bind because row views are recycled.
        videoViewHolder.playButton.setVisibility(View.VISIBLE);
        // Loads a still image from the local file path, cropped to fill the view; the request is
        // tied to the activity's lifecycle.
        Glide.with(this.activity).load(this.statuses.get(i).getPath()).centerCrop().into(videoViewHolder.thumbnail);
        // The anonymous listeners need an effectively final copy of the position, and they look
        // the path up when clicked.
        final int finalI = i;
        videoViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String path = DownloadedVideoAdapter.this.statuses.get(finalI).getPath();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                // The authority is the package name plus ".provider" and must match a FileProvider
                // the app declares; getUriForFile throws IllegalArgumentException for a file
                // outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(DownloadedVideoAdapter.this.activity, DownloadedVideoAdapter.this.activity.getApplicationContext().getPackageName() + ".provider", new File(path));
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                DownloadedVideoAdapter.this.activity.startActivity(intent);
            }
        });
        videoViewHolder.playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String path = DownloadedVideoAdapter.this.statuses.get(finalI).getPath();
                Intent intent = new Intent(DownloadedVideoAdapter.this.activity, VideoPlayerActivity.class);
                // The player gets the raw file path, not a content URI.
                intent.putExtra("VIDEO_PATH", path);
                DownloadedVideoAdapter.this.activity.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    static final class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView shareButton;
        private ImageView thumbnail;

        private ImageView playButton;

        VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgVideoImage);
            playButton = view.findViewById(R.id.imgPlay);
            shareButton = view.findViewById(R.id.imgShare);
        }
    }
}
