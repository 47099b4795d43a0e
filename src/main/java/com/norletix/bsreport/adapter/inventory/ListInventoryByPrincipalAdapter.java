/*
 * Lists inventory value per principal, showing ID, name, good-stock value, bad-stock value and
 * their sum, and reports taps on a row back through OnItemClickCallback. Each value passes through
 * RoundingValue.roundDown and US number formatting; a value below zero is wrapped in parentheses
 * and coloured red, and anything else is black. The owner must register a callback with
 * setOnItemClickCallback before rows can be tapped, because the click listener calls it without a
 * null check.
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
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.InventoryByPrincipalData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInventoryByPrincipalAdapter extends RecyclerView.Adapter<ListInventoryByPrincipalAdapter.ListViewHolder>{

    private ArrayList<InventoryByPrincipalData> inventoryByPrincipalDatas;

    /**
     * Set through setOnItemClickCallback and null until then; it is read only when a row is
     * tapped.
     */
    private OnItemClickCallback onItemClickCallback;

    public ListInventoryByPrincipalAdapter(Activity activity, ArrayList<InventoryByPrincipalData> list) {
        this.inventoryByPrincipalDatas = list;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_inventory_by_principal, parent, false);

        return new ListViewHolder(v);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_principal_id_recyclerview, tv_principal_name_recyclerview, tv_total_value_recyclerview,
                tv_good_stock_value, tv_bad_stock_value;

        public ListViewHolder(View v) {
            super(v);
            tv_principal_id_recyclerview = v.findViewById(R.id.tv_principal_id_recyclerview);
            tv_principal_name_recyclerview = v.findViewById(R.id.tv_principal_name_recyclerview);
            tv_total_value_recyclerview = v.findViewById(R.id.tv_total_value_recyclerview);
            tv_good_stock_value = v.findViewById(R.id.tv_good_stock_value);
            tv_bad_stock_value = v.findViewById(R.id.tv_bad_stock_value);
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // US locale gives comma thousands grouping regardless of the device language.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        InventoryByPrincipalData inventoryByPrincipalData = inventoryByPrincipalDatas.get(position);

        holder.tv_principal_id_recyclerview.setText(inventoryByPrincipalData.getPrincipal_id());
        holder.tv_principal_name_recyclerview.setText(inventoryByPrincipalData.getPrincipal_name());

        // Zero is treated as non-negative, so it shows in black without parentheses.
        if(inventoryByPrincipalData.getGood_value() < 0){
            holder.tv_good_stock_value.setText("("+nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getGood_value()))+")");
            holder.tv_good_stock_value.setTextColor(Color.RED);
        } else {
            holder.tv_good_stock_value.setText(nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getGood_value())));
            holder.tv_good_stock_value.setTextColor(Color.BLACK);
        }

        if(inventoryByPrincipalData.getBad_value() < 0){
            holder.tv_bad_stock_value.setText("("+nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getBad_value()))+")");
            holder.tv_bad_stock_value.setTextColor(Color.RED);
        } else {
            holder.tv_bad_stock_value.setText(nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getBad_value())));
            holder.tv_bad_stock_value.setTextColor(Color.BLACK);
        }

        // The sign of the sum decides the total's format: good 1000 and bad -1500 give -500, so
        // the total is bracketed and red even though the good value is black.
        if((inventoryByPrincipalData.getGood_value()+inventoryByPrincipalData.getBad_value()) < 0){
            holder.tv_total_value_recyclerview.setText("("+nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getGood_value()+inventoryByPrincipalData.getBad_value()))+")");
            holder.tv_total_value_recyclerview.setTextColor(Color.RED);
        } else {
            holder.tv_total_value_recyclerview.setText(nf.format(RoundingValue.roundDown(inventoryByPrincipalData.getGood_value()+inventoryByPrincipalData.getBad_value())));
            holder.tv_total_value_recyclerview.setTextColor(Color.BLACK);
        }

        // The item is looked up by the holder's adapter position at tap time, not by the position
        // captured at bind, so the callback gets the item the row shows when it is tapped.
        holder.itemView.setOnClickListener(v -> onItemClickCallback.onItemClicked(inventoryByPrincipalDatas.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return inventoryByPrincipalDatas.size();
    }

    /**
     * Implemented by the caller, which receives the data object of the tapped principal.
     */
    public interface OnItemClickCallback {
        void onItemClicked(InventoryByPrincipalData data);
    }
}
