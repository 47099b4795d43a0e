/*
 * Renders the same invoice product rows for a ListView through ArrayAdapter, which holds the list
 * and supplies getItem and the item count. It uses the same row layout as ListInvoiceAdapter.
 * Unlike that adapter, it shows the name without the product id and the unit count without the "
 * PCS" label.
 */
package com.norletix.bsreport.adapter.ar.detailInvoice.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.detailInvoice.invoice.DetailInvoice;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListViewInvoiceAdapter extends ArrayAdapter<DetailInvoice> {

    public ListViewInvoiceAdapter(Context context, ArrayList<DetailInvoice> detailInvoices) {
        super(context, R.layout.item_list_invoice_detail, detailInvoices);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DetailInvoice detailInvoice = getItem(position);

        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        // Inflate a fresh row view
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_invoice_detail, parent, false);


        TextView tv_name_product, tv_qty_product, tv_price_product, tv_discount_price, tv_sum_price;

        tv_name_product = convertView.findViewById(R.id.tv_name_product);
        tv_qty_product = convertView.findViewById(R.id.tv_qty_product);
        tv_price_product = convertView.findViewById(R.id.tv_price_product);
        tv_discount_price = convertView.findViewById(R.id.tv_discount_price);
        tv_sum_price = convertView.findViewById(R.id.tv_sum_price);

        tv_name_product.setText(detailInvoice.getProduct_name());
        // String.valueOf turns the unit count into text, so 12 displays as "12".
        tv_qty_product.setText(String.valueOf(detailInvoice.getUnit()));
        // The money fields use the same rounding and US grouping as the RecyclerView adapter, so a
        // rounded 12500 shows as 12,500.
        tv_price_product.setText(nf.format(RoundingValue.roundDown(detailInvoice.getValue_per_unit())));
        tv_discount_price.setText(nf.format(RoundingValue.roundDown(detailInvoice.getDiscount_value())));
        tv_sum_price.setText(nf.format(RoundingValue.roundDown(detailInvoice.getValue())));

        // Return the completed view to render on screen
        return convertView;
    }
}
