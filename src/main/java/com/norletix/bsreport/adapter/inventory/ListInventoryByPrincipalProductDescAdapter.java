/*
 * Shows a plain list of product description lines, one text row per
 * InventoryByPrincipalProductDesc, binding its desc string to the single TextView in
 * item_list_desc_product_detail. There is no click handling, formatting or filtering, so row count
 * and order follow the supplied list exactly.
 */
package com.norletix.bsreport.adapter.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductDesc;

import java.util.ArrayList;

public class ListInventoryByPrincipalProductDescAdapter extends RecyclerView.Adapter<ListInventoryByPrincipalProductDescAdapter.ListViewHolder>{

    private ArrayList<InventoryByPrincipalProductDesc> inventoryByPrincipalProductDescs;

    /**
     * Holds the caller's list reference, so changes to that list appear only after the caller
     * notifies this adapter.
     */
    public ListInventoryByPrincipalProductDescAdapter(ArrayList<InventoryByPrincipalProductDesc> listdata) {
        this.inventoryByPrincipalProductDescs = listdata;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_desc_product_detail, parent, false);
        return new ListViewHolder(itemView);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder{
        TextView tv_desc;
        public ListViewHolder(View v) {
            super(v);
            tv_desc = v.findViewById(R.id.tv_desc);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so this lookup stays
        // within the list.
        InventoryByPrincipalProductDesc inventory = inventoryByPrincipalProductDescs.get(position);
        holder.tv_desc.setText(inventory.getDesc());
    }

    @Override
    public int getItemCount() {
        return inventoryByPrincipalProductDescs.size();
    }
}
