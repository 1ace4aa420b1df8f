/*
 * Shows a list of ExploreList entries as rows of the top10_user_list_row layout and passes the
 * tapped entry to a callback. The owner fills the public items list and sets exploreListener.
 * onCreateViewHolder inflates a row and caches its views in ExploreHolder, and onBindViewHolder
 * fills them from the entry's card item. Binding reads items directly, so after changing that list
 * the owner must call a notify method for the rows to refresh.
 */
package com.example.tikbooster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.tikbooster.model.ExploreList;
import com.example.tikbooster.utils.ExploreListCallback;
import com.example.tikbooster.utils.PreferenceHelper;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;
import java.util.List;

public final class ExploreAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Read by every bind and by getItemCount. There is no setter, so callers edit or replace this
     * list and then notify the adapter.
     */
    public List<ExploreList> items = new ArrayList<>();
    /**
     * Must be assigned before the first row tap, because the click handler calls it without a null
     * check.
     */
    public ExploreListCallback<ExploreList,String> exploreListener;
    private PreferenceHelper sessionManager;

    public ExploreAdapter(Activity activity){
        this.activity=activity;
        sessionManager = new PreferenceHelper(activity);
    }

    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row needs no
     * findViewById calls.
     */
    static final class ExploreHolder extends RecyclerView.ViewHolder {

        private ImageView thumbView;
        private CustomTextView nameView;
        private CustomTextView userNameView;
        private LinearLayout verifiedLayout;
        private ImageView popularBadge;
        private CustomTextView descriptionView;

        ExploreHolder(View itemView) {
            super(itemView);
            this.thumbView =  itemView.findViewById(R.id.imgThumb);
            this.nameView =  itemView.findViewById(R.id.txtName);
            this.userNameView =  itemView.findViewById(R.id.txtUserName);
            this.verifiedLayout = itemView.findViewById(R.id.layVerifyAccount);
            this.popularBadge = itemView.findViewById(R.id.imgPopulaerCreater);
            this.descriptionView =  itemView.findViewById(R.id.txtDescription);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        return new ExploreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top10_user_list_row,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
        // This cast holds because onCreateViewHolder creates only ExploreHolder.
        ExploreHolder exploreHolder = (ExploreHolder) viewHolder;

        // Loads the card cover URL asynchronously and crops it to a circle. Tying Glide to the
        // activity lets it drop the request when that activity is destroyed.
        Glide.with(activity)
                .load(items.get(position)
                .getCardItem()
                        .getCover())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(exploreHolder.thumbView);

        exploreHolder.nameView.setText(items.get(position).getCardItem().getTitle());
        exploreHolder.userNameView.setText(items.get(position).getCardItem().getSubTitle());

        // GONE frees the badge's space for unverified accounts. Setting one of the two states on
        // every bind stops a recycled row from keeping a previous row's badge.
        exploreHolder.verifiedLayout.setVisibility(items.get(position).getCardItem().getExtraInfo().getVerified() ? View.VISIBLE : View.GONE);

        exploreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index at bind time, so if items changes without a rebind, the
                // tap reports whatever entry now sits at that index.
                exploreListener.onResult(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids only stay stable while the list order does not
        // change.
        return i;
    }
}
