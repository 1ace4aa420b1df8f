/*
 * Feeds an AdapterView with OfferModel rows and opens OfferDetailsActivity when a row is tapped.
 * setOffers copies the given list and notifies the view. getView fills each offer_list_row with
 * the logo, app name, rating and a follower line. A tap sends only the row index, as the POSITION
 * extra, not the offer itself.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.tikbooster.activity.OfferDetailsActivity;
import com.example.tikbooster.model.OfferModel;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;

public final class OfferAdapter extends BaseAdapter {

    private ArrayList<OfferModel> offers = new ArrayList<>();
    private Activity activity;
    private LayoutInflater inflater;

    public OfferAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Copies the list, so later edits by the caller don't change the rows until setOffers runs
     * again.
     */
    public void setOffers(ArrayList<OfferModel> offers) {
        this.offers = new ArrayList<>(offers);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.offers.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemId(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // Inflates a new row on every call and never reuses convertView. With a null parent, the
        // layout params from the row's root element are not applied.
        View row = this.inflater.inflate(R.layout.offer_list_row, null);
        ImageView imageView = row.findViewById(R.id.imgThumb);
        CustomTextView titleView = row.findViewById(R.id.txtName);
        CustomTextView ratingView = row.findViewById(R.id.txtRating);
        CustomTextView followerView = row.findViewById(R.id.txtFollower);

        // Loads the app logo asynchronously, centre-cropped to fill the thumbnail.
        Glide.with(activity)
                .load(offers.get(i)
                        .getAppLogo())
                .centerCrop()
                .into(imageView);

        titleView.setText(offers.get(i)
                .getAppName());

     ratingView.setText(offers.get(i).getRating());
        // For example, a follower value of 100 shows "Get 100 Follower".
        followerView.setText("Get " + offers.get(i).getFollower() + " Follower");

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OfferDetailsActivity.class);
                // The final parameter i lets the listener read the row index that the activity
                // receives as POSITION.
                intent.putExtra("POSITION", i);

                activity.startActivity(intent);
            }
        });

        return row;
    }
}
