/*
 * Lists principals with a sales total per row and, inside each row, a nested list of that
 * principal's monthly sales drawn by ListDetailSalesbyPrincipalDetailDashboardAdapter. The caller
 * supplies the data list and a row cap, and only the first maxItem principals are shown. Each bind
 * sets the ID, name and total, then gives the nested RecyclerView a new layout manager and child
 * adapter, so a recycled holder never keeps the previous principal's months.
 */
package com.norletix.bsreport.adapter.dashboard.principal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.data.dashboard.PrincipalsResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListSalesByPrincipalDetailDashboardAdapter extends RecyclerView.Adapter<ListSalesByPrincipalDetailDashboardAdapter.ListViewHolder>{

    private final ArrayList<PrincipalsResponse> data;
    private final Activity activity;
    /**
     * Upper bound on the rows shown; the data list itself is not trimmed.
     */
    private final int maxItem;

    public ListSalesByPrincipalDetailDashboardAdapter(Activity activity, ArrayList<PrincipalsResponse> data, int maxItem) {
        this.data = data;
        this.activity = activity;
        this.maxItem = maxItem;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_now_item_list_range_month_dashboard;
        RecyclerView rv_detail_item_list_range_month_dashboard;
        TextView tv_id_item_list_range_month_dashboard, tv_name_item_list_range_month_dashboard, tv_title_now_item_list_range_month_dashboard,
        tv_value_now_item_list_range_month_dashboard;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_id_item_list_range_month_dashboard = itemView.findViewById(R.id.tv_id_item_list_range_month_dashboard);
            tv_name_item_list_range_month_dashboard = itemView.findViewById(R.id.tv_name_item_list_range_month_dashboard);
            tv_title_now_item_list_range_month_dashboard = itemView.findViewById(R.id.tv_title_now_item_list_range_month_dashboard);
            tv_value_now_item_list_range_month_dashboard = itemView.findViewById(R.id.tv_value_now_item_list_range_month_dashboard);
            ll_now_item_list_range_month_dashboard = itemView.findViewById(R.id.ll_now_item_list_range_month_dashboard);
            rv_detail_item_list_range_month_dashboard = itemView.findViewById(R.id.rv_detail_item_list_range_month_dashboard);
        }
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_range_month_dashboard, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // Positions only range below getItemCount, which never exceeds data.size(), so this get
        // stays within the list.
        PrincipalsResponse item = data.get(position);

        // When the current-period ID or name is null, the previous-period value fills in, so a
        // principal that only has earlier sales still shows an identifier.
        holder.tv_id_item_list_range_month_dashboard.setText(item.getPrincipal_id() != null ? item.getPrincipal_id() : item.getPrincipal_id_previous());
        holder.tv_name_item_list_range_month_dashboard.setText(item.getPrincipal_name() != null ? item.getPrincipal_name() : item.getPrincipal_name_previous());

        holder.tv_title_now_item_list_range_month_dashboard.setText(R.string.total_amount);
        // The total goes through US-grouped formatting before
        // GeneralHelper.convertToShortCurrency, the same way the nested month rows format their
        // totals.
        holder.tv_value_now_item_list_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(item.getTotal_amount())));

        // The inner list is set up again on each bind because holders are reused across positions;
        // a new child adapter wraps this principal's monthly_sales entry set, so the months shown
        // always belong to the bound item.
        holder.rv_detail_item_list_range_month_dashboard.setHasFixedSize(true);
        holder.rv_detail_item_list_range_month_dashboard.setLayoutManager(new LinearLayoutManager(activity));
        holder.rv_detail_item_list_range_month_dashboard.setAdapter(new ListDetailSalesbyPrincipalDetailDashboardAdapter(activity, item.getMonthly_sales().entrySet()));
        holder.rv_detail_item_list_range_month_dashboard.setVisibility(View.VISIBLE);
        // With nested scrolling off, drag gestures go to the outer list instead of the inner one.
        holder.rv_detail_item_list_range_month_dashboard.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // E.g. maxItem 5 with 12 principals gives 5 rows, and with 3 principals it gives 3.
        return Math.min(this.maxItem, data.size());
    }
}
