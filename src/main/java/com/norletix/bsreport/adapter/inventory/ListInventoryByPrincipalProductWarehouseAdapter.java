/*
 * Binds one row per warehouse stock entry into a RecyclerView. onCreateViewHolder inflates the
 * row, and a ListViewHolder finds its four text views once. onBindViewHolder then fills them from
 * the list entry at the position, colouring the id by warehouse type and the value by sign. The
 * two string arrays are shared by every row and are only handed to Convertion.productQuantity for
 * on-hand quantities of zero or more.
 */
package com.norletix.bsreport.adapter.inventory;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.Convertion;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductWarehouseData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInventoryByPrincipalProductWarehouseAdapter extends RecyclerView.Adapter<ListInventoryByPrincipalProductWarehouseAdapter.ListViewHolder> {
    /**
     * Kept by reference, and getItemCount and every bind read it directly, so its size must not
     * change without the adapter being notified.
     */
    private ArrayList<InventoryByPrincipalProductWarehouseData> list;
    String[] product_konversi;
    String[] product_uom;

    public ListInventoryByPrincipalProductWarehouseAdapter(ArrayList<InventoryByPrincipalProductWarehouseData> list, String[] product_konversi, String[] product_uom){
        this.list = list;
        this.product_konversi = product_konversi;
        this.product_uom = product_uom;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_by_principal_product_warehouse,parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        InventoryByPrincipalProductWarehouseData inventoryByPrincipalProductWarehouseData = list.get(position);
        // The US locale groups thousands with commas and uses a period for decimals, e.g. 1234567
        // formats as 1,234,567.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        // The id text is always set first; the warehouse type must not be null, since
        // equalsIgnoreCase is called on it just below.
        holder.tv_warehouse_id.setText(inventoryByPrincipalProductWarehouseData.getWarehouse());
        // The match ignores case, so "Bad Stock" and "BAD STOCK" also turn the warehouse id red;
        // any other type gets the layout's black back on a recycled row.
        if (inventoryByPrincipalProductWarehouseData.getWarehouse_type().equalsIgnoreCase("bad stock")){
            holder.tv_warehouse_id.setTextColor(Color.RED);
        } else {
            holder.tv_warehouse_id.setTextColor(Color.BLACK);
        }
        holder.tv_warehouse_name.setText(inventoryByPrincipalProductWarehouseData.getWarehouse_name());

        // Only zero and positive quantities go through the unit conversion with the two arrays; a
        // negative one is printed as a plain formatted number.
        if (inventoryByPrincipalProductWarehouseData.getOnhand_unit() <0){
            // negative stock is shown as its absolute value in parentheses
            holder.tv_on_hand_unit.setText("On Hand : ("+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductWarehouseData.getOnhand_unit()*-1))+")");
        }else{
            holder.tv_on_hand_unit.setText("On Hand : "+Convertion.productQuantity(inventoryByPrincipalProductWarehouseData.getOnhand_unit(),product_konversi,product_uom));
        }

        // Both branches set the same text and differ only in colour, so a negative value keeps its
        // minus sign and turns red, while black resets a recycled row.
        if (inventoryByPrincipalProductWarehouseData.getOnhand_value() < 0){
            holder.tv_on_hand_value.setText("Value : "+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductWarehouseData.getOnhand_value())));
            holder.tv_on_hand_value.setTextColor(Color.RED);
        }else {
            holder.tv_on_hand_value.setText("Value : " + nf.format(RoundingValue.roundDown(inventoryByPrincipalProductWarehouseData.getOnhand_value())));
            holder.tv_on_hand_value.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter; the views are looked up once
     * per inflated row and reused on every bind.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder{
        TextView tv_warehouse_id,
                tv_warehouse_name,
                tv_on_hand_unit,
                tv_on_hand_value;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_warehouse_id = itemView.findViewById(R.id.tv_warehouse_id);
            tv_warehouse_name = itemView.findViewById(R.id.tv_warehouse_name);
            tv_on_hand_unit = itemView.findViewById(R.id.tv_on_hand_unit);
            tv_on_hand_value = itemView.findViewById(R.id.tv_on_hand_value);

        }
    }
}
