/*
 * Lists inventory value per branch: each row shows the branch name, the good-stock value, the
 * bad-stock value and their sum. Each value passes through RoundingValue.roundDown and US number
 * formatting, and its sign picks the colour: red below zero, black otherwise. Rows bind straight
 * from the supplied list by position, and there is no click handling.
 */
package com.norletix.bsreport.adapter.inventory;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.inventory.InventoryByBranch.InventoryByBranchData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInventoryByBranchAdapter extends RecyclerView.Adapter<ListInventoryByBranchAdapter.ListViewHolder>{

    private ArrayList<InventoryByBranchData> inventoryByBranchDatas;

    /**
     * The Activity argument is not kept. Only the list reference is stored, so later changes to
     * that list show once the caller notifies the adapter.
     */
    public ListInventoryByBranchAdapter(Activity activity, ArrayList<InventoryByBranchData> list) {
        inventoryByBranchDatas = list;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_inventory_by_branch, parent, false);

        return new ListViewHolder(v);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_branch_name_recyclerview, tv_total_value_recyclerview, tv_good_stock_value, tv_bad_stock_value;

        public ListViewHolder(View v) {
            super(v);
            tv_branch_name_recyclerview = v.findViewById(R.id.tv_branch_name_recyclerview);
            tv_total_value_recyclerview = v.findViewById(R.id.tv_total_value_recyclerview);
            tv_good_stock_value = v.findViewById(R.id.tv_good_stock_value);
            tv_bad_stock_value = v.findViewById(R.id.tv_bad_stock_value);
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // A new US-locale formatter is made for each bind, giving comma thousands grouping, e.g.
        // 1234567 as "1,234,567", whatever the device language.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        InventoryByBranchData inventoryByBranchData = inventoryByBranchDatas.get(position);

        holder.tv_branch_name_recyclerview.setText(inventoryByBranchData.getBranch_name());

        // A negative good value is wrapped in parentheses and shown in red; zero counts as
        // non-negative and stays black without parentheses.
        if(inventoryByBranchData.getGood_value() < 0){
            holder.tv_good_stock_value.setText("("+nf.format(RoundingValue.roundDown(inventoryByBranchData.getGood_value()))+")");
            holder.tv_good_stock_value.setTextColor(Color.RED);
        } else {
            holder.tv_good_stock_value.setText(nf.format(RoundingValue.roundDown(inventoryByBranchData.getGood_value())));
            holder.tv_good_stock_value.setTextColor(Color.BLACK);
        }

        // The bad-stock value follows the same sign rule, judged on its own sign and independent
        // of the good value.
        if(inventoryByBranchData.getBad_value() < 0){
            holder.tv_bad_stock_value.setText("("+nf.format(RoundingValue.roundDown(inventoryByBranchData.getBad_value()))+")");
            holder.tv_bad_stock_value.setTextColor(Color.RED);
        } else {
            holder.tv_bad_stock_value.setText(nf.format(RoundingValue.roundDown(inventoryByBranchData.getBad_value())));
            holder.tv_bad_stock_value.setTextColor(Color.BLACK);
        }

        // The total's colour depends on the sum, not on either part: good -500 and bad 200 give
        // -300, so the total is red while the bad value is black. Both branches here build the
        // text the same way; only the colour differs.
        if((inventoryByBranchData.getGood_value()+inventoryByBranchData.getBad_value()) < 0){
            holder.tv_total_value_recyclerview.setText(nf.format(RoundingValue.roundDown(inventoryByBranchData.getGood_value()+inventoryByBranchData.getBad_value())));
            holder.tv_total_value_recyclerview.setTextColor(Color.RED);
        } else {
            holder.tv_total_value_recyclerview.setText(nf.format(RoundingValue.roundDown(inventoryByBranchData.getGood_value()+inventoryByBranchData.getBad_value())));
            holder.tv_total_value_recyclerview.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return inventoryByBranchDatas.size();
    }
}
