/*
 * Binds one row per principal's sales summary into a RecyclerView, laid out like the other sales
 * lists but with an extra active-outlet count. onCreateViewHolder inflates the row, and the
 * ListViewHolder looks up its seven text views once. onBindViewHolder fills them from the entry at
 * the position. Non-zero returns and a negative net of sales minus returns are shown in
 * parentheses, while a zero return is shown bare.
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
import com.norletix.bsreport.data.sales.salesByPrincipal.SalesByPrincipalData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListSalesByPrincipalAdapter extends RecyclerView.Adapter<ListSalesByPrincipalAdapter.ListViewHolder> {
    /**
     * Kept by reference and read directly by getItemCount and by each bind.
     */
    private ArrayList<SalesByPrincipalData> salesByPrincipalDatas ;

    public ListSalesByPrincipalAdapter(ArrayList<SalesByPrincipalData> sal){
        this.salesByPrincipalDatas = sal;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sales_per_principal, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        SalesByPrincipalData salesByPrincipalData = salesByPrincipalDatas.get(position);
        holder.tv_id_recyclerview.setText(salesByPrincipalData.getPrincipal_id());
        holder.tv_name_recyclerview.setText(salesByPrincipalData.getPrincipal_name());
        // Joins the two invoice counts with a slash, e.g. 8 and 2 give "8 / 2".
        holder.tv_jumlahFaktur_recyclerview.setText(salesByPrincipalData.getCount_invoice_si()+" / "+salesByPrincipalData.getCount_invoice_sn());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.tv_active_outlet_sales_recylerview.setText(String.valueOf(salesByPrincipalData.getActive_outlet()));

        // US-locale formatting gives comma thousands separators and a period for decimals, e.g.
        // 45000.5 becomes 45,000.5.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        holder.tv_total_sales_recylerview.setText(nf.format(RoundingValue.roundDown(salesByPrincipalData.getSi_amount())));
        holder.tv_total_return_recyclerview.setText("("+nf.format(RoundingValue.roundDown(salesByPrincipalData.getCn_amount()))+")");

        // Decides the final return text: an exact zero shows bare, and anything else goes in
        // parentheses, e.g. 250 shows as (250).
        if (salesByPrincipalData.getCn_amount() == 0){
            holder.tv_total_return_recyclerview.setText(nf.format(RoundingValue.roundDown(salesByPrincipalData.getCn_amount())));
        }else {
            holder.tv_total_return_recyclerview.setText("("+nf.format(RoundingValue.roundDown(salesByPrincipalData.getCn_amount()))+")");
        }

        // Net is sales minus returns, e.g. 700 - 900 = -200, which is negated and shown as (200);
        // zero or above shows as is.
        double totalSumarry = salesByPrincipalData.getSi_amount() - salesByPrincipalData.getCn_amount();
        if (totalSumarry < 0){
            holder.tv_nett_recylerview.setText("("+nf.format(RoundingValue.roundDown(totalSumarry*-1))+")");
        }else {
            holder.tv_nett_recylerview.setText(nf.format(RoundingValue.roundDown(totalSumarry)));
        }
    }

    @Override
    public int getItemCount() {
        return salesByPrincipalDatas.size();
    }

    /**
     * A static holder whose seven views are found once per inflated row; each id must exist in the
     * row layout, or findViewById leaves that field null.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder{
        TextView tv_id_recyclerview,
                tv_name_recyclerview,
                tv_jumlahFaktur_recyclerview,
                tv_total_sales_recylerview,
                tv_total_return_recyclerview,
                tv_nett_recylerview,
                tv_active_outlet_sales_recylerview;
        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id_recyclerview = itemView.findViewById(R.id.tv_id_recyclerview);
            tv_name_recyclerview = itemView.findViewById(R.id.tv_name_recyclerview);
            tv_jumlahFaktur_recyclerview = itemView.findViewById(R.id.tv_jumlahFaktur_recyclerview);
            tv_total_sales_recylerview = itemView.findViewById(R.id.tv_total_sales_recylerview);
            tv_total_return_recyclerview = itemView.findViewById(R.id.tv_total_return_recyclerview);
            tv_nett_recylerview = itemView.findViewById(R.id.tv_nett_recylerview);
            tv_active_outlet_sales_recylerview = itemView.findViewById(R.id.tv_active_outlet_sales_recylerview);
        }
    }
}
