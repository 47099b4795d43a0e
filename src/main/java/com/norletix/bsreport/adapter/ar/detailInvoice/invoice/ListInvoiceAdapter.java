/*
 * Shows the product lines of an invoice in a RecyclerView, with no click handling. The constructor
 * keeps the caller's list, and onCreateViewHolder inflates item_list_invoice_detail, whose holder
 * finds its five text views once. onBindViewHolder writes one DetailInvoice into those views,
 * passing every money field through RoundingValue.roundDown and a US-locale NumberFormat.
 */
package com.norletix.bsreport.adapter.ar.detailInvoice.invoice;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.detailInvoice.invoice.DetailInvoice;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListInvoiceAdapter extends RecyclerView.Adapter<ListInvoiceAdapter.ListViewHolder> {

    private ArrayList<DetailInvoice> detailInvoices;
    private Activity activity;

    public ListInvoiceAdapter(Activity activity, ArrayList<DetailInvoice> detailInvoices) {
        this.detailInvoices = detailInvoices;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_invoice_detail, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        DetailInvoice detailInvoice = detailInvoices.get(position);
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        // The id and name are joined with " - ", so id P01 and name Soap read "P01 - Soap".
        holder.tv_name_product.setText(detailInvoice.getProduct_id() + " - " + detailInvoice.getProduct_name());
        // The unit count always gets the " PCS" label, so 12 becomes "12 PCS".
        holder.tv_qty_product.setText(detailInvoice.getUnit() + " PCS");
        // Unit price, discount and line total all go through the same rounding and grouping, so a
        // rounded 12500 shows as 12,500.
        holder.tv_price_product.setText(nf.format(RoundingValue.roundDown(detailInvoice.getValue_per_unit())));
        holder.tv_discount_price.setText(nf.format(RoundingValue.roundDown(detailInvoice.getDiscount_value())));
        holder.tv_sum_price.setText(nf.format(RoundingValue.roundDown(detailInvoice.getValue())));

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so items added to it after construction
        // appear only once the adapter is notified.
        return detailInvoices.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_product, tv_qty_product, tv_price_product, tv_discount_price, tv_sum_price;

        public ListViewHolder(View itemView) {
            super(itemView);

            tv_name_product = itemView.findViewById(R.id.tv_name_product);
            tv_qty_product = itemView.findViewById(R.id.tv_qty_product);
            tv_price_product = itemView.findViewById(R.id.tv_price_product);
            tv_discount_price = itemView.findViewById(R.id.tv_discount_price);
            tv_sum_price = itemView.findViewById(R.id.tv_sum_price);
        }
    }
}
