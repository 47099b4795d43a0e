/*
 * Gives typed access to the seven TextViews of the item_list_sales_per_principal layout, rooted in
 * a CardView. The path runs from inflate, which builds the view tree, to bind, which resolves
 * every child by id and calls the private constructor only once all of them exist. A missing child
 * ends bind with a NullPointerException that carries the resource name of the first id not found.
 * The fields are final, so a binding stays tied to the single view tree it was built from.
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

public final class ItemListSalesPerPrincipalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActiveOutletSalesRecylerview;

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

  private ItemListSalesPerPrincipalBinding(@NonNull CardView rootView,
      @NonNull TextView tvActiveOutletSalesRecylerview, @NonNull TextView tvIdRecyclerview,
      @NonNull TextView tvJumlahFakturRecyclerview, @NonNull TextView tvNameRecyclerview,
      @NonNull TextView tvNettRecylerview, @NonNull TextView tvTotalReturnRecyclerview,
      @NonNull TextView tvTotalSalesRecylerview) {
    this.rootView = rootView;
    this.tvActiveOutletSalesRecylerview = tvActiveOutletSalesRecylerview;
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
  public static ItemListSalesPerPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSalesPerPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, and the parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.item_list_sales_per_principal, parent, false);
    // A true flag with a null parent fails at addView, because the parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSalesPerPrincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_active_outlet_sales_recylerview;
      TextView tvActiveOutletSalesRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOutletSalesRecylerview == null) {
        break missingId;
      }

      // R.id.tv_id_recyclerview is the same constant that the customer and salesman item bindings
      // use, which works because each search is limited to the views under this rootView.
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

      // Throws ClassCastException if rootView is not a CardView, even when all seven children were
      // found.
      return new ItemListSalesPerPrincipalBinding((CardView) rootView,
          tvActiveOutletSalesRecylerview, tvIdRecyclerview, tvJumlahFakturRecyclerview,
          tvNameRecyclerview, tvNettRecylerview, tvTotalReturnRecyclerview, tvTotalSalesRecylerview);
    }
    // Only reached through a break; getResourceName renders the id as package:type/entry, e.g.
    // com.norletix.bsreport:id/tv_active_outlet_sales_recylerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
