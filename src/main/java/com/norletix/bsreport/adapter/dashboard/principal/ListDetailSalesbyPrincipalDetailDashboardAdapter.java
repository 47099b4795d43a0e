/*
 * Shows one row per entry of a month-keyed sales map, with the entry key as the title and the
 * entry's total amount as a shortened currency string. ListSalesByPrincipalDetailDashboardAdapter
 * builds a new instance for each principal row and passes that principal's monthly sales entry
 * set, so this list sits nested inside each outer row. A Set has no index, so binding finds the
 * entry for a position by walking the set in its iteration order.
 */
package com.norletix.bsreport.adapter.dashboard.principal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ListDetailSalesbyPrincipalDetailDashboardAdapter extends RecyclerView.Adapter<ListDetailSalesbyPrincipalDetailDashboardAdapter.ViewHolder>{
    private Activity activity;
    /**
     * Row order is this set's iteration order, which comes from whatever map produced the set.
     */
    private Set<Map.Entry<String, MonthlySales>> list;

    public ListDetailSalesbyPrincipalDetailDashboardAdapter(Activity activity, Set<Map.Entry<String, MonthlySales>> list) {
        this.activity = activity;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title_now_item_list_detail_range_month_dashboard, tv_value_now_item_list_detail_range_month_dashboard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_now_item_list_detail_range_month_dashboard = itemView.findViewById(R.id.tv_title_now_item_list_detail_range_month_dashboard);
            tv_value_now_item_list_detail_range_month_dashboard = itemView.findViewById(R.id.tv_value_now_item_list_detail_range_month_dashboard);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_detail_range_month_dashboard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Counts entries as the loop goes; the entry whose count equals the requested position
        // fills the holder, e.g. position 2 binds the third entry returned by the iterator. The
        // loop runs to the end even after the match.
        int i = 0;
        for (Map.Entry<String, MonthlySales> stringMonthlySalesEntry : list){
            if(i == position){
                holder.tv_title_now_item_list_detail_range_month_dashboard.setText(stringMonthlySalesEntry.getKey());
                // The amount is first formatted with US grouping, e.g. 1234567 becomes
                // "1,234,567", and that string is what GeneralHelper.convertToShortCurrency
                // receives.
                holder.tv_value_now_item_list_detail_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(stringMonthlySalesEntry.getValue().getTotal_amount())));
            }
            i++;
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the set size, so every position passed to onBindViewHolder has a
        // matching entry.
        return list.size();
    }
}
