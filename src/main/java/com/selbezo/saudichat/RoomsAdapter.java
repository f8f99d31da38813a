/*
 * Binds RoomItem entries into item_room cells and opens MainActivity with the room's key and title
 * as the "room" and "title" extras when a cell is tapped. The constructor creates an interstitial
 * ad and starts loading it. On a tap, if the ad is loaded it is shown, and pendingRoomItem
 * remembers the room. The ad listener's onAdClosed then opens that room and requests the next ad.
 * If no ad is ready, the tap opens the room at once.
 */
package com.selbezo.saudichat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RoomsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the title and image views found once per inflated cell, so binding does no lookups.
     * view is the whole cell and serves as the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roomTitle;
        public CircleImageView roomImage;
        public View view;
        public ViewHolder(View v) {
            super(v);
            view = v;
            roomTitle = v.findViewById(R.id.roomTitle);
            roomImage = v.findViewById(R.id.roomImage);
        }
    }

    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_room, parent, false);

        // The cell is inflated against parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        return new ViewHolder(v);
    }

    public RoomsAdapter(ArrayList<RoomItem> myDataset, Context context) {
        mDataset = myDataset;
        this.context = context;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // open the room that was clicked once the interstitial is dismissed
                if(pendingRoomItem!=null) {
                    // The next ad is requested before the room opens, so a later tap may find one
                    // loaded. pendingRoomItem is not cleared here, so it keeps the last room shown
                    // after an ad.
                    requestNewInterstitial();
                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra("room", pendingRoomItem.getKey());
                    i.putExtra("title", pendingRoomItem.getTitle());
                    context.startActivity(i);
                }


            }
        });
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();



        mInterstitialAd.loadAd(adRequest);
    }

    RoomItem pendingRoomItem;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RoomItem roomItem = mDataset.get(position);
        // The cast holds because onCreateViewHolder always returns this class's ViewHolder.
        ViewHolder myHolder = (ViewHolder) holder;
        myHolder.roomTitle.setText(roomItem.getTitle());
        // A typeface is read from assets on every bind, including rebinds of recycled cells.
        myHolder.roomTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "stc.otf"));
        myHolder.roomImage.setImageResource(roomItem.getImage());



        myHolder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // isLoaded is false while a request is still loading or after it failed. In that
                // case the tap falls through to opening the room directly, with no ad.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The room is recorded right after show(), so it is already set when the
                    // listener's onAdClosed fires.
                    pendingRoomItem = roomItem;

                } else {

                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra("room", roomItem.getKey());
                    i.putExtra("title", roomItem.getTitle());
                    context.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which the adapter holds by reference rather
        // than as a copy.
        return mDataset.size();
    }
    InterstitialAd mInterstitialAd;

    private ArrayList<RoomItem> mDataset;

}
