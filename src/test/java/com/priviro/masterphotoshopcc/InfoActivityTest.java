/*
 * Checks the detail screen for one topic, "Layer Basics", against the data that the first-run
 * import loads. It covers the title, the head image and which images are shown, the two text
 * blocks, and that the up arrow finishes the activity.
 */
package com.priviro.masterphotoshopcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void showsTheTopicAndTheUpArrowClosesIt() throws Exception {
        // The import runs first so the topic's record exists before InfoActivity looks it up by
        // the "Detail" name.
        Intent intent = new Intent(MainActivityTest.startAndImport(), InfoActivity.class).putExtra("Detail", "Layer Basics");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        assertEquals("Layer Basics", activity.getTitle());
        SubsamplingScaleImageView head = activity.findViewById(R.id.headimagevw);
        // The scale view decodes its image off the main thread, and its source width stays 0 until
        // decoding finishes. The test polls until the width is set, for at most four seconds.
        MainActivityTest.waitFor(() -> head.getSWidth() > 0);
        assertEquals(View.VISIBLE, head.getVisibility());
        // 64 is the pixel width of the topic's head image, as the test expects it.
        assertEquals(64, head.getSWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView1).getVisibility());
        // The test expects the second image slot to stay hidden for this topic.
        assertEquals(View.GONE, activity.findViewById(R.id.imageView2).getVisibility());
        assertEquals("Each layer sits above the one below it.\n\nHide a layer with its eye icon.",
                ((TextView) activity.findViewById(R.id.headtxtvw)).getText().toString());
        assertEquals("New layer:\nCtrl+Shift+N.", ((TextView) activity.findViewById(R.id.txtvw1)).getText().toString());

        // The up arrow is delivered as a menu item with the android.R.id.home id.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
