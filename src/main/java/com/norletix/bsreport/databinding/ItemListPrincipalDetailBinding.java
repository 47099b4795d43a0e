/*
 * Gives typed access to the item_list_principal_detail layout, whose root is a CardView. Inflate
 * builds the tree and hands its root to bind, which looks up six TextViews in a fixed order and
 * packs them with the root into one instance. bind can also be called alone on a tree inflated
 * elsewhere, and it stops at the first view it cannot find.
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

public final class ItemListPrincipalDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOnHandBadUnit;

  @NonNull
  public final TextView tvOnHandBadValue;

  @NonNull
  public final TextView tvOnSalesGoodUnit;

  @NonNull
  public final TextView tvOnSalesGoodValue;

  @NonNull
  public final TextView tvProductIdRecyclerview;

  @NonNull
  public final TextView tvProductNameRecyclerview;

  /**
   * Private, so every instance comes from bind and holds all six TextViews non-null.
   */
  private ItemListPrincipalDetailBinding(@NonNull CardView rootView,
      @NonNull TextView tvOnHandBadUnit, @NonNull TextView tvOnHandBadValue,
      @NonNull TextView tvOnSalesGoodUnit, @NonNull TextView tvOnSalesGoodValue,
      @NonNull TextView tvProductIdRecyclerview, @NonNull TextView tvProductNameRecyclerview) {
    this.rootView = rootView;
    this.tvOnHandBadUnit = tvOnHandBadUnit;
    this.tvOnHandBadValue = tvOnHandBadValue;
    this.tvOnSalesGoodUnit = tvOnSalesGoodUnit;
    this.tvOnSalesGoodValue = tvOnSalesGoodValue;
    this.tvProductIdRecyclerview = tvProductIdRecyclerview;
    this.tvProductNameRecyclerview = tvProductNameRecyclerview;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast for card-specific
   * methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPrincipalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPrincipalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent only provides layout
    // params, and the explicit add follows.
    View root = inflater.inflate(R.layout.item_list_principal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPrincipalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run on-hand bad unit and value, on-sales good unit and value, then product id and
    // name; each assigns id before searching so that a break leaves it on the failing view.
    missingId: {
      id = R.id.tv_on_hand_bad_unit;
      TextView tvOnHandBadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandBadUnit == null) {
        break missingId;
      }

      id = R.id.tv_on_hand_bad_value;
      TextView tvOnHandBadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnHandBadValue == null) {
        break missingId;
      }

      id = R.id.tv_on_sales_good_unit;
      TextView tvOnSalesGoodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSalesGoodUnit == null) {
        break missingId;
      }

      id = R.id.tv_on_sales_good_value;
      TextView tvOnSalesGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSalesGoodValue == null) {
        break missingId;
      }

      id = R.id.tv_product_id_recyclerview;
      TextView tvProductIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIdRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_product_name_recyclerview;
      TextView tvProductNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameRecyclerview == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemListPrincipalDetailBinding((CardView) rootView, tvOnHandBadUnit,
          tvOnHandBadValue, tvOnSalesGoodUnit, tvOnSalesGoodValue, tvProductIdRecyclerview,
          tvProductNameRecyclerview);
    }
    // If the two product views are missing but the four stock views exist, the block breaks at the
    // fifth lookup, so only tv_product_id_recyclerview is named, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
