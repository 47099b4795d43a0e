package com.norletix.bsreport.adapter.ar.ArByCustomer;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.data.ar.arByCustomer.invoiceOutlet.InvoiceOutletData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Row adapter for InvoiceOutletData, one note per row, with the note id coloured by its prefix.
 */
public class ListARByCustomerInvoiceAdapter extends RecyclerView.Adapter<ListARByCustomerInvoiceAdapter.ListViewHolder> {
    private ArrayList<InvoiceOutletData> invoiceOutletDatas;
    private OnItemClickCallback onItemClickCallback;
    private Activity activity;

    public ListARByCustomerInvoiceAdapter(Activity activity, ArrayList<InvoiceOutletData> invoiceOutletDatas) {
        this.invoiceOutletDatas = invoiceOutletDatas;
        this.activity = activity;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_ar_by_customer_invoice, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        InvoiceOutletData invoiceOutletData = invoiceOutletDatas.get(position);

        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

        // The prefix test is case-insensitive on the first two characters. "SI-01" and "si01" turn
        // blue, and ids starting with "CN" turn red. Any other id gets the layout's black back, as
        // a recycled row may still carry the last one's colour. No id can start with both
        // prefixes, so the order of the two checks does not decide the colour.
        holder.tv_notes_id.setTextColor(Color.BLACK);
        if(invoiceOutletData.getNotes_id().regionMatches(true, 0, "SI", 0, 2)){
            holder.tv_notes_id.setTextColor(Color.BLUE);
        }

        if(invoiceOutletData.getNotes_id().regionMatches(true, 0, "CN", 0, 2)){
            holder.tv_notes_id.setTextColor(Color.RED);
        }

        holder.tv_notes_id.setText(invoiceOutletData.getNotes_id());
        holder.tv_total_product.setText(String.valueOf(invoiceOutletData.getTotal_product()));
        holder.tv_inv_date.setText(invoiceOutletData.getInv_date());
        holder.tv_remaining_ar.setText(numberFormat.format(RoundingValue.roundDown(invoiceOutletData.getAmount_remaining())));
        holder.tv_inv_due_date.setText(invoiceOutletData.getInv_due_date());

        // A null due date hides the whole ll_inv_due_date container, not only the text view; a
        // due date shows it again on a recycled row.
        if(invoiceOutletData.getInv_due_date() == null){
            holder.ll_inv_due_date.setVisibility(View.GONE);
        } else {
            holder.ll_inv_due_date.setVisibility(View.VISIBLE);
        }

        // The position is read at click time, not captured at bind time, so the callback gets the
        // item this holder currently shows.
        holder.itemView.setOnClickListener((v) -> {
            onItemClickCallback.onItemClicked(invoiceOutletDatas.get(holder.getAdapterPosition()));
        });

    }

    @Override
    public int getItemCount() {
        return invoiceOutletDatas.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        TextView
                tv_notes_id,
                tv_total_product,
                tv_inv_date,
                tv_remaining_ar,
                tv_inv_due_date;
        LinearLayout ll_inv_due_date;

        public ListViewHolder(View itemView) {
            super(itemView);
            tv_notes_id = itemView.findViewById(R.id.tv_notes_id);
            tv_total_product = itemView.findViewById(R.id.tv_total_product);
            tv_inv_date = itemView.findViewById(R.id.tv_inv_date);
            tv_remaining_ar = itemView.findViewById(R.id.tv_remaining_ar);
            tv_inv_due_date = itemView.findViewById(R.id.tv_inv_due_date);
            ll_inv_due_date = itemView.findViewById(R.id.ll_inv_due_date);
        }
    }

    public interface OnItemClickCallback {
        void onItemClicked(InvoiceOutletData invoiceOutletData);
    }
}
