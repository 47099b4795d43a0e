/*
 * Gives typed access to the six TextViews of the item_list_sales_per_customer layout, whose root
 * is a CardView. inflate builds the view tree and passes it to bind, while code that already holds
 * the view can call bind on it directly. bind resolves each child by id in a fixed order and
 * throws a NullPointerException carrying the resource name of the first id it cannot find. Once
 * constructed, the binding never changes.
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

public final class ItemListSalesPerCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private ItemListSalesPerCustomerBinding(@NonNull CardView rootView,
      @NonNull TextView tvIdRecyclerview, @NonNull TextView tvJumlahFakturRecyclerview,
      @NonNull TextView tvNameRecyclerview, @NonNull TextView tvNettRecylerview,
      @NonNull TextView tvTotalReturnRecyclerview, @NonNull TextView tvTotalSalesRecylerview) {
    this.rootView = rootView;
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
  public static ItemListSalesPerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSalesPerCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the lines below; the parent given to the inflater only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.item_list_sales_per_customer, parent, false);
    // When the flag is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSalesPerCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // Throws ClassCastException when rootView is not a CardView, after all six lookups have
      // succeeded.
      return new ItemListSalesPerCustomerBinding((CardView) rootView, tvIdRecyclerview,
          tvJumlahFakturRecyclerview, tvNameRecyclerview, tvNettRecylerview,
          tvTotalReturnRecyclerview, tvTotalSalesRecylerview);
    }
    // Only reachable by a break, with id holding the last id tried, e.g.
    // com.norletix.bsreport:id/tv_nett_recylerview when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so callers that catch by type need to catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
