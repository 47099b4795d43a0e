/*
 * Gives typed access to the seven TextViews of the item_list_sales_per_salesman layout, whose root
 * is a CardView. inflate creates the view tree and forwards it to bind, and bind can also be
 * called alone on an existing view. bind looks up each child by id in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id. Nothing changes after construction.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ItemListSalesPerSalesmanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActiveOutletRecyclerview;

  @NonNull
  public final TextView tvIdRecyclerview;

  @NonNull
  public final TextView tvJumlahFakturRecyclerview;

  @NonNull
  public final TextView tvNameRecyclerview;

  @NonNull
  public final TextView tvNettRecylerview;

  @NonNull
  public final TextView tvTotalReturnRecyclerview;

  @NonNull
  public final TextView tvTotalSalesRecylerview;

  private ItemListSalesPerSalesmanBinding(@NonNull CardView rootView,
      @NonNull TextView tvActiveOutletRecyclerview, @NonNull TextView tvIdRecyclerview,
      @NonNull TextView tvJumlahFakturRecyclerview, @NonNull TextView tvNameRecyclerview,
      @NonNull TextView tvNettRecylerview, @NonNull TextView tvTotalReturnRecyclerview,
      @NonNull TextView tvTotalSalesRecylerview) {
    this.rootView = rootView;
    this.tvActiveOutletRecyclerview = tvActiveOutletRecyclerview;
    this.tvIdRecyclerview = tvIdRecyclerview;
    this.tvJumlahFakturRecyclerview = tvJumlahFakturRecyclerview;
    this.tvNameRecyclerview = tvNameRecyclerview;
    this.tvNettRecylerview = tvNettRecylerview;
    this.tvTotalReturnRecyclerview = tvTotalReturnRecyclerview;
    this.tvTotalSalesRecylerview = tvTotalSalesRecylerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSalesPerSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSalesPerSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only determines the layout
    // parameters the root receives.
    View root = inflater.inflate(R.layout.item_list_sales_per_salesman, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSalesPerSalesmanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This first id is tv_active_outlet_recyclerview, not the tv_active_outlet_sales_recylerview
      // that the principal item binding looks up.
      id = R.id.tv_active_outlet_recyclerview;
      TextView tvActiveOutletRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOutletRecyclerview == null) {
        break missingId;
      }

      // Shares the R.id constant with the other item bindings; the search stays correct because it
      // is scoped to this rootView.
      id = R.id.tv_id_recyclerview;
      TextView tvIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_jumlahFaktur_recyclerview;
      TextView tvJumlahFakturRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahFakturRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name_recyclerview;
      TextView tvNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_nett_recylerview;
      TextView tvNettRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (tvNettRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_total_return_recyclerview;
      TextView tvTotalReturnRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_total_sales_recylerview;
      TextView tvTotalSalesRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesRecylerview == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type, after all seven
      // children were found.
      return new ItemListSalesPerSalesmanBinding((CardView) rootView, tvActiveOutletRecyclerview,
          tvIdRecyclerview, tvJumlahFakturRecyclerview, tvNameRecyclerview, tvNettRecylerview,
          tvTotalReturnRecyclerview, tvTotalSalesRecylerview);
    }
    // Only reached through a break; id holds the failed lookup, reported in package:type/entry
    // form such as com.norletix.bsreport:id/tv_total_return_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
