/*
 * Gives typed access to the item_list_inventory_by_branch layout, which has a LinearLayout root.
 * Inflate builds the tree and passes its root to bind, which looks up four TextViews by id in a
 * fixed order and wraps them with the root; bind also works on an existing tree.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ItemListInventoryByBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBadStockValue;

  @NonNull
  public final TextView tvBranchNameRecyclerview;

  @NonNull
  public final TextView tvGoodStockValue;

  @NonNull
  public final TextView tvTotalValueRecyclerview;

  /**
   * Private, so only bind builds instances, always with all four views found.
   */
  private ItemListInventoryByBranchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBadStockValue, @NonNull TextView tvBranchNameRecyclerview,
      @NonNull TextView tvGoodStockValue, @NonNull TextView tvTotalValueRecyclerview) {
    this.rootView = rootView;
    this.tvBadStockValue = tvBadStockValue;
    this.tvBranchNameRecyclerview = tvBranchNameRecyclerview;
    this.tvGoodStockValue = tvGoodStockValue;
    this.tvTotalValueRecyclerview = tvTotalValueRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInventoryByBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInventoryByBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only supplies layout params, and the view is
    // added below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_inventory_by_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInventoryByBranchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups go bad stock, branch name, good stock, total value; the first one that fails stops
    // the block with id still set to it, and the rest are skipped.
    missingId: {
      id = R.id.tv_bad_stock_value;
      TextView tvBadStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBadStockValue == null) {
        break missingId;
      }

      id = R.id.tv_branch_name_recyclerview;
      TextView tvBranchNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_good_stock_value;
      TextView tvGoodStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStockValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_recyclerview;
      TextView tvTotalValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueRecyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException is thrown.
      return new ItemListInventoryByBranchBinding((LinearLayout) rootView, tvBadStockValue,
          tvBranchNameRecyclerview, tvGoodStockValue, tvTotalValueRecyclerview);
    }
    // If tv_good_stock_value were the first missing view, id equals R.id.tv_good_stock_value here
    // and the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
