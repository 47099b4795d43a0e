/*
 * Gives typed access to the item_list_inventory_by_principal layout, whose root is a CardView.
 * Inflate builds the tree and hands its root to bind, which finds five TextViews in a fixed order
 * and keeps them with the root in one instance. bind also wraps a tree inflated elsewhere and
 * fails on the first view it cannot find.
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

public final class ItemListInventoryByPrincipalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBadStockValue;

  @NonNull
  public final TextView tvGoodStockValue;

  @NonNull
  public final TextView tvPrincipalIdRecyclerview;

  @NonNull
  public final TextView tvPrincipalNameRecyclerview;

  @NonNull
  public final TextView tvTotalValueRecyclerview;

  /**
   * Private, so every instance comes from bind with all five TextViews non-null.
   */
  private ItemListInventoryByPrincipalBinding(@NonNull CardView rootView,
      @NonNull TextView tvBadStockValue, @NonNull TextView tvGoodStockValue,
      @NonNull TextView tvPrincipalIdRecyclerview, @NonNull TextView tvPrincipalNameRecyclerview,
      @NonNull TextView tvTotalValueRecyclerview) {
    this.rootView = rootView;
    this.tvBadStockValue = tvBadStockValue;
    this.tvGoodStockValue = tvGoodStockValue;
    this.tvPrincipalIdRecyclerview = tvPrincipalIdRecyclerview;
    this.tvPrincipalNameRecyclerview = tvPrincipalNameRecyclerview;
    this.tvTotalValueRecyclerview = tvTotalValueRecyclerview;
  }

  /**
   * Returns CardView rather than View, a covariant return allowed by the ViewBinding interface.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInventoryByPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInventoryByPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_inventory_by_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInventoryByPrincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Ids such as tv_bad_stock_value are shared with other layouts' bindings, but each search
    // stays inside this rootView's tree, so no other layout's view is found.
    missingId: {
      id = R.id.tv_bad_stock_value;
      TextView tvBadStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBadStockValue == null) {
        break missingId;
      }

      id = R.id.tv_good_stock_value;
      TextView tvGoodStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStockValue == null) {
        break missingId;
      }

      id = R.id.tv_principal_id_recyclerview;
      TextView tvPrincipalIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalIdRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_principal_name_recyclerview;
      TextView tvPrincipalNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalNameRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_total_value_recyclerview;
      TextView tvTotalValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueRecyclerview == null) {
        break missingId;
      }

      // Requires a CardView root; other root types throw ClassCastException.
      return new ItemListInventoryByPrincipalBinding((CardView) rootView, tvBadStockValue,
          tvGoodStockValue, tvPrincipalIdRecyclerview, tvPrincipalNameRecyclerview,
          tvTotalValueRecyclerview);
    }
    // Lookups go bad stock, good stock, principal id, principal name, total; id holds the first
    // that failed, so a layout missing the last two reports tv_principal_name_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
