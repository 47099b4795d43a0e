/*
 * Gives typed access to the item_list_invoice_detail layout, which has a LinearLayout root.
 * Inflate builds the tree and passes its root to bind, which finds five TextViews in a fixed order
 * and returns them with the root as one instance; bind can also wrap a tree inflated elsewhere.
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

public final class ItemListInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvPriceProduct;

  @NonNull
  public final TextView tvQtyProduct;

  @NonNull
  public final TextView tvSumPrice;

  /**
   * Private, so only bind creates instances, and it passes all five views non-null.
   */
  private ItemListInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvNameProduct,
      @NonNull TextView tvPriceProduct, @NonNull TextView tvQtyProduct,
      @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNameProduct = tvNameProduct;
    this.tvPriceProduct = tvPriceProduct;
    this.tvQtyProduct = tvQtyProduct;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; a parent, if given, supplies layout params, and the add
    // below runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_list_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInvoiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run discount, name, price, qty, sum; each sets id first, so leaving the block keeps
    // id on the view that was not found and the later ones go unchecked.
    missingId: {
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_product;
      TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_price_product;
      TextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      id = R.id.tv_qty_product;
      TextView tvQtyProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyProduct == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException is thrown.
      return new ItemListInvoiceDetailBinding((LinearLayout) rootView, tvDiscountPrice,
          tvNameProduct, tvPriceProduct, tvQtyProduct, tvSumPrice);
    }
    // For example, with tv_qty_product the first missing view, the message ends in the resource
    // name of tv_qty_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
