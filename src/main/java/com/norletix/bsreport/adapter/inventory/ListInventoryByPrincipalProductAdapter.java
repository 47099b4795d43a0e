/*
 * Lists a principal's products. Each row shows ID, name, good and bad on-hand quantity, and good
 * and bad stock value, and taps are reported through OnItemClickCallback. Non-negative quantities
 * are rendered by Convertion.productQuantity from the product's conversion and unit-of-measure
 * strings; negative quantities skip that and show the raw number in parentheses. Values pass
 * through RoundingValue.roundDown and US formatting, and red marks a negative value.
 * setOnItemClickCallback must be called before any row is tapped, because the listener uses the
 * field directly.
 */
package com.norletix.bsreport.adapter.inventory;

import android.app.Activity;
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
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInventoryByPrincipalProductAdapter extends RecyclerView.Adapter<ListInventoryByPrincipalProductAdapter.ListViewHolder>{

    private ArrayList<InventoryByPrincipalProductData> inventoryByPrincipalProductDatas;
    /**
     * Null until setOnItemClickCallback runs; it is read only when a row is tapped.
     */
    private OnItemClickCallback onItemClickCallback;

    public ListInventoryByPrincipalProductAdapter(Activity activity, ArrayList<InventoryByPrincipalProductData> list) {
        this.inventoryByPrincipalProductDatas = list;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public interface OnItemClickCallback {
        void onItemClicked(InventoryByPrincipalProductData data);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_list_principal_detail layout, which holds the six text views found by
        // the holder below.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_principal_detail, parent, false);

        return new ListViewHolder(v);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_id_recyclerview, tv_product_name_recyclerview,
                tv_on_sales_good_unit, tv_on_sales_good_value,
                tv_on_hand_bad_unit, tv_on_hand_bad_value;

        public ListViewHolder(View v) {
            super(v);
            tv_product_id_recyclerview = v.findViewById(R.id.tv_product_id_recyclerview);
            tv_product_name_recyclerview = v.findViewById(R.id.tv_product_name_recyclerview);
            tv_on_sales_good_unit = v.findViewById(R.id.tv_on_sales_good_unit);
            tv_on_sales_good_value = v.findViewById(R.id.tv_on_sales_good_value);
            tv_on_hand_bad_unit = v.findViewById(R.id.tv_on_hand_bad_unit);
            tv_on_hand_bad_value = v.findViewById(R.id.tv_on_hand_bad_value);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        InventoryByPrincipalProductData inventoryByPrincipalProductData = inventoryByPrincipalProductDatas.get(position);
        // The formatter serves the negative quantities and both values; the non-negative quantity
        // path builds its text through Convertion instead. For each such quantity,
        // product_konversi and product_uom are turned into arrays by Convertion.toArray and passed
        // through Convertion.removeNull, with true for the conversions and false for the units,
        // before productQuantity combines them with the unit count.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        holder.tv_product_name_recyclerview.setText(inventoryByPrincipalProductData.getProduct_name());
        holder.tv_product_id_recyclerview.setText(inventoryByPrincipalProductData.getProduct_id());
        //Good Stock Qty
        if(inventoryByPrincipalProductData.getOnhand_goodstock_unit() < 0) holder.tv_on_sales_good_unit.setText("On Hand : ("+nf.format(inventoryByPrincipalProductData.getOnhand_goodstock_unit())+")");
        else holder.tv_on_sales_good_unit.setText("On Hand : "+ Convertion.productQuantity(inventoryByPrincipalProductData.getOnhand_goodstock_unit(),
                Convertion.removeNull(Convertion.toArray(inventoryByPrincipalProductData.getProduct_konversi()), true),
                Convertion.removeNull(Convertion.toArray(inventoryByPrincipalProductData.getProduct_uom()), false)));
        //Good Stock Value
        if(inventoryByPrincipalProductData.getOnhand_goodstock_value() < 0){
            // Both branches produce the same "Value : " text. The sign only switches the colour to
            // red for negatives, so zero stays black.
            holder.tv_on_sales_good_value.setText("Value : "+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductData.getOnhand_goodstock_value())));
            holder.tv_on_sales_good_value.setTextColor(Color.RED);
        }
        else {
            holder.tv_on_sales_good_value.setText("Value : "+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductData.getOnhand_goodstock_value())));
            holder.tv_on_sales_good_value.setTextColor(Color.BLACK);
        }
        //Bad Stock Qty
        if(inventoryByPrincipalProductData.getOnhand_badstock_unit() < 0) holder.tv_on_hand_bad_unit.setText("On Hand : "+"("+nf.format(inventoryByPrincipalProductData.getOnhand_badstock_unit())+")");
        else holder.tv_on_hand_bad_unit.setText("On Hand : "+Convertion.productQuantity(inventoryByPrincipalProductData.getOnhand_badstock_unit(),Convertion.removeNull(Convertion.toArray(inventoryByPrincipalProductData.getProduct_konversi()), true), Convertion.removeNull(Convertion.toArray(inventoryByPrincipalProductData.getProduct_uom()), false)));
        //Bad Stock Value
        if(inventoryByPrincipalProductData.getOnhand_badstock_value() < 0){
            // The bad-stock value follows the same rule, judged on its own sign and independent of
            // the good value.
            holder.tv_on_hand_bad_value.setText("Value : "+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductData.getOnhand_badstock_value())));
            holder.tv_on_hand_bad_value.setTextColor(Color.RED);
        }
        else {
            holder.tv_on_hand_bad_value.setText("Value : "+nf.format(RoundingValue.roundDown(inventoryByPrincipalProductData.getOnhand_badstock_value())));
            holder.tv_on_hand_bad_value.setTextColor(Color.BLACK);
        }

        // The tapped item is fetched by the holder's binding position at click time, so it matches
        // what the row shows even if items shifted after the bind.
        holder.itemView.setOnClickListener(v -> onItemClickCallback.onItemClicked(inventoryByPrincipalProductDatas.get(holder.getBindingAdapterPosition())));

    }

    @Override
    public int getItemCount() {
        // Every item in the supplied list gets a row; there is no cap or filter.
        return inventoryByPrincipalProductDatas.size();
    }
}
