/*
 * Lists the notes of a single collection in a RecyclerView. Each row shows the note id, its value
 * in rupiah and, for credit notes only, a next arrow. The constructor keeps the caller's list, and
 * onCreateViewHolder inflates a row whose holder caches three views. onBindViewHolder fills those
 * views and forwards taps to OnItemClickCallback, which must be set before the first tap.
 */
package com.norletix.bsreport.adapter.ar.detailInvoice.collection.detailCollection;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail.CollectionNotes;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListDetailCollectionAdapter extends RecyclerView.Adapter<ListDetailCollectionAdapter.ListViewHolder> {

    private ArrayList<CollectionNotes> collectionNotes;
    private ListDetailCollectionAdapter.OnItemClickCallback onItemClickCallback;
    private Activity activity;

    public ListDetailCollectionAdapter(Activity activity, ArrayList<CollectionNotes> collectionNotes) {
        this.collectionNotes = collectionNotes;
        this.activity = activity;
    }

    public void setOnItemClickCallback(ListDetailCollectionAdapter.OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_detail_collection, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        CollectionNotes collectionNote = collectionNotes.get(position);
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        holder.tv_notes_id.setText(collectionNote.getNotes_id());
        // The value gets the "Rp " prefix and US digit grouping, so a rounded value of 250000
        // reads "Rp 250,000".
        holder.tv_notes_value.setText("Rp "+nf.format(RoundingValue.roundDown(collectionNote.getNotes_value())));

        // Only credit notes ("CN") show the next arrow
        if (!collectionNote.getNotes_id().substring(0, 2).equals("CN")) {
            holder.iv_next.setVisibility(View.GONE);
        } else {
            holder.iv_next.setVisibility(View.VISIBLE);
        }

        // Looks up the item by the holder's current adapter position at tap time, so the callback
        // receives the note shown in the row then.
        holder.itemView.setOnClickListener(v -> onItemClickCallback.onItemClicked(collectionNotes.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return collectionNotes.size();
    }


    public interface OnItemClickCallback {
        void onItemClicked(CollectionNotes collectionNotes);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_notes_id;
        TextView tv_notes_value;
        ImageView iv_next;

        public ListViewHolder(View itemView) {
            super(itemView);

            tv_notes_id = itemView.findViewById(R.id.tv_notes_id);
            tv_notes_value = itemView.findViewById(R.id.tv_notes_value);
            iv_next = itemView.findViewById(R.id.iv_next);
        }
    }
}
