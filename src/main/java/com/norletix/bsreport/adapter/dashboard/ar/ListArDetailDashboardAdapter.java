/*
 * Shows a capped list of AR rows, one per principal, and gives each row its own nested list of
 * monthly amounts. Binding fills the row header with the id, the name, a fixed label and the
 * formatted total remaining. It then hands the row's monthly map entries to a new
 * ListDetailArDetailDashboardAdaper inside the row's inner RecyclerView. The number of rows is
 * limited by the maxItem passed to the constructor.
 */
package com.norletix.bsreport.adapter.dashboard.ar;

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
import com.norletix.bsreport.data.dashboard.ArResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListArDetailDashboardAdapter extends RecyclerView.Adapter<ListArDetailDashboardAdapter.ListViewHolder> {
    private ArrayList<ArResponse> data;
    /**
     * Upper bound on the rows shown; getItemCount uses the smaller of this and data.size().
     */
    private int maxItem;
    /**
     * Used to build each nested list's layout manager, and passed on to the detail adapter.
     */
    private Activity activity;

    public ListArDetailDashboardAdapter(Activity activity, ArrayList<ArResponse> data, int maxItem) {
        this.data = data;
        this.activity = activity;
        this.maxItem = maxItem;
    }

    @Override
    public ListArDetailDashboardAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_range_month_dashboard, parent, false);
        return new ListArDetailDashboardAdapter.ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // position is always below getItemCount, which never exceeds data.size(), so this get
        // stays in bounds; items past maxItem are never bound.
        ArResponse item = data.get(position);

        holder.tv_id_item_list_range_month_dashboard.setText(item.getPrincipal_id());
        holder.tv_name_item_list_range_month_dashboard.setText(item.getPrincipal_name());
        holder.tv_title_now_item_list_range_month_dashboard.setText("Tot. Ar Remaining");
        // NumberFormat with Locale.US groups thousands with commas whatever the device locale,
        // e.g. 1234567 becomes "1,234,567", and that string is what
        // GeneralHelper.convertToShortCurrency receives.
        holder.tv_value_now_item_list_range_month_dashboard.setText(GeneralHelper.convertToShortCurrency(NumberFormat.getInstance(Locale.US).format(item.getTotal_amount_remaining())));

        holder.rv_detail_item_list_range_month_dashboard.setHasFixedSize(true);
        holder.rv_detail_item_list_range_month_dashboard.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh layout manager and detail adapter are set on every bind, so a recycled row does
        // not keep the previous principal's months; getMonthly_ar() must not be null, since
        // entrySet() is called on it directly.
        holder.rv_detail_item_list_range_month_dashboard.setAdapter(new ListDetailArDetailDashboardAdaper(activity, item.getMonthly_ar().entrySet()));
    }

    @Override
    public int getItemCount() {
        // Returns min(maxItem, data.size()): with maxItem 5 and 3 items it shows 3, and with 8
        // items it shows 5; when the two are equal, the else branch returns the same number.
        if (maxItem > data.size()) {
            return data.size();
        } else {
            return maxItem;
        }

    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it; the views are
     * looked up once here and reused on every bind.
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
