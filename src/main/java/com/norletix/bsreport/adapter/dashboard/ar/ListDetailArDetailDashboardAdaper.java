/*
 * Lists the monthly entries of one AR row as label and amount pairs inside the nested RecyclerView
 * of ListArDetailDashboardAdapter. The entries arrive as a Set of map entries, which has no index.
 * Each bind therefore walks the set to reach the entry at the requested position. Row order is the
 * set's iteration order.
 */
package com.norletix.bsreport.adapter.dashboard.ar;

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

public class ListDetailArDetailDashboardAdaper extends RecyclerView.Adapter<ListDetailArDetailDashboardAdaper.ListViewHolder> {
    /**
     * Entries keyed by a month label string; the order in which this set iterates decides the
     * order of the rows.
     */
    private Set<Map.Entry<String, MonthlySales>> list;
    private Activity activity;

    public ListDetailArDetailDashboardAdaper(Activity activity, Set<Map.Entry<String, MonthlySales>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_detail_range_month_dashboard, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // Counts how far the for-each has gone: with entries A, B, C and position 1, only B is
        // written. The loop does not stop after the match, so each bind walks the whole set.
        int i = 0;

        for (Map.Entry<String, MonthlySales> stringMonthlySalesEntry : list) {
            if (i == position) {
                holder.tv_title_now_item_list_detail_range_month_dashboard.setText(stringMonthlySalesEntry.getKey());
                // The entry's amount_remaining is formatted with US comma grouping and then passed
                // to GeneralHelper.convertToShortCurrency.
                holder.tv_value_now_item_list_detail_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(stringMonthlySalesEntry.getValue().getAmount_remaining())));
            }

            i++;
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry in the set; an empty set shows no rows.
        return list.size();
    }

    /**
     * Static nested holder that caches the two text views of the detail row layout.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_now_item_list_detail_range_month_dashboard, tv_value_now_item_list_detail_range_month_dashboard;

        public ListViewHolder(View view) {
            super(view);
            tv_title_now_item_list_detail_range_month_dashboard = view.findViewById(R.id.tv_title_now_item_list_detail_range_month_dashboard);
            tv_value_now_item_list_detail_range_month_dashboard = view.findViewById(R.id.tv_value_now_item_list_detail_range_month_dashboard);
        }
    }
}
