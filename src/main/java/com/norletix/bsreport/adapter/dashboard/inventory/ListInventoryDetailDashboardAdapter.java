/*
 * Shows a capped list of inventory rows, one per principal, each with its on-hand total and a
 * nested list of monthly values. Binding fills the row header from the InventoriesResponse. It
 * then builds a fresh ListDetailInventoryDetailDashboardAdapter over the row's monthly inventory
 * entries and attaches it to the row's inner RecyclerView. The item layout and holder fields are
 * the same as in the AR list, and rows are limited to the maxItem passed to the constructor.
 */
package com.norletix.bsreport.adapter.dashboard.inventory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.data.dashboard.InventoriesResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInventoryDetailDashboardAdapter extends RecyclerView.Adapter<ListInventoryDetailDashboardAdapter.ListViewHolder> {
    private ArrayList<InventoriesResponse> data;
    /**
     * Cap on visible rows; a value larger than data.size() means every row is shown.
     */
    private int maxItem;
    private Activity activity;

    public ListInventoryDetailDashboardAdapter(Activity activity, ArrayList<InventoriesResponse> data, int maxItem) {
        this.data = data;
        this.activity = activity;
        this.maxItem = maxItem;
    }

    @Override
    public ListInventoryDetailDashboardAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_range_month_dashboard, parent, false);
        return new ListInventoryDetailDashboardAdapter.ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListInventoryDetailDashboardAdapter.ListViewHolder holder, int position) {
        // position never reaches data.size(), because getItemCount caps the count at the list
        // size.
        InventoriesResponse item = data.get(position);

        holder.tv_id_item_list_range_month_dashboard.setText(item.getPrincipal_id());
        holder.tv_name_item_list_range_month_dashboard.setText(item.getPrincipal_name());
        // The label comes from the onhand string resource, unlike the AR list's literal text.
        holder.tv_title_now_item_list_range_month_dashboard.setText(R.string.onhand);
        // On-hand value formatted with Locale.US grouping, e.g. 2500000 becomes "2,500,000", then
        // passed to GeneralHelper.convertToShortCurrency.
        holder.tv_value_now_item_list_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(item.getOnhand_value())));

        holder.rv_detail_item_list_range_month_dashboard.setHasFixedSize(true);
        holder.rv_detail_item_list_range_month_dashboard.setLayoutManager(new LinearLayoutManager(activity));
        // A new layout manager and adapter are set per bind, so a recycled row does not keep the
        // previous principal's months; getMonthly_inventory() must not be null, since entrySet()
        // is called on it.
        holder.rv_detail_item_list_range_month_dashboard.setAdapter(new ListDetailInventoryDetailDashboardAdapter( activity, item.getMonthly_inventory().entrySet()));
        // Set visible on every bind, whatever visibility the inflated layout gives the nested
        // list.
        holder.rv_detail_item_list_range_month_dashboard.setVisibility(View.VISIBLE);
        // Stops the inner list from dispatching nested scroll events to its scrolling parent.
        holder.rv_detail_item_list_range_month_dashboard.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // Same min(maxItem, data.size()) rule as the AR list: maxItem 10 with 4 items gives 4, and
        // with 12 items gives 10.
        if (maxItem > data.size()) {
            return data.size();
        } else {
            return maxItem;
        }

    }

    /**
     * Non-static holder with the same view ids as the AR list, since both adapters inflate
     * item_list_range_month_dashboard.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_id_item_list_range_month_dashboard, tv_name_item_list_range_month_dashboard, tv_title_now_item_list_range_month_dashboard, tv_value_now_item_list_range_month_dashboard;
        LinearLayout ll_now_item_list_range_month_dashboard;
        RecyclerView rv_detail_item_list_range_month_dashboard;

        public ListViewHolder(View view) {
            super(view);
            tv_id_item_list_range_month_dashboard = view.findViewById(R.id.tv_id_item_list_range_month_dashboard);
            tv_name_item_list_range_month_dashboard = view.findViewById(R.id.tv_name_item_list_range_month_dashboard);
            tv_title_now_item_list_range_month_dashboard = view.findViewById(R.id.tv_title_now_item_list_range_month_dashboard);
            tv_value_now_item_list_range_month_dashboard = view.findViewById(R.id.tv_value_now_item_list_range_month_dashboard);
            ll_now_item_list_range_month_dashboard = view.findViewById(R.id.ll_now_item_list_range_month_dashboard);
            rv_detail_item_list_range_month_dashboard = view.findViewById(R.id.rv_detail_item_list_range_month_dashboard);
        }
    }
}
