/*
 * Checks the topics screen against the imported data. "Layers" should list two topics, and tapping
 * the second must open InfoActivity with its title. "Filters" has no topics and should show an
 * empty list without failing.
 */
package com.priviro.masterphotoshopcc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {

    /**
     * Builds TopicsActivity with the category in the "Master" extra, just as MainActivity's card
     * tap sends it. The main looper is then idled so that the RecyclerView lays out its rows and
     * the click listeners attach before the caller reads them.
     */
    static TopicsActivity open(MainActivity main, String category) {
        Intent intent = new Intent(main, TopicsActivity.class).putExtra("Master", category);
        TopicsActivity activity = Robolectric.buildActivity(TopicsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheCategoryTopicsAndOpensTheTappedOne() throws Exception {
        TopicsActivity activity = open(MainActivityTest.startAndImport(), "Layers");
        assertEquals("Layers", activity.getTitle());
        RecyclerView topics = activity.findViewById(R.id.topicrecycler_view);
        // The imported data holds two topics in the "Layers" category, listed in the order the
        // database returns them.
        assertEquals(2, topics.getAdapter().getItemCount());
        TextView second = topics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardtitlenew);
        assertEquals("Layer Masks", second.getText().toString());

        // The tap is placed on the title TextView. The test expects it to reach the row listener
        // that TopicsActivity sets when the row is attached.
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Layer Masks", next.getStringExtra("Detail"));
    }

    @Test
    public void categoryWithoutTopicsShowsAnEmptyList() throws Exception {
        // No imported record belongs to "Filters", so getAllphotoshop yields nothing and the
        // adapter stays at zero items.
        TopicsActivity activity = open(MainActivityTest.startAndImport(), "Filters");
        RecyclerView topics = activity.findViewById(R.id.topicrecycler_view);
        assertEquals(0, topics.getAdapter().getItemCount());
    }
}
