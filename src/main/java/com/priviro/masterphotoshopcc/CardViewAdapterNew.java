/*
 * Shows a list of CardObjectNew names in a RecyclerView using the categorycardview layout, with no
 * click handling. Its contents can be replaced through updateList, which copies the new items and
 * redraws every row.
 */
package com.priviro.masterphotoshopcc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardViewAdapterNew extends RecyclerView.Adapter<CardViewAdapterNew.MyViewHolder> {

    private Context mContext;
    private List<CardObjectNew> cardList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cardtitlenew);

        }
    }


    /**
     * Keeps the caller's list by reference until updateList swaps in a copy.
     */
    public CardViewAdapterNew(Context mContext, List<CardObjectNew> list) {
        this.mContext = mContext;
        this.cardList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categorycardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final CardObjectNew card = cardList.get(position);

        holder.title.setText(card.getName());
    }

    /**
     * Copies the given items into a fresh ArrayList, so later edits to the caller's list do not
     * reach the adapter; a null argument throws from addAll. notifyDataSetChanged rebinds every
     * visible row because no per-item change is reported.
     */
    public void updateList(List<CardObjectNew> list) {
        this.cardList = new ArrayList<>();
        this.cardList.addAll(list);
        notifyDataSetChanged();

    }
}
