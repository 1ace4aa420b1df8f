/*
 * Plays a video from the file path passed in, with the standard media controls attached, and
 * starts playback as soon as the screen is created.
 */
package com.example.tikbooster.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.getfans.fortiktokmusicallyfans.R;

/**
 * Plays the downloaded video whose file path comes in the "VIDEO_PATH" extra.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoView);
        // The controller provides play, pause and seeking for this view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("VIDEO_PATH"));
        videoView.start();
    }
}
