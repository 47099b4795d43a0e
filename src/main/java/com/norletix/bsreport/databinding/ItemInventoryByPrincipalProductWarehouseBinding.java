/*
 * Binds the item_inventory_by_principal_product_warehouse layout: a LinearLayout root holding four
 * TextViews that are looked up once and kept as final fields. The inflate overloads create the
 * view tree and pass it to bind. bind finds each view by id and builds the binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemInventoryByPrincipalProductWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOnHandUnit;

  @NonNull
  public final TextView tvOnHandValue;

  @NonNull
  public final TextView tvWarehouseId;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so an instance exists only after bind has found all four views, which keeps every
   * field non-null.
   */
  private ItemInventoryByPrincipalProductWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOnHandUnit, @NonNull TextView tvOnHandValue,
      @NonNull TextView tvWarehouseId, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvOnHandUnit = tvOnHandUnit;
    this.tvOnHandValue = tvOnHandValue;
    this.tvWarehouseId = tvWarehouseId;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryByPrincipalProductWarehouseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryByPrincipalProductWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; the parent only supplies layout params, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_inventory_by_principal_product_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryByPrincipalProductWarehouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Checks follow the order of the id names; if both tv_warehouse_id and tv_warehouse_name were
    // missing, only tv_warehouse_id would be reported, since the break comes first.
    missingId: {
      id = R.id.tv_on_hand_unit;
      TextView tvOnHandUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandUnit == null) {
        break missingId;
      }

      id = R.id.tv_on_hand_value;
      TextView tvOnHandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandValue == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_id;
      TextView tvWarehouseId = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseId == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ItemInventoryByPrincipalProductWarehouseBinding((LinearLayout) rootView,
          tvOnHandUnit, tvOnHandValue, tvWarehouseId, tvWarehouseName);
    }
    // The id still holds the value that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
