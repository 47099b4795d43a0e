/*
 * Binds the activity_product_detail layout to twelve typed child views and its LinearLayout root.
 * The children are an AppBarLayout, a Toolbar, a ProgressBar, two RecyclerViews, a LinearLayout
 * and six TextViews. inflate builds the tree and hands the root to bind. bind finds every child by
 * id before calling the private constructor, so a binding only exists when the layout contains all
 * twelve. Callers fill in or show and hide these views through the public final fields.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type relies on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llNoWarehouse;

  @NonNull
  public final ProgressBar pDetailProduct;

  @NonNull
  public final RecyclerView rvDescDetail;

  @NonNull
  public final RecyclerView rvWarehouseDetail;

  @NonNull
  public final Toolbar toolbarProduct;

  @NonNull
  public final TextView tvOnHandUnit;

  @NonNull
  public final TextView tvOnHandValue;

  @NonNull
  public final TextView tvOnSalesUnit;

  @NonNull
  public final TextView tvOnSalesValue;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null view.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout llNoWarehouse,
      @NonNull ProgressBar pDetailProduct, @NonNull RecyclerView rvDescDetail,
      @NonNull RecyclerView rvWarehouseDetail, @NonNull Toolbar toolbarProduct,
      @NonNull TextView tvOnHandUnit, @NonNull TextView tvOnHandValue,
      @NonNull TextView tvOnSalesUnit, @NonNull TextView tvOnSalesValue,
      @NonNull TextView tvProductId, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.llNoWarehouse = llNoWarehouse;
    this.pDetailProduct = pDetailProduct;
    this.rvDescDetail = rvDescDetail;
    this.rvWarehouseDetail = rvWarehouseDetail;
    this.toolbarProduct = toolbarProduct;
    this.tvOnHandUnit = tvOnHandUnit;
    this.tvOnHandValue = tvOnHandValue;
    this.tvOnSalesUnit = tvOnSalesUnit;
    this.tvOnSalesValue = tvOnSalesValue;
    this.tvProductId = tvProductId;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; a non-null parent only lets the inflater create matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // Adds the root only on request; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If tv_on_hand_value is missing,
      // the first seven lookups succeed, id holds R.id.tv_on_hand_value, and the later TextViews
      // are never searched.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_warehouse;
      LinearLayout llNoWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llNoWarehouse == null) {
        break missingId;
      }

      id = R.id.p_detail_product;
      ProgressBar pDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (pDetailProduct == null) {
        break missingId;
      }

      // The two RecyclerViews are separate lookups with separate ids, so either one missing is
      // reported by its own name.
      id = R.id.rv_desc_detail;
      RecyclerView rvDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDescDetail == null) {
        break missingId;
      }

      id = R.id.rv_warehouse_detail;
      RecyclerView rvWarehouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouseDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_product;
      Toolbar toolbarProduct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProduct == null) {
        break missingId;
      }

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

      id = R.id.tv_on_sales_unit;
      TextView tvOnSalesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSalesUnit == null) {
        break missingId;
      }

      id = R.id.tv_on_sales_value;
      TextView tvOnSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSalesValue == null) {
        break missingId;
      }

      id = R.id.tv_product_id;
      TextView tvProductId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductId == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root cast assumes the layout's
      // top view is a LinearLayout, and any other class throws a ClassCastException.
      return new ActivityProductDetailBinding((LinearLayout) rootView, appbarLayout, llNoWarehouse,
          pDetailProduct, rvDescDetail, rvWarehouseDetail, toolbarProduct, tvOnHandUnit,
          tvOnHandValue, tvOnSalesUnit, tvOnSalesValue, tvProductId, tvProductName);
    }
    // Turns the integer id that failed into a readable resource name, so the exception text
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
