/*
 * Robolectric tests for the start screen and the helpers that other tests reuse. startAndImport
 * launches MainActivity as the launcher would and waits for the first-run database import, which
 * MainActivity reports by hiding viewProgressBar. waitFor polls a condition while draining the
 * main looper so that posted background results can arrive. tapCard sets Wi-Fi connectivity on or
 * off before launching and then clicks one card's thumbnail. The tests check the fourteen cards,
 * the single import of 17 records, card taps with and without a connection, back navigation and
 * the share, rate and premium menu entries.
 */
package com.priviro.masterphotoshopcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity as a fresh install would and lets the first-run import finish. */
    static MainActivity startAndImport() throws InterruptedException {
        // The launch intent is resolved from the package manager, so the test goes through the
        // same entry point as a home-screen launch.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Import is treated as finished once the progress bar is gone.
        waitFor(() -> activity.viewProgressBar.getVisibility() == View.GONE);
        return activity;
    }

    /** Lets the main looper run until done holds, for at most four seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 200 rounds of 20 ms, about four seconds. The condition is checked
        // before each round, so a condition that already holds costs no wait. On timeout the loop
        // returns quietly, and the caller's next assertion is what fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling runs the tasks queued on the main looper, which is where work posted from
            // background threads lands.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the thumbnail of the card at position, with or without a Wi-Fi connection. */
    static MainActivity tapCard(boolean connected, int position) throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities on the active network make the device appear offline. Adding
        // TRANSPORT_WIFI makes it appear connected.
        NetworkCapabilities capabilities = null;
        if (connected) {
            capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        MainActivity activity = startAndImport();
        RecyclerView cards = activity.findViewById(R.id.cardrecycler_view);
        // The click goes to the thumbnail view rather than the whole card. The test expects that
        // view to react to a tap.
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardthumbnail).performClick();
        return activity;
    }

    @Test
    public void startScreenShowsTheFourteenCards() throws Exception {
        MainActivity activity = startAndImport();
        RecyclerView cards = activity.findViewById(R.id.cardrecycler_view);
        String[] titles = {"Workspace & Tools", "Basics", "Adobe Bridge", "Selective Changes",
                "Painting & Retouching", "Color Correction", "Content-Aware Tools", "Layers",
                "Removing Backgrounds", "Layer Styles & Adjustment", "Working with Pen Tool",
                "Smart Objects", "Creating Web Images", "Shortcuts"};
        assertEquals(titles.length, cards.getAdapter().getItemCount());
        System.out.println("Start screen of " + activity.getTitle() + ":");
        for (int i = 0; i < titles.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            // Scrolling to the row and idling the looper makes sure a view holder exists before it
            // is read.
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            String title = ((TextView) card.findViewById(R.id.cardtitle)).getText().toString();
            assertEquals(titles[i], title);
            ImageView thumbnail = card.findViewById(R.id.cardthumbnail);
            // Thumbnails are set after the row binds, so each one is awaited before its drawable
            // is asserted.
            waitFor(() -> thumbnail.getDrawable() != null);
            assertNotNull(thumbnail.getDrawable());
            System.out.println("  card " + (i + 1) + ": " + title);
        }
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void firstRunImportsEveryRecordOnce() throws Exception {
        MainActivity first = startAndImport();
        assertEquals(View.GONE, first.viewProgressBar.getVisibility());
        // The bundled data holds 17 records.
        assertEquals(17, first.mydb.numberOfRows());

        // The second launch uses no launch intent and finds the rows already present. The test
        // expects the progress bar to be hidden at once.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, second.viewProgressBar.getVisibility());
        // Idling lets any posted work run before the rows are counted again. The count staying at
        // 17 shows no second import added duplicates.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17, second.mydb.numberOfRows());
    }

    @Test
    public void cardTapOpensTheTopicsOfItsCategory() throws Exception {
        // Position 2 is "Adobe Bridge" in the card order checked above. Its title is expected as
        // the "Master" extra.
        MainActivity activity = tapCard(true, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Adobe Bridge", next.getStringExtra("Master"));
    }

    @Test
    public void cardTapWithoutConnectionShowsAToast() throws Exception {
        MainActivity activity = tapCard(false, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no connection, no activity starts and a toast is shown instead.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheStartScreen() throws Exception {
        MainActivity activity = startAndImport();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuSharesTheAppAndOpensItsStoreLink() throws Exception {
        MainActivity activity = startAndImport();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped inside the chooser and read back from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.priviro.masterphotoshopcc",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate opens the store's market: scheme URI for this package.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=com.priviro.masterphotoshopcc",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuFallsBackToTheWebLinkWithoutAStoreApp() throws Exception {
        MainActivity activity = startAndImport();
        String web = "https://play.google.com/store/apps/details?id=com.priviro.masterphotoshopccpro";
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. Only the web URL is made resolvable here, so the market link fails
        // and the test expects the web link to start instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.switch_premium));
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
