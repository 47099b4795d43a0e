/*
 * Binds one row per customer's sales summary into a RecyclerView. onCreateViewHolder inflates the
 * row, and the ListViewHolder finds its six text views once. onBindViewHolder fills them from the
 * entry at the position with invoice counts, sales amount, return amount and the net of sales
 * minus returns. Non-zero returns and negative nets are wrapped in parentheses rather than shown
 * with a minus sign.
 */
package com.norletix.bsreport.adapter.sales;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.sales.salesByCustomer.SalesByCustomerData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListSalesByCustomerAdapter extends RecyclerView.Adapter<ListSalesByCustomerAdapter.ListViewHolder>{
    /**
     * Kept by reference, and getItemCount and each bind read it directly.
     */
    private ArrayList<SalesByCustomerData> salesByCustomerDatas;
    private Activity activity;

    public ListSalesByCustomerAdapter(Activity act, ArrayList<SalesByCustomerData> sal){
        this.salesByCustomerDatas = sal;
        this.activity = act;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sales_per_customer,parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        SalesByCustomerData salesByCustomerData = salesByCustomerDatas.get(position);
        holder.tv_id_recyclerview.setText(salesByCustomerData.getCustomer_id());
        holder.tv_name_recyclerview.setText(salesByCustomerData.getCustomer_name());
        // Shows the two invoice counts joined by a slash, e.g. 12 and 3 give "12 / 3".
        holder.tv_jumlahFaktur_recyclerview.setText(salesByCustomerData.getCount_invoice_si()+" / "+salesByCustomerData.getCount_invoice_sn());

        // US-locale formatting uses comma thousands separators and a period for decimals, e.g.
        // 1234567 becomes 1,234,567.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        holder.tv_total_sales_recylerview.setText(nf.format(RoundingValue.roundDown(salesByCustomerData.getSi_amount())));

        // Only an exact zero is shown bare; any other return amount is wrapped in parentheses,
        // e.g. 250 shows as (250).
        if(salesByCustomerData.getCn_amount() == 0){
            holder.tv_total_return_recyclerview.setText(nf.format(RoundingValue.roundDown(salesByCustomerData.getCn_amount())));
        }else {
            holder.tv_total_return_recyclerview.setText("("+nf.format(RoundingValue.roundDown(salesByCustomerData.getCn_amount()))+")");
        }

        // Net is sales minus returns, e.g. 1000 - 1500 = -500; a negative net is negated before
        // formatting, so it shows as (500) instead of -500.
        double totalSumarry = salesByCustomerData.getSi_amount() - salesByCustomerData.getCn_amount();
        if (totalSumarry <0){
            holder.tv_nett_recylerview.setText("("+nf.format(RoundingValue.roundDown(totalSumarry*-1))+")");
        }else {
            holder.tv_nett_recylerview.setText(nf.format(RoundingValue.roundDown(totalSumarry)));
        }
    }

    @Override
    public int getItemCount() {
        return salesByCustomerDatas.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; each row's six views are looked up once
     * and reused on every bind.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder{
        TextView tv_id_recyclerview,
                tv_name_recyclerview,
                tv_jumlahFaktur_recyclerview,
                tv_total_sales_recylerview,
                tv_total_return_recyclerview,
                tv_nett_recylerview;
        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id_recyclerview = itemView.findViewById(R.id.tv_id_recyclerview);
            tv_name_recyclerview = itemView.findViewById(R.id.tv_name_recyclerview);
            tv_jumlahFaktur_recyclerview = itemView.findViewById(R.id.tv_jumlahFaktur_recyclerview);
            tv_total_sales_recylerview = itemView.findViewById(R.id.tv_total_sales_recylerview);
            tv_total_return_recyclerview = itemView.findViewById(R.id.tv_total_return_recyclerview);
            tv_nett_recylerview = itemView.findViewById(R.id.tv_nett_recylerview);
        }
    }
}
