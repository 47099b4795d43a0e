/*
 * Gives typed access to the item_list_inventory layout, whose root is a CardView. Inflate builds
 * the tree and hands its root to bind, which looks up five TextViews in a fixed order and packs
 * them with the root into one instance. bind can also be called alone on a tree inflated
 * elsewhere, and it fails on the first view it cannot find.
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

public final class ItemListInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIdRecyclerview;

  @NonNull
  public final TextView tvNameRecyclerview;

  @NonNull
  public final TextView tvProductRecyclerview;

  @NonNull
  public final TextView tvValueRecyclerview;

  @NonNull
  public final TextView tvWarehouseRecyclerview;

  /**
   * Private, so every instance comes from bind and holds all five non-null TextViews.
   */
  private ItemListInventoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvIdRecyclerview, @NonNull TextView tvNameRecyclerview,
      @NonNull TextView tvProductRecyclerview, @NonNull TextView tvValueRecyclerview,
      @NonNull TextView tvWarehouseRecyclerview) {
    this.rootView = rootView;
    this.tvIdRecyclerview = tvIdRecyclerview;
    this.tvNameRecyclerview = tvNameRecyclerview;
    this.tvProductRecyclerview = tvProductRecyclerview;
    this.tvValueRecyclerview = tvValueRecyclerview;
    this.tvWarehouseRecyclerview = tvWarehouseRecyclerview;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, letting the parent supply layout
    // params while the add stays explicit below.
    View root = inflater.inflate(R.layout.item_list_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInventoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Order is id, name, product, value, warehouse; id is set before each lookup so that it names
    // the failing view when the block is left.
    missingId: {
      id = R.id.tv_id_recyclerview;
      TextView tvIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name_recyclerview;
      TextView tvNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_product_recyclerview;
      TextView tvProductRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_value_recyclerview;
      TextView tvValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_recyclerview;
      TextView tvWarehouseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseRecyclerview == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemListInventoryBinding((CardView) rootView, tvIdRecyclerview, tvNameRecyclerview,
          tvProductRecyclerview, tvValueRecyclerview, tvWarehouseRecyclerview);
    }
    // For example, if tv_product_recyclerview and tv_value_recyclerview are both missing, the
    // block breaks at the third lookup and only tv_product_recyclerview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
