/*
 * Takes a pasted page URL, finds a video source on that page and lets the user download it as an
 * .mp4 into the app's download directory. FetchVideoTask loads the page with Jsoup, finds a div
 * whose class equals a value stored in preferences, and takes the src of that div's first child
 * into videoUrl. onPostExecute then loads that source into the thumbnail card, or shows a "No
 * Video Found" toast. The download button hands videoUrl to PRDownloader and, on completion,
 * clears the form and broadcasts "changetab".
 */
package com.example.tikbooster.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.PreferenceHelper;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomEditText;
import com.getfans.fortiktokmusicallyfans.R;

import java.io.File;
import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Selector;

public final class FragmentRecent extends Fragment {

    private PreferenceHelper prefs;
    private ImageView thumbnail;
    CustomEditText urlInput;
    private CustomButton pasteButton;
    private CustomButton getVideoButton;
    private ImageView downloadButton;
    CardView thumbCard;
    /**
     * Set from the input on each Get Video tap, just before the task starts.
     */
    String targetUrl;
    /**
     * Stays null until the first fetch finishes. After that it holds the found source or an empty
     * string.
     */
    String videoUrl;

    final class FetchVideoTask extends AsyncTask {

        private FetchVideoTask() {
        }

        private Void fetchVideoUrl() {
            try {
                Document document = Jsoup.connect(FragmentRecent.this.targetUrl).get();
                try {
                    // the container's class name is read from preferences
                    if (Selector.select("div[class=" + FragmentRecent.this.prefs.getString(AppConstants.divClassKey) + "]", document).size() <= 0 || Selector.select("div[class=" + FragmentRecent.this.prefs.getString(AppConstants.divClassKey) + "]", document).get(0).children().size() <= 0) {
                        FragmentRecent.this.videoUrl = "";
                    } else {
                        // If the first child has no src attribute, attr returns an empty string
                        // and the not-found toast appears.
                        FragmentRecent.this.videoUrl = Selector.select("div[class=" + FragmentRecent.this.prefs.getString(AppConstants.divClassKey) + "]", document).get(0).children().get(0).attr("src");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FragmentRecent.this.videoUrl = "";
                }
                // This is logged whether or not a source was found.
                Log.e("FragmentRecent", "sucsess: ");
                return null;
            } catch (IOException e2) {
                e2.printStackTrace();
                // A page that could not be loaded shows the not-found toast, not an earlier video.
                FragmentRecent.this.videoUrl = "";
                // onPostExecute dismisses the dialog again after this.
                AppConstants.dismissProgress();
                return null;
            }
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return fetchVideoUrl();
        }

        @Override
        protected final void onPostExecute(Object result) {
            // Nothing is shown once the fragment has left its activity.
            if (FragmentRecent.this.getActivity() == null) {
                return;
            }
            if (FragmentRecent.this.videoUrl != null && !FragmentRecent.this.videoUrl.equals("")) {
                // Glide is given the source URL itself as the image for the thumbnail view.
                Glide.with(FragmentRecent.this.getActivity()).load(FragmentRecent.this.videoUrl).into(FragmentRecent.this.thumbnail);
                FragmentRecent.this.thumbCard.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(FragmentRecent.this.getActivity(), "No Video Found!!!", Toast.LENGTH_SHORT).show();
            }
            AppConstants.dismissProgress();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // The dialog opened here is dismissed in onPostExecute. If the fragment has already
            // left its activity, the early return there skips that dismissal.
            AppConstants.showProgress(FragmentRecent.this.getActivity());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
        this.prefs = new PreferenceHelper(getActivity());
        this.thumbnail = inflate.findViewById(R.id.imgVideoThumb);
        this.urlInput = inflate.findViewById(R.id.etEdittext);
        this.pasteButton = inflate.findViewById(R.id.btnPaste);
        this.getVideoButton = inflate.findViewById(R.id.btnGetVideo);
        this.downloadButton = inflate.findViewById(R.id.btnDownload);
        this.thumbCard = inflate.findViewById(R.id.videoThumbCardView);
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppConstants.getClipboardText(getActivity()) != null) {
                    urlInput.setText("");
                    // The clipboard text is pasted as is; no "@" is added here, unlike the
                    // username screen.
                    urlInput.setText("" + AppConstants.getClipboardText(getActivity()));
                }
            }
        });
        this.getVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Whitespace-only input is ignored. Any other text, untrimmed and unvalidated,
                // becomes the URL to fetch.
                if (urlInput.getText().toString().trim().length() > 0) {
                    targetUrl = urlInput.getText().toString();
                    new FetchVideoTask().execute(new Void[0]);
                }
            }
        });
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!videoUrl.equals("") && videoUrl.length() > 0) {
                    // mkdir creates only the last directory level, not any missing parents.
                    File path = new File(AppConstants.downloadDirectory);
                    if (!path.exists()) {
                        path.mkdir();
                    }
                    AppConstants.showProgress(getActivity());
                    // The file name is the current time in milliseconds plus ".mp4", for example
                    // 1000000.mp4 when currentTimeMillis returns 1000000.
                    PRDownloader.download(videoUrl, path.getPath(), System.currentTimeMillis() + ".mp4").build()
                            .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public final void onProgress(Progress progress) {
                            Log.e("FragmentRecent", "onProgress: " + progress);
                        }
                    }).start(new OnDownloadListener() {
                        @Override
                        public final void onDownloadComplete() {
                            Log.e("FragmentRecent", "onDownloadComplete: ");
                            // The file is kept, but nothing is shown once the fragment has left
                            // its activity.
                            if (getActivity() == null) {
                                return;
                            }
                            // videoUrl is not cleared here, so the same source can be downloaded
                            // again. Only the input and the card are reset.
                            urlInput.setText("");
                            AppConstants.dismissProgress();
                            final Intent intent = new Intent();
                            intent.setAction("changetab");
                            // The "changetab" broadcast is sent through the hosting activity.
                            getActivity().sendBroadcast(intent);
                            thumbCard.setVisibility(View.GONE);
                        }

                        @Override
                        public final void onError(Error error) {
                            Log.e("FragmentRecent", "onError: " + error.isConnectionError());
                            // The error is only logged and the dialog closed. The card stays
                            // visible, so the download can be tried again.
                            AppConstants.dismissProgress();
                        }
                    });
                }
            }
        });
        return inflate;
    }
}
