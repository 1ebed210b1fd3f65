package com.priviro.masterphotoshopcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

    static InfoActivity open(String title) throws Exception {
        Intent intent = new Intent(MainActivityTest.startAndImport(), InfoActivity.class).putExtra("Detail", title);
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTopicAndTheUpArrowClosesIt() throws Exception {
        InfoActivity activity = open("Layer Basics");
        assertEquals("Layer Basics", activity.getTitle());
        SubsamplingScaleImageView head = activity.findViewById(R.id.headimagevw);
        for (int i = 0; i < 100 && head.getSWidth() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, head.getVisibility());
        assertEquals(64, head.getSWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageView2).getVisibility());
        assertEquals("Each layer sits above the one below it.\n\nHide a layer with its eye icon.",
                ((TextView) activity.findViewById(R.id.headtxtvw)).getText().toString());
        assertEquals("New layer:\nCtrl+Shift+N.", ((TextView) activity.findViewById(R.id.txtvw1)).getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyHeadImageNameHidesTheView() throws Exception {
        InfoActivity activity = open("Layer Masks");
        assertEquals(View.GONE, activity.findViewById(R.id.headimagevw).getVisibility());
    }
}
