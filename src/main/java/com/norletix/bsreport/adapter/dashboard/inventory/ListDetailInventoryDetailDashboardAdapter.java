/*
 * Lists the monthly entries of one inventory row as label and value pairs inside the nested
 * RecyclerView of ListInventoryDetailDashboardAdapter. It inflates the same detail row layout as
 * the AR detail list. Unlike that list, it shows each MonthlySales getValue() rather than the
 * remaining amount. Rows follow the iteration order of the entry set it is given.
 */
package com.norletix.bsreport.adapter.dashboard.inventory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ListDetailInventoryDetailDashboardAdapter extends RecyclerView.Adapter<ListDetailInventoryDetailDashboardAdapter.ViewHolder> {
    private Set<Map.Entry<String, MonthlySales>> list;
    private Activity activity;

    public ListDetailInventoryDetailDashboardAdapter(Activity activity, Set<Map.Entry<String, MonthlySales>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_detail_range_month_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int i = 0;

        // A Set cannot be indexed, so the position is matched by counting: position 2 of entries
        // A, B, C, D binds C, and the loop still runs on through D.
        for (Map.Entry<String, MonthlySales> stringMonthlySalesEntry : list) {
            if (i == position) {
                holder.tv_title_now_item_list_detail_range_month_dashboard.setText(stringMonthlySalesEntry.getKey());
                // The first getValue() is the map entry's MonthlySales and the second is that
                // object's own value. The value is formatted with US thousands commas before it
                // goes to GeneralHelper.convertToShortCurrency.
                holder.tv_value_now_item_list_detail_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(stringMonthlySalesEntry.getValue().getValue())));
            }

            i++;
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty set gives an empty nested list.
        return list.size();
    }

    /**
     * Non-static inner class, so each holder also refers to its adapter; it caches the title and
     * value text views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_now_item_list_detail_range_month_dashboard, tv_value_now_item_list_detail_range_month_dashboard;

        public ViewHolder(View view) {
            super(view);
            tv_title_now_item_list_detail_range_month_dashboard = view.findViewById(R.id.tv_title_now_item_list_detail_range_month_dashboard);
            tv_value_now_item_list_detail_range_month_dashboard = view.findViewById(R.id.tv_value_now_item_list_detail_range_month_dashboard);
        }
    }
}
