/*
 * Shows one row per accounts-receivable summary record in a RecyclerView. Each row gives the
 * customer id and name, the invoice total, the remaining amount, and a remaining amount, invoice
 * count and percentage for four age buckets, plus a three-month per-invoice average.
 * onCreateViewHolder inflates item_list_ar_by_customer, and ListViewHolder looks up its seventeen
 * text views once; onBindViewHolder then fills them from the list item at that position. The list
 * passed to the constructor is kept by reference and read by getItemCount, the bind and the click
 * handler. A tap hands the row's record to the OnItemClickCallback, so setOnItemClickCallback must
 * run before the user can tap a row.
 */
package com.norletix.bsreport.adapter.ar.ArByCustomer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.arByCustomer.ARByCustomerData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListARByCustomerAdapter extends RecyclerView.Adapter<ListARByCustomerAdapter.ListViewHolder> {
    /**
     * Held by reference, not copied, so the adapter reads whatever this list holds at bind, count
     * and click time.
     */
    private ArrayList<ARByCustomerData> arByCustomerDatas;
    /**
     * Must be set before any row is tapped, since the click handler calls it directly.
     */
    private OnItemClickCallback onItemClickCallback;
    private Activity activity;

    public ListARByCustomerAdapter(Activity activity, ArrayList<ARByCustomerData> arByCustomerDatas) {
        this.arByCustomerDatas = arByCustomerDatas;
        this.activity = activity;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_ar_by_customer, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        ARByCustomerData arByCustomerData = arByCustomerDatas.get(position);

        // A new formatter is made on each bind. Locale.US gives comma grouping and a period
        // decimal whatever the device locale, so 1234567.5 shows as 1,234,567.5.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

        holder.tv_id_recyclerview.setText(arByCustomerData.getCustomer_id());
        holder.tv_name_recyclerview.setText(arByCustomerData.getCustomer_name());
        // The invoice total goes through the formatter and gets grouping, so 1234 shows as 1,234,
        // unlike the per-bucket counts below.
        holder.tv_total_invoice_recyclerview.setText(numberFormat.format(arByCustomerData.getTotal_invoice()));
        // Amounts pass through RoundingValue.roundDown before formatting, while percentages and
        // the average pass through RoundingValue.round.
        holder.tv_remaining_ar_recyclerview.setText(numberFormat.format(RoundingValue.roundDown(arByCustomerData.getTotal_amount_remaining())));
        holder.tv_current_value_recyclerview.setText(numberFormat.format(RoundingValue.roundDown(arByCustomerData.getAmount_remaining_current())));
        holder.tv_0_until_30_value_recyclerview.setText(numberFormat.format(RoundingValue.roundDown(arByCustomerData.getAmount_remaining_0_to_30())));
        holder.tv_30_until_60_value_recyclerview.setText(numberFormat.format(RoundingValue.roundDown(arByCustomerData.getAmount_remaining_31_to_60())));
        holder.tv_above_60_value_recyclerview.setText(numberFormat.format(RoundingValue.roundDown(arByCustomerData.getAmount_remaining_above_60())));
        // Bucket invoice counts use String.valueOf, so 1234 shows as 1234 with no separator.
        holder.tv_current_invoice_recyclerview.setText(String.valueOf(arByCustomerData.getTotal_invoice_current()));
        holder.tv_0_until_30_invoice_recyclerview.setText(String.valueOf(arByCustomerData.getTotal_invoice_0_to_30()));
        holder.tv_30_until_60_invoice_recyclerview.setText(String.valueOf(arByCustomerData.getTotal_invoice_31_to_60()));
        holder.tv_above_60_invoice_recyclerview.setText(String.valueOf(arByCustomerData.getTotal_invoice_above_60()));
        // Percentages are wrapped as "(value%)", so a rounded 12.5 shows as (12.5%).
        holder.tv_current_value_percentage_recyclerview.setText("(" + numberFormat.format(RoundingValue.round(arByCustomerData.getAmount_remaining_current_percentage())) + "%)");
        holder.tv_0_until_30_value_percentage_recyclerview.setText("(" + numberFormat.format(RoundingValue.round(arByCustomerData.getAmount_remaining_0_to_30_percentage())) + "%)");
        holder.tv_30_until_60_value_percentage_recyclerview.setText("(" + numberFormat.format(RoundingValue.round(arByCustomerData.getAmount_remaining_31_to_60_percentage())) + "%)");
        holder.tv_above_60_value_percentage_recyclerview.setText("(" + numberFormat.format(RoundingValue.round(arByCustomerData.getAmount_remaining_above_60_percentage())) + "%)");
        holder.tv_avg_3_month_invoice_recyclerview.setText(numberFormat.format(RoundingValue.round(arByCustomerData.getAverage_amount_remaining_per_invoice_3_month())));

        // Each bind sets a fresh listener in place of the holder's earlier one. It looks the item
        // up with getAdapterPosition at tap time rather than the bound position, so a row that has
        // moved since binding still reports its current record.
        holder.itemView.setOnClickListener((v) -> {
            onItemClickCallback.onItemClicked(arByCustomerDatas.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size, and an empty list gives no rows.
        return arByCustomerDatas.size();
    }

    /**
     * Finds each text view once, when the row is inflated, so later binds reuse them without
     * searching the view tree.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_id_recyclerview,
                tv_name_recyclerview,
                tv_total_invoice_recyclerview,
                tv_remaining_ar_recyclerview,
                tv_current_value_recyclerview,
                tv_0_until_30_value_recyclerview,
                tv_30_until_60_value_recyclerview,
                tv_above_60_value_recyclerview,
                tv_current_invoice_recyclerview,
                tv_0_until_30_invoice_recyclerview,
                tv_30_until_60_invoice_recyclerview,
                tv_above_60_invoice_recyclerview,
                tv_current_value_percentage_recyclerview,
                tv_0_until_30_value_percentage_recyclerview,
                tv_30_until_60_value_percentage_recyclerview,
                tv_above_60_value_percentage_recyclerview,
                tv_avg_3_month_invoice_recyclerview;

        public ListViewHolder(View itemView) {
            super(itemView);
            tv_id_recyclerview = itemView.findViewById(R.id.tv_id_recyclerview);
            tv_name_recyclerview = itemView.findViewById(R.id.tv_name_recyclerview);
            tv_total_invoice_recyclerview = itemView.findViewById(R.id.tv_total_invoice_recyclerview);
            tv_remaining_ar_recyclerview = itemView.findViewById(R.id.tv_remaining_ar_recyclerview);
            tv_current_value_recyclerview = itemView.findViewById(R.id.tv_current_value_recyclerview);
            tv_0_until_30_value_recyclerview = itemView.findViewById(R.id.tv_0_until_30_value_recyclerview);
            tv_30_until_60_value_recyclerview = itemView.findViewById(R.id.tv_30_until_60_value_recyclerview);
            tv_above_60_value_recyclerview = itemView.findViewById(R.id.tv_above_60_value_recyclerview);
            tv_current_invoice_recyclerview = itemView.findViewById(R.id.tv_current_invoice_recyclerview);
            tv_0_until_30_invoice_recyclerview = itemView.findViewById(R.id.tv_0_until_30_invoice_recyclerview);
            tv_30_until_60_invoice_recyclerview = itemView.findViewById(R.id.tv_30_until_60_invoice_recyclerview);
            tv_above_60_invoice_recyclerview = itemView.findViewById(R.id.tv_above_60_invoice_recyclerview);
            tv_current_value_percentage_recyclerview = itemView.findViewById(R.id.tv_current_value_percentage_recyclerview);
            tv_0_until_30_value_percentage_recyclerview = itemView.findViewById(R.id.tv_0_until_30_value_percentage_recyclerview);
            tv_30_until_60_value_percentage_recyclerview = itemView.findViewById(R.id.tv_30_until_60_value_percentage_recyclerview);
            tv_above_60_value_percentage_recyclerview = itemView.findViewById(R.id.tv_above_60_value_percentage_recyclerview);
            tv_avg_3_month_invoice_recyclerview = itemView.findViewById(R.id.tv_avg_3_month_invoice_recyclerview);
        }
    }

    /**
     * Receives the record behind the tapped row.
     */
    public interface OnItemClickCallback {
        void onItemClicked(ARByCustomerData arByCustomerData);
    }
}
