/*
 * Shows the collection records of one invoice in a RecyclerView, one row for each
 * CollectionInvoiceData in the list passed to the constructor. onCreateViewHolder inflates
 * item_list_collection, and ListViewHolder finds its five text views once. onBindViewHolder then
 * fills those views from the item at that position and sends taps to OnItemClickCallback. The
 * adapter reads the caller's list directly, so the caller must notify the adapter after changing
 * that list.
 */
package com.norletix.bsreport.adapter.ar.detailInvoice.collection;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.CollectionInvoiceData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListCollectionAdapter extends RecyclerView.Adapter<ListCollectionAdapter.ListViewHolder> {

    private ArrayList<CollectionInvoiceData> collectionInvoiceDatas;
    /**
     * Set through setOnItemClickCallback. The click listener calls it without checking for null,
     * so it has to be set before any row can be tapped.
     */
    private OnItemClickCallback onItemClickCallback;
    private Activity activity;

    public ListCollectionAdapter(Activity activity, ArrayList<CollectionInvoiceData> collectionInvoiceDatas) {
        this.collectionInvoiceDatas = collectionInvoiceDatas;
        this.activity = activity;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_collection, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        CollectionInvoiceData collectionInvoiceData = collectionInvoiceDatas.get(position);
        // The US locale groups digits with commas whatever the device locale is, so a rounded
        // amount of 1500000 shows as 1,500,000.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        holder.tv_collect_no.setText(collectionInvoiceData.getCollect_no());
        holder.tv_collect_date.setText(collectionInvoiceData.getCollect_date());
        holder.tv_collector_id.setText(collectionInvoiceData.getCollector_id());
        holder.tv_collector_name.setText(collectionInvoiceData.getCollector_name());
        holder.tv_amt_paid.setText(nf.format(RoundingValue.roundDown(collectionInvoiceData.getAmt_paid())));
        // The position is read again at tap time instead of being captured at bind time, so the
        // callback gets the item the row shows at that moment, even after list changes.
        holder.itemView.setOnClickListener(v -> onItemClickCallback.onItemClicked(collectionInvoiceDatas.get(holder.getAdapterPosition())));

    }

    @Override
    public int getItemCount() {
        return collectionInvoiceDatas.size();
    }

    /**
     * Caches the row's views so the findViewById lookups run once for each inflated row rather
     * than on every bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_collect_no;
        private TextView tv_collect_date;
        private TextView tv_collector_id;
        private TextView tv_collector_name;
        private TextView tv_amt_paid;

        public ListViewHolder(View itemView) {
            super(itemView);
            tv_collect_no = itemView.findViewById(R.id.tv_collect_no);
            tv_collect_date = itemView.findViewById(R.id.tv_collect_date);
            tv_collector_id = itemView.findViewById(R.id.tv_collector_id);
            tv_collector_name = itemView.findViewById(R.id.tv_collector_name);
            tv_amt_paid = itemView.findViewById(R.id.tv_amt_paid);
        }
    }

    public interface OnItemClickCallback {
        void onItemClicked(CollectionInvoiceData collectionInvoiceData);
    }
}
