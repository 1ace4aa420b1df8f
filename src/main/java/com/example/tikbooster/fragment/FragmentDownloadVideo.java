/*
 * Shows the files in the app's download directory as a two-column grid, newest first.
 * LoadVideosTask lists the directory off the main thread into videoFiles and statusList. Its
 * onPostExecute copies statusList into the adapter and stops the refresh spinner. A load runs when
 * the view is created, on a swipe-to-refresh, and whenever a "refresh" broadcast arrives while the
 * view exists. Each load refills the same two field lists.
 */
package com.example.tikbooster.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.tikbooster.adapter.DownloadedVideoAdapter;
import com.example.tikbooster.model.StatusResponse;
import com.example.tikbooster.utils.AppConstants;
import com.getfans.fortiktokmusicallyfans.R;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class FragmentDownloadVideo extends Fragment {

    private RecyclerView recyclerView;
    private File downloadDir;
    /**
     * Filled on the background thread. Only statusList is handed on, and only from onPostExecute
     * on the main thread.
     */
    private ArrayList<File> videoFiles = new ArrayList();
    private ArrayList<StatusResponse> statusList = new ArrayList();
    private SwipeRefreshLayout swipeRefresh;
    private DownloadedVideoAdapter adapter;

    final class LoadVideosTask extends AsyncTask {

        private String loadFiles() {
            try {
                // If the path is missing or not a directory, both lists keep their previous
                // contents and the adapter is reloaded with them.
                if (FragmentDownloadVideo.this.downloadDir.isDirectory()) {
                    FragmentDownloadVideo.this.videoFiles.clear();
                    FragmentDownloadVideo.this.statusList.clear();
                    // Every entry in the directory is listed, subdirectories included, and each is
                    // marked as a video with no download button.
                    FragmentDownloadVideo.this.videoFiles.addAll(Arrays.asList(FragmentDownloadVideo.this.downloadDir.listFiles()));
                    // LASTMODIFIED_REVERSE puts the newest first. For example, a file modified at
                    // time 200 comes before one modified at time 100.
                    Collections.sort(FragmentDownloadVideo.this.videoFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                    for (File next : FragmentDownloadVideo.this.videoFiles) {
                        StatusResponse statusResponse = new StatusResponse();
                        statusResponse.setVideo(true);
                        statusResponse.setShowDownloadbutton(false);
                        statusResponse.setName(next.getName());
                        statusResponse.setPath(next.getAbsolutePath());
                        FragmentDownloadVideo.this.statusList.add(statusResponse);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned string is not used. onPostExecute reads statusList directly.
            return "";
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return loadFiles();
        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                // Runs on the main thread. Any exception while updating the views or the adapter
                // is only logged.
                if (FragmentDownloadVideo.this.swipeRefresh.isRefreshing()) {
                    FragmentDownloadVideo.this.swipeRefresh.setRefreshing(false);
                }
                // The adapter's list is replaced in place and then a full redraw is requested.
                FragmentDownloadVideo.this.adapter.statuses.clear();
                FragmentDownloadVideo.this.adapter.statuses.addAll(FragmentDownloadVideo.this.statusList);
                FragmentDownloadVideo.this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("FragmentDownloadVideo", "onPostExecute: " + e.getMessage());
            }
        }
    }
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The spinner is shown before reloading, and onPostExecute turns it off again.
            swipeRefresh.setRefreshing(true);
            new LoadVideosTask().execute(new Void[0]);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_downlad_video, viewGroup, false);
        this.recyclerView = inflate.findViewById(R.id.rvStatus);
        this.swipeRefresh = inflate.findViewById(R.id.swipeRefreshLayout);
        // mkdirs creates any missing parents. If it fails, isDirectory is false and the grid stays
        // empty.
        this.downloadDir = new File(AppConstants.downloadDirectory);
        this.downloadDir.mkdirs();
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.adapter = new DownloadedVideoAdapter(getActivity());
        this.recyclerView.setAdapter(this.adapter);
        new LoadVideosTask().execute(new Void[0]);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                swipeRefresh.setRefreshing(true);
                new LoadVideosTask().execute(new Void[0]);
            }
        });
        // Registered while the view exists, so a refresh sent while the screen is paused still
        // reloads the list.
        getActivity().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so the receiver is registered exactly while
        // the view exists.
        getActivity().unregisterReceiver(refreshReceiver);
    }
}
