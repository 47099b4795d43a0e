/*
 * Lists invoice rows for the principal view, reusing the customer invoice layout
 * item_list_ar_by_customer_invoice. ListViewHolder caches five text views and the due-date
 * container. onBindViewHolder fills them from the record at the position, colours the note id by
 * its prefix and shows or hides the due-date block. The list given to the constructor is kept by
 * reference and read by getItemCount and by the click handler, which passes the tapped record to
 * the callback set through setOnItemClickCallback.
 */
package com.norletix.bsreport.adapter.ar.ArByPrincipal;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.arByPrincipal.invoicePrincipal.InvoicePrincipalData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListARByPrincipalInvoiceAdapter extends RecyclerView.Adapter<ListARByPrincipalInvoiceAdapter.ListViewHolder> {
    /**
     * Kept by reference, so the caller's later edits show after the RecyclerView is notified.
     */
    private ArrayList<InvoicePrincipalData> invoicePrincipalDatas;
    private OnItemClickCallback onItemClickCallback;
    private Activity activity;

    public ListARByPrincipalInvoiceAdapter(Activity activity, ArrayList<InvoicePrincipalData> invoicePrincipalDatas) {
        this.invoicePrincipalDatas = invoicePrincipalDatas;
        this.activity = activity;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_ar_by_customer_invoice, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        InvoicePrincipalData invoicePrincipalData = invoicePrincipalDatas.get(position);

        // Locale.US grouping makes an amount of 2500000 show as 2,500,000.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

        // The prefix test is case-insensitive on the first two characters. "SI…" turns blue and
        // "cn…" turns red. Any other id gets the layout's black back, as a recycled row may
        // still carry the last one's colour.
        holder.tv_notes_id.setTextColor(Color.BLACK);
        if(invoicePrincipalData.getNotes_id().regionMatches(true, 0, "SI", 0, 2)){
            holder.tv_notes_id.setTextColor(Color.BLUE);
        }

        // Runs after the SI check. Since no id starts with both SI and CN, at most one colour
        // replaces black, and an id shorter than two characters matches neither and stays black.
        if(invoicePrincipalData.getNotes_id().regionMatches(true, 0, "CN", 0, 2)){
            holder.tv_notes_id.setTextColor(Color.RED);
        }

        holder.tv_notes_id.setText(invoicePrincipalData.getNotes_id());
        // The product count is plain String.valueOf text without grouping.
        holder.tv_total_product.setText(String.valueOf(invoicePrincipalData.getTotal_product()));
        holder.tv_inv_date.setText(invoicePrincipalData.getInv_date());
        // The remaining amount is rounded down with RoundingValue.roundDown before formatting.
        holder.tv_remaining_ar.setText(numberFormat.format(RoundingValue.roundDown(invoicePrincipalData.getAmount_remaining())));
        holder.tv_inv_due_date.setText(invoicePrincipalData.getInv_due_date());

        // A null due date hides the whole ll_inv_due_date container, not only the text view; a
        // due date shows it again on a recycled row.
        if(invoicePrincipalData.getInv_due_date() == null){
            holder.ll_inv_due_date.setVisibility(View.GONE);
        } else {
            holder.ll_inv_due_date.setVisibility(View.VISIBLE);
        }

        // Looks the record up by getAdapterPosition at tap time, so a row moved since binding
        // reports its current invoice; the callback must already be set.
        holder.itemView.setOnClickListener((v) -> {
            onItemClickCallback.onItemClicked(invoicePrincipalDatas.get(holder.getAdapterPosition()));
        });

    }

    @Override
    public int getItemCount() {
        // The row count equals the shared list's size.
        return invoicePrincipalDatas.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_notes_id,
                tv_total_product,
                tv_inv_date,
                tv_remaining_ar,
                tv_inv_due_date;
        LinearLayout ll_inv_due_date;

        /**
         * Each id here must exist in item_list_ar_by_customer_invoice, the layout this adapter
         * inflates.
         */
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
     * Receives the invoice record of the tapped row.
     */
    public interface OnItemClickCallback {
        void onItemClicked(InvoicePrincipalData invoicePrincipalData);
    }
}
