/*
 * Drives RoomsActivity and its RoomsAdapter under Robolectric with stubbed Firebase Auth and ads.
 * It checks the signed-out redirect, the two-column grid of sixteen rooms with its banner, and how
 * a room click opens MainActivity with or without an interstitial. The auth singleton keeps its
 * user across tests in one process, so every launch signs out first. Ad-close and sign-in
 * callbacks arrive through the main looper, so tests idle it before checking what started.
 */
package com.selbezo.saudichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomsActivityTest {

    /**
     * The stub sets the user synchronously, so setup(), which runs onCreate through onResume,
     * already sees it.
     */
    private static RoomsActivity launch(boolean signedIn) {
        FirebaseAuth.getInstance().signOut();
        if (signedIn) {
            FirebaseAuth.getInstance().signInAnonymously();
        }
        return Robolectric.buildActivity(RoomsActivity.class).setup().get();
    }

    /**
     * Creates and binds a holder directly rather than waiting on the grid's layout, so any
     * position can be checked.
     */
    private static RoomsAdapter.ViewHolder bind(RecyclerView grid, int position) {
        RoomsAdapter adapter = (RoomsAdapter) grid.getAdapter();
        RoomsAdapter.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void signedOutLaunchOpensSignInWithNoGridOrBanner() {
        RoomsActivity activity = launch(false);

        // A signed-out launch must start sign-in and finish before creating the adapter or loading
        // the banner; the stub AdView only gets text from loadAd, so empty text means loadAd never
        // ran.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getAdapter());
        assertEquals("", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void signedInLaunchShowsTheRoomsInOrderAndTheBanner() {
        RoomsActivity activity = launch(true);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);

        assertEquals(activity.getString(R.string.rooms_heading), ((TextView) activity.findViewById(R.id.title)).getText());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Positions count from zero while keys and drawables count from one, so position 15 is the
        // sixteenth room, shown with img16.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals("روم السعودية", bind(grid, 0).roomTitle.getText());
        RoomsAdapter.ViewHolder last = bind(grid, 15);
        assertEquals("روم جيزان", last.roomTitle.getText());
        assertEquals(R.drawable.img16, shadowOf(last.roomImage.getDrawable()).getCreatedFromResId());
        TextView banner = activity.findViewById(R.id.adView);
        assertEquals("Ad", banner.getText().toString());
        // The banner must sit below the grid, not over it.
        assertTrue(banner.getTop() >= grid.getBottom());
    }

    @Test
    public void clickWithInterstitialLoadedOpensTheRoomWhenTheAdCloses() {
        RoomsActivity activity = launch(true);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        RoomsAdapter adapter = (RoomsAdapter) grid.getAdapter();

        // The stub's show() clears loaded and only posts onAdClosed, so right after the click
        // nothing has started; idling runs onAdClosed, after which the ad is loaded again and
        // room3 opens.
        bind(grid, 2).view.performClick();
        assertFalse(adapter.mInterstitialAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(adapter.mInterstitialAd.isLoaded());
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room3", room.getStringExtra("room"));
        assertEquals("روم الرياض", room.getStringExtra("title"));
    }

    @Test
    public void clickWithNoInterstitialLoadedOpensTheRoomAtOnce() {
        RoomsActivity activity = launch(true);
        RecyclerView grid = activity.findViewById(R.id.my_recycler_view);
        RoomsAdapter adapter = (RoomsAdapter) grid.getAdapter();
        // Spends the interstitial before the click; position 4 must then open room5 with no
        // idling.
        adapter.mInterstitialAd.show();
        shadowOf(Looper.getMainLooper()).idle();

        bind(grid, 4).view.performClick();

        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals("room5", room.getStringExtra("room"));
        assertEquals("روم مكة", room.getStringExtra("title"));
        assertFalse(adapter.mInterstitialAd.isLoaded());
    }

    @Test
    public void signInTapOpensTheRoomsForTheNewUser() {
        RoomsActivity rooms = launch(false);
        // Builds sign-in from the very intent the signed-out RoomsActivity started, then idles so
        // the completion listener runs.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();

        signIn.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(signIn.isFinishing());
        // With the user now set, this RoomsActivity must stay open and list all sixteen rooms.
        RoomsActivity after = Robolectric.buildActivity(RoomsActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        assertFalse(after.isFinishing());
        assertEquals(16, ((RecyclerView) after.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void roomScreenShowsTheClickedRoomsTitle() {
        RoomsActivity rooms = launch(true);
        bind((RecyclerView) rooms.findViewById(R.id.my_recycler_view), 1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // MainActivity's setTitle reaches the support action bar, which shows the clicked room's
        // "title" extra.
        MainActivity room = Robolectric.buildActivity(MainActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();

        assertEquals("روم وناسة", room.getSupportActionBar().getTitle());
    }
}
