/*
 * Feeds a RecyclerView with one row per InvoiceSalesmanData entry, showing the note id, product
 * count, invoice date, remaining amount and due date. onCreateViewHolder inflates the row,
 * ListViewHolder finds its views once, and onBindViewHolder fills them. During binding it colours
 * the note id by its prefix and hides the due-date row when there is no date. The list is shared
 * with the caller, not copied, and a tapped row's entry goes to the callback set through
 * setOnItemClickCallback, which must be set before the first tap.
 */
package com.norletix.bsreport.adapter.ar.ArBySalesman;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.arBySalesman.invoiceSalesman.InvoiceSalesmanData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListARBySalesmanInvoiceAdapter extends RecyclerView.Adapter<ListARBySalesmanInvoiceAdapter.ListViewHolder> {

    /**
     * Backing list; its size and order give the rows.
     */
    private ArrayList<InvoiceSalesmanData> invoiceSalesmanDatas;
    private Activity activity;

    public ListARBySalesmanInvoiceAdapter(Activity context, ArrayList<InvoiceSalesmanData> itemList) {

        this.invoiceSalesmanDatas = itemList;
        this.activity = context;
    }

    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }


    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same attachToRoot-false inflation as the salesman adapter, but with the invoice row
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_ar_by_customer_invoice, parent, false);
        return new ListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder holder, final int position) {

        final InvoiceSalesmanData invoiceSalesmanData = invoiceSalesmanDatas.get(position);

        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        // colour the note id by its two-letter prefix; any other id gets the layout's black back
        holder.tv_notes_id.setTextColor(Color.BLACK);
        // regionMatches with ignoreCase true compares only the first two characters, so "si-01"
        // turns blue, while an id shorter than two characters matches neither prefix and stays
        // black; getNotes_id must not be null here.
        if (invoiceSalesmanData.getNotes_id().regionMatches(true, 0, "SI", 0, 2)) {
            holder.tv_notes_id.setTextColor(Color.BLUE);
        }

        // The two checks run independently, but no id can start with both prefixes, so at most one
        // colour replaces the black.
        if (invoiceSalesmanData.getNotes_id().regionMatches(true, 0, "CN", 0, 2)) {
            holder.tv_notes_id.setTextColor(Color.RED);
        }

        holder.tv_notes_id.setText(invoiceSalesmanData.getNotes_id());
        holder.tv_total_product.setText(String.valueOf(invoiceSalesmanData.getTotal_product()));
        holder.tv_inv_date.setText(invoiceSalesmanData.getInv_date());
        // The remaining amount goes through roundDown, then the US-locale format with comma
        // grouping.
        holder.tv_remaining_ar.setText(nf.format(RoundingValue.roundDown(invoiceSalesmanData.getAmount_remaining())));
        holder.tv_inv_due_date.setText(invoiceSalesmanData.getInv_due_date());

        // The due date text is set before this check. When it is null, the whole due-date row is
        // hidden; otherwise it is shown again, as a recycled row may have hidden it.
        if (invoiceSalesmanData.getInv_due_date() == null) {
            holder.ll_inv_due_date.setVisibility(View.GONE);
        } else {
            holder.ll_inv_due_date.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the one left from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the holder's adapter position at tap time, so a row that
                // moved after binding reports its current entry.
                onItemClickCallback.onItemClicked(invoiceSalesmanDatas.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoiceSalesmanDatas.size();
    }

    /**
     * Holds the row's views; ll_inv_due_date is the container whose visibility onBindViewHolder
     * switches.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        TextView tv_notes_id, tv_total_product, tv_inv_date, tv_remaining_ar, tv_inv_due_date;
        LinearLayout ll_inv_due_date;

        public ListViewHolder(View itemView) {
            super(itemView);

            tv_notes_id = itemView.findViewById(R.id.tv_notes_id);
            tv_total_product = itemView.findViewById(R.id.tv_total_product);
            tv_inv_date = itemView.findViewById(R.id.tv_inv_date);
            tv_remaining_ar = itemView.findViewById(R.id.tv_remaining_ar);
            tv_inv_due_date = itemView.findViewById(R.id.tv_inv_due_date);
            ll_inv_due_date = itemView.findViewById(R.id.ll_inv_due_date);
        }
    }


    /**
     * Implemented by the caller to receive the InvoiceSalesmanData of a tapped row.
     */
    public interface OnItemClickCallback {

        void onItemClicked(InvoiceSalesmanData data);
    }
}
