/*
 * Feeds a RecyclerView with one card per CardObject, showing its name and a Glide-loaded
 * thumbnail, and turns a tap on the thumbnail into a TopicsActivity launch. onCreateViewHolder
 * inflates the card layout, and onBindViewHolder fills it and stores the 1-based position as a tag
 * on the thumbnail. The click handler reads that tag back to choose which section name goes into
 * the "Master" extra. A tap first asks InternetStatus for connectivity; when that reports none, a
 * centered toast is shown and nothing starts.
 */
package com.priviro.masterphotoshopcc;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class CardViewAdapter extends RecyclerView.Adapter<CardViewAdapter.MyViewHolder> {

    /**
     * Used only for Glide.with; the intent and the toast take the context of the tapped view
     * instead.
     */
    private Context mContext;
    /**
     * Kept as the caller's own list, not a copy; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<CardObject> cardList;

    /**
     * Caches the title and thumbnail views of one inflated card so that binding does not search
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView overflow;
        public TextView count;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cardtitle);
            thumbnail = view.findViewById(R.id.cardthumbnail);
        }
    }


    public CardViewAdapter(Context mContext, List<CardObject> list) {
        this.mContext = mContext;
        this.cardList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so its layout params apply, but not attached, since
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final CardObject card = cardList.get(position);

        holder.title.setText(card.getName());
        // The tag is position + 1 so that the first card maps to case 1. For example, position 0
        // gives tag 1 and, on tap, the "Workspace & Tools" extra. It is set on every bind because
        // a recycled holder still carries the tag from its previous row.
        holder.thumbnail.setTag(R.id.cardthumbnail, position + 1);
        // Glide loads whatever card.getThumbnail() returns into the view, replacing any image left
        // from a recycled row.
        Glide.with(mContext).load(card.getThumbnail()).into(holder.thumbnail);

        // A new listener is set on each bind; it holds no position of its own and relies on the
        // tag set above.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), TopicsActivity.class);
                // Unboxes the Integer stored under the same key in onBindViewHolder.
                int postID = (Integer) v.getTag(R.id.cardthumbnail);
                InternetStatus connectivity = new InternetStatus(v.getContext());
                // Connectivity is checked when the card is pressed, not when it is bound, so the
                // answer reflects the network at tap time.
                if (connectivity.getConnectivity()) {
                    // Cases 1 to 14 each put one section name under the "Master" key and start
                    // TopicsActivity. A tag outside that range matches no case, so the tap does
                    // nothing; for example, a fifteenth card at position 14 carries tag 15.
                    switch (postID) {
                        case 1:
                            intent.putExtra("Master", "Workspace & Tools");
                            v.getContext().startActivity(intent);
                            break;
                        case 2:
                            intent.putExtra("Master", "Basics");
                            v.getContext().startActivity(intent);
                            break;
                        case 3:
                            intent.putExtra("Master", "Adobe Bridge");
                            v.getContext().startActivity(intent);
                            break;
                        case 4:
                            intent.putExtra("Master", "Selective Changes");
                            v.getContext().startActivity(intent);
                            break;
                        case 5:
                            intent.putExtra("Master", "Painting & Retouching");
                            v.getContext().startActivity(intent);
                            break;
                        case 6:
                            intent.putExtra("Master", "Color Correction");
                            v.getContext().startActivity(intent);
                            break;
                        case 7:
                            intent.putExtra("Master", "Content-Aware Tools");
                            v.getContext().startActivity(intent);
                            break;
                        case 8:
                            intent.putExtra("Master", "Layers");
                            v.getContext().startActivity(intent);
                            break;
                        case 9:
                            intent.putExtra("Master", "Removing Backgrounds");
                            v.getContext().startActivity(intent);
                            break;
                        case 10:
                            intent.putExtra("Master", "Layer Styles & Adjustment");
                            v.getContext().startActivity(intent);
                            break;
                        case 11:
                            intent.putExtra("Master", "Working with Pen Tool");
                            v.getContext().startActivity(intent);
                            break;
                        case 12:
                            intent.putExtra("Master", "Smart Objects");
                            v.getContext().startActivity(intent);
                            break;
                        case 13:
                            intent.putExtra("Master", "Creating Web Images");
                            v.getContext().startActivity(intent);
                            break;
                        case 14:
                            intent.putExtra("Master", "Shortcuts");
                            v.getContext().startActivity(intent);
                            break;
                    }
                } else {
                    // Shown instead of navigating; Gravity.CENTER with zero offsets places it in
                    // the middle of the screen.
                    Toast toast = Toast.makeText(v.getContext(), "Please check your internet connection", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }


}
