/*
 * Shows a two-column grid of sixteen fixed chat rooms to a signed-in user, plus a banner ad.
 * onCreate first styles the title, then checks the current Firebase user. With no user, it opens
 * SignInActivity and stops before the list is built. Otherwise it builds each room in memory as a
 * RoomItem with a drawable, a key and a title. It hands the list and this activity to
 * RoomsAdapter, which handles taps and passes the key on as the "room" extra.
 */
package com.selbezo.saudichat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public class RoomsActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private FirebaseAuth mFirebaseAuth;

    /**
     * Read once in onCreate; a null value means no one is signed in, and the activity redirects
     * instead of showing rooms.
     */
    private FirebaseUser mFirebaseUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rooms);

        TextView title = findViewById(R.id.title);
        // The font comes from the app's assets; createFromAsset throws a RuntimeException if
        // "stc.otf" is not there, so the screen would fail before the sign-in check.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "stc.otf");
        title.setTypeface(tf);

        mFirebaseAuth = FirebaseAuth.getInstance();
        mFirebaseUser = mFirebaseAuth.getCurrentUser();
        if (mFirebaseUser == null) {
            // Not signed in, launch the Sign In activity
            startActivity(new Intent(this, SignInActivity.class));
            finish();
            // finish() does not end onCreate, so this return is what keeps the list and ad code
            // from running on an activity that is already closing.
            return;
        }

        mRecyclerView = findViewById(R.id.my_recycler_view);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // two-column grid of rooms
        mLayoutManager = new GridLayoutManager(this, 2);

        // A GridLayoutManager with span count 2 fills rows left to right. For example, position 0
        // sits top-left, position 1 top-right and position 2 starts the second row, so the 16
        // rooms take 8 rows.
        mRecyclerView.setLayoutManager(mLayoutManager);


        // List order is grid order, and each key is what MainActivity later gets as the room id,
        // so keys should stay distinct across entries.
        ArrayList<RoomItem> myDataset = new ArrayList<>();
        RoomItem item = new RoomItem();
        item.setImage(R.drawable.img1);
        item.setKey("room1");
        item.setTitle("روم السعودية");
        myDataset.add(item);

        // A new RoomItem is made for every entry. If the same instance were reused and re-set, the
        // list would hold sixteen references to one object, and every cell would show the last
        // room.
        item = new RoomItem();
        item.setImage(R.drawable.img2);
        item.setKey("room2");
        item.setTitle("روم وناسة");
        myDataset.add(item);

        item = new RoomItem();

        item.setImage(R.drawable.img3);
        item.setKey("room3");
        item.setTitle("روم الرياض");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img4);
        item.setKey("room4");
        item.setTitle("روم جدة");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img5);
        item.setKey("room5");
        item.setTitle("روم مكة");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img6);
        item.setKey("room6");
        item.setTitle("روم تبوك");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img7);
        item.setKey("room7");
        item.setTitle("روم الدمام");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img8);
        item.setKey("room8");
        item.setTitle("روم الاحساء");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img9);
        item.setKey("room9");
        item.setTitle("روم القطيف");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img10);
        item.setKey("room10");
        item.setTitle("روم الهفوف");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img11);
        item.setKey("room11");
        item.setTitle("روم الطائف");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img12);
        item.setKey("room12");
        item.setTitle("روم نجران");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img13);
        item.setKey("room13");
        item.setTitle("روم ضباء");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img14);
        item.setKey("room14");
        item.setTitle("روم الخبر");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img15);
        item.setKey("room15");
        item.setTitle("روم عنيزة");
        myDataset.add(item);

        item = new RoomItem();
        item.setImage(R.drawable.img16);
        item.setKey("room16");
        item.setTitle("روم جيزان");
        myDataset.add(item);



        // The activity is passed as the adapter's Context, which it uses to build the interstitial
        // ad and to start MainActivity, so the adapter is tied to this activity's lifetime.
        mAdapter = new RoomsAdapter(myDataset, this);

        mRecyclerView.setAdapter(mAdapter);


        // The banner is loaded last, after the grid is in place, using a plain request built with
        // no extra options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }
}
