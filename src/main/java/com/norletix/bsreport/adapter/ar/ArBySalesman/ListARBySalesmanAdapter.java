/*
 * Feeds a RecyclerView with one row per ARBySalesmanData entry. Each row shows a salesman's id,
 * name, invoice total and remaining receivable, then splits that receivable into current, 0–30,
 * 31–60 and above-60 buckets, each as an amount with a percentage, followed by invoice counts per
 * bucket and a three-month average. onCreateViewHolder inflates the row, ListViewHolder looks up
 * its views once, and onBindViewHolder fills them for each position. The list is kept by
 * reference, so changes to it appear only after the owner notifies the adapter. Tapping a row
 * passes the entry under it to the callback given through setOnItemClickCallback, which must be
 * set before any tap.
 */
package com.norletix.bsreport.adapter.ar.ArBySalesman;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.arBySalesman.ARBySalesmanData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListARBySalesmanAdapter extends RecyclerView.Adapter<ListARBySalesmanAdapter.ListViewHolder> {

    /**
     * Backing list, shared with the caller rather than copied; its size is the row count and its
     * order the row order.
     */
    private ArrayList<ARBySalesmanData> arBySalesmanDatas;
    private Activity activity;

    public ListARBySalesmanAdapter(Activity context, ArrayList<ARBySalesmanData> itemList) {

        this.arBySalesmanDatas = itemList;
        this.activity = context;

    }

    /**
     * Receiver for row taps; it stays null until setOnItemClickCallback runs, and the click
     * handler calls it without a check.
     */
    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }


    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself; the parent is passed only
        // so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_ar_by_customer, parent, false);
        return new ListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder holder, final int position) {

        // The position comes from the RecyclerView and lies within the current list size, provided
        // the list was not changed without notifying the adapter.
        final ARBySalesmanData arBySalesmanData = arBySalesmanDatas.get(position);

        // The US locale fixes the separators whatever the device language is, so with the default
        // of at most three fraction digits, 1234567.891 shows as 1,234,567.891.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        holder.tv_id_recyclerview.setText(arBySalesmanData.getSalesman_id());
        holder.tv_name_recyclerview.setText(arBySalesmanData.getSalesman_name());
        holder.tv_total_invoice_recyclerview.setText(nf.format(arBySalesmanData.getTotal_invoice()));

        // Amounts go through RoundingValue.roundDown before formatting, while percentages and the
        // average further down go through RoundingValue.round.
        holder.tv_remaining_ar_recyclerview.setText(nf.format(RoundingValue.roundDown(arBySalesmanData.getTotal_amount_remaining())));

//        Current
        holder.tv_current_value_recyclerview.setText(nf.format(RoundingValue.roundDown(arBySalesmanData.getAmount_remaining_current())));
        // The percentage is wrapped as "(value%)", so a rounded 42.5 shows as "(42.5%)".
        holder.tv_current_value_percentage_recyclerview.setText("(" + nf.format(RoundingValue.round(arBySalesmanData.getAmount_remaining_current_percentage())) + "%)");

//        0 until 30 days
        holder.tv_0_until_30_value_recyclerview.setText(nf.format(RoundingValue.roundDown(arBySalesmanData.getAmount_remaining_0_to_30())));
        holder.tv_0_until_30_value_percentage_recyclerview.setText("(" + nf.format(RoundingValue.round(arBySalesmanData.getAmount_remaining_0_to_30_percentage())) + "%)");

//        30 until 60 days
        holder.tv_30_until_60_value_recyclerview.setText(nf.format(RoundingValue.roundDown(arBySalesmanData.getAmount_remaining_31_to_60())));
        holder.tv_30_until_60_value_percentage_recyclerview.setText("(" + nf.format(RoundingValue.round(arBySalesmanData.getAmount_remaining_31_to_60_percentage())) + "%)");

//        above 60 days
        holder.tv_above_60_value_recyclerview.setText(nf.format(RoundingValue.roundDown(arBySalesmanData.getAmount_remaining_above_60())));
        holder.tv_above_60_value_percentage_recyclerview.setText("(" + nf.format(RoundingValue.round(arBySalesmanData.getAmount_remaining_above_60_percentage())) + "%)");


//        count invoice total all
        holder.tv_current_invoice_recyclerview.setText(String.valueOf(arBySalesmanData.getTotal_invoice_current()));
        holder.tv_0_until_30_invoice_recyclerview.setText(String.valueOf(arBySalesmanData.getTotal_invoice_0_to_30()));
        holder.tv_30_until_60_invoice_recyclerview.setText(String.valueOf(arBySalesmanData.getTotal_invoice_31_to_60()));
        holder.tv_above_60_invoice_recyclerview.setText(String.valueOf(arBySalesmanData.getTotal_invoice_above_60()));

        // Unlike the bucket amounts, the average uses round rather than roundDown.
        holder.tv_avg_3_month_invoice_recyclerview.setText(nf.format(RoundingValue.round(arBySalesmanData.getAverage_amount_remaining_per_invoice_3_month())));

        // A new listener is set on each bind and replaces the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read at the holder's adapter position at tap time, not the bound
                // position, so a row that moved after binding still reports the entry it now
                // shows.
                onItemClickCallback.onItemClicked(arBySalesmanDatas.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arBySalesmanDatas.size();
    }


    /**
     * Caches every TextView of the row so onBindViewHolder does not search the view tree on each
     * bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        TextView
                tv_id_recyclerview,
                tv_name_recyclerview,
                tv_total_invoice_recyclerview,
                tv_remaining_ar_recyclerview,
//                Current
                tv_current_value_recyclerview,
                tv_current_value_percentage_recyclerview,
//                0 until 30 days
                tv_0_until_30_value_recyclerview,
                tv_0_until_30_value_percentage_recyclerview,
//                30 until 60 days
                tv_30_until_60_value_recyclerview,
                tv_30_until_60_value_percentage_recyclerview,
//                above 60 days
                tv_above_60_value_recyclerview,
                tv_above_60_value_percentage_recyclerview,
//                count total invoice by condition
                tv_current_invoice_recyclerview,
                tv_0_until_30_invoice_recyclerview,
                tv_30_until_60_invoice_recyclerview,
                tv_above_60_invoice_recyclerview,
                tv_avg_3_month_invoice_recyclerview;

        public ListViewHolder(View itemView) {
            super(itemView);
            tv_id_recyclerview = itemView.findViewById(R.id.tv_id_recyclerview);
            tv_name_recyclerview = itemView.findViewById(R.id.tv_name_recyclerview);
            tv_total_invoice_recyclerview = itemView.findViewById(R.id.tv_total_invoice_recyclerview);
            tv_remaining_ar_recyclerview = itemView.findViewById(R.id.tv_remaining_ar_recyclerview);
//            Current
            tv_current_value_recyclerview = itemView.findViewById(R.id.tv_current_value_recyclerview);
            tv_current_value_percentage_recyclerview = itemView.findViewById(R.id.tv_current_value_percentage_recyclerview);
//            0 until 30 days
            tv_0_until_30_value_recyclerview = itemView.findViewById(R.id.tv_0_until_30_value_recyclerview);
            tv_0_until_30_value_percentage_recyclerview = itemView.findViewById(R.id.tv_0_until_30_value_percentage_recyclerview);
//            30 until 60 days
            tv_30_until_60_value_recyclerview = itemView.findViewById(R.id.tv_30_until_60_value_recyclerview);
            tv_30_until_60_value_percentage_recyclerview = itemView.findViewById(R.id.tv_30_until_60_value_percentage_recyclerview);
//            above 60 days
            tv_above_60_value_recyclerview = itemView.findViewById(R.id.tv_above_60_value_recyclerview);
            tv_above_60_value_percentage_recyclerview = itemView.findViewById(R.id.tv_above_60_value_percentage_recyclerview);
//            count total invoice by condition
            tv_current_invoice_recyclerview = itemView.findViewById(R.id.tv_current_invoice_recyclerview);
            tv_0_until_30_invoice_recyclerview = itemView.findViewById(R.id.tv_0_until_30_invoice_recyclerview);
            tv_30_until_60_invoice_recyclerview = itemView.findViewById(R.id.tv_30_until_60_invoice_recyclerview);
            tv_above_60_invoice_recyclerview = itemView.findViewById(R.id.tv_above_60_invoice_recyclerview);
            tv_avg_3_month_invoice_recyclerview = itemView.findViewById(R.id.tv_avg_3_month_invoice_recyclerview);
        }
    }


    /**
     * Implemented by the caller to receive the entry of a tapped row.
     */
    public interface OnItemClickCallback {

        void onItemClicked(ARBySalesmanData data);
    }
}
