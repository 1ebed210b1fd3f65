/*
 * Shows the topics of one category and opens a tapped topic's detail screen. The category name
 * arrives in the "Master" extra and is used both as the screen title and as the argument of
 * DBHelper.getAllphotoshop, whose rows are reduced to their "title" values in topicList. That list
 * feeds the adapter and also serves as the lookup table when a row is tapped. The tapped title is
 * sent to InfoActivity in the "Detail" extra.
 */
package com.priviro.masterphotoshopcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the titles of the topics in the category given as "Master"; a tap on a title opens
 * InfoActivity for that topic.
 */
public class TopicsActivity extends AppCompatActivity {
    DBHelper mydb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);

        String category = getIntent().getStringExtra("Master");
        setTitle(category);

        mydb = new DBHelper(this);
        final List<CardObjectNew> topicList = new ArrayList<>();
        // Each row comes back as a map from column name to value, and only the "title" entry is
        // kept. A category with no rows leaves topicList empty and the list blank.
        for (HashMap<String, String> topic : mydb.getAllphotoshop(category)) {
            topicList.add(new CardObjectNew(topic.get("title")));
        }

        final RecyclerView recyclerView = findViewById(R.id.topicrecycler_view);
        // The adapter starts with an empty list and receives topicList through updateList.
        // topicList is kept as a final local so the click listener below can read from it.
        CardViewAdapterNew adapter = new CardViewAdapterNew(this, new ArrayList<CardObjectNew>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.updateList(topicList);

        // The adapter has no click handling, so each row gets its listener when it is shown.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // A row view is attached again each time it scrolls back into view. Each attach
                // sets a fresh listener, which replaces any listener the view already had.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), InfoActivity.class);
                        // The row's adapter position indexes topicList. This works because the
                        // adapter was filled from that same list in the same order, so position 1
                        // is the second title.
                        intent.putExtra("Detail", topicList.get(recyclerView.getChildAdapterPosition(v)).getName());
                        v.getContext().startActivity(intent);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
