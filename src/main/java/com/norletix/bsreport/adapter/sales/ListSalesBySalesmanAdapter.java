/*
 * Binds one row per salesman's sales summary into a RecyclerView. onCreateViewHolder inflates the
 * row layout, and the listViewHolder finds its seven text views once. onBindViewHolder fills them
 * from the entry at the position with id, name, active outlets, invoice counts, sales, returns and
 * the net of sales minus returns. Non-zero returns and negative nets appear in parentheses instead
 * of with a minus sign.
 */
package com.norletix.bsreport.adapter.sales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.sales.salesBySalesman.SalesBySalesmanData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListSalesBySalesmanAdapter extends RecyclerView.Adapter<ListSalesBySalesmanAdapter.listViewHolder> {
    /**
     * Kept by reference, and getItemCount and every bind read it directly, so size changes need
     * the adapter to be notified.
     */
    private ArrayList<SalesBySalesmanData> salesBySalesmanDatas;

    public ListSalesBySalesmanAdapter(ArrayList<SalesBySalesmanData> salesBySalesmanData){
        this.salesBySalesmanDatas = salesBySalesmanData;
    }

    @NonNull
    @Override
    public listViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sales_per_salesman, parent, false);
        return new listViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull listViewHolder holder, int position) {
        SalesBySalesmanData salesBySalesmanData = salesBySalesmanDatas.get(position);
        holder.tv_id_recyclerview.setText(salesBySalesmanData.getSalesman_id());
        holder.tv_name_recyclerview.setText(salesBySalesmanData.getSalesman_name());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.tv_active_outlet_recyclerview.setText(String.valueOf(salesBySalesmanData.getActive_outlet()));
        // Invoice counts are joined with a slash, e.g. 5 and 0 give "5 / 0".
        holder.tv_jumlahFaktur_recyclerview.setText(salesBySalesmanData.getCount_invoice_si()+ " / "+salesBySalesmanData.getCount_invoice_sn());

        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        holder.tv_total_sales_recylerview.setText(nf.format(RoundingValue.roundDown(salesBySalesmanData.getSi_amount())));
        // A return of exactly zero shows bare; any other amount is wrapped in parentheses, e.g.
        // 120 shows as (120).
        if (salesBySalesmanData.getCn_amount() == 0){
            holder.tv_total_return_recyclerview.setText(nf.format(RoundingValue.roundDown(salesBySalesmanData.getCn_amount())));
        }else {
            holder.tv_total_return_recyclerview.setText("("+nf.format(RoundingValue.roundDown(salesBySalesmanData.getCn_amount()))+")");
        }

        // Net is sales minus returns, e.g. 300 - 450 = -150, which is negated and shown as (150),
        // so no minus sign appears.
        double totalSumarry = salesBySalesmanData.getSi_amount() - salesBySalesmanData.getCn_amount();
        if (totalSumarry <0){
            holder.tv_nett_recylerview.setText("("+nf.format(RoundingValue.roundDown(totalSumarry*-1))+")");
        }else {
            holder.tv_nett_recylerview.setText(nf.format(RoundingValue.roundDown(totalSumarry)));
        }
    }

    @Override
    public int getItemCount() {
        return salesBySalesmanDatas.size();
    }

    /**
     * Static, so it holds no adapter reference; its views are looked up once per inflated row and
     * reused on later binds.
     */
    public static class listViewHolder extends RecyclerView.ViewHolder{
        TextView tv_id_recyclerview,
                tv_name_recyclerview,
                tv_active_outlet_recyclerview,
                tv_jumlahFaktur_recyclerview,
                tv_total_sales_recylerview,
                tv_total_return_recyclerview,
                tv_nett_recylerview;
        public listViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id_recyclerview = itemView.findViewById(R.id.tv_id_recyclerview);
            tv_name_recyclerview = itemView.findViewById(R.id.tv_name_recyclerview);
            tv_active_outlet_recyclerview = itemView.findViewById(R.id.tv_active_outlet_recyclerview);
            tv_jumlahFaktur_recyclerview = itemView.findViewById(R.id.tv_jumlahFaktur_recyclerview);
            tv_total_sales_recylerview = itemView.findViewById(R.id.tv_total_sales_recylerview);
            tv_total_return_recyclerview = itemView.findViewById(R.id.tv_total_return_recyclerview);
            tv_nett_recylerview = itemView.findViewById(R.id.tv_nett_recylerview);
        }
    }
}
