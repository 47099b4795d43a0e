/*
 * Binds the activity_principal_detail layout to eight typed child views plus its LinearLayout
 * root. inflate builds the view tree and hands the root to bind. bind looks up each child by id
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find. It has its own toolbar, search field, two ProgressBars, a NestedScrollView and a
 * RecyclerView, all found separately from any other binding's views.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPrincipalDetailBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout; getRoot returns it so the caller can install or
   * attach the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvInventory;

  @NonNull
  public final ProgressBar pInventoryByPrincipalProduct;

  @NonNull
  public final ProgressBar pNsvInventoryByPrincipalProduct;

  @NonNull
  public final RecyclerView rvPrincipalDetail;

  @NonNull
  public final Toolbar toolbarPrincipal;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed non-null.
   */
  private ActivityPrincipalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvInventory,
      @NonNull ProgressBar pInventoryByPrincipalProduct,
      @NonNull ProgressBar pNsvInventoryByPrincipalProduct,
      @NonNull RecyclerView rvPrincipalDetail, @NonNull Toolbar toolbarPrincipal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.nsvInventory = nsvInventory;
    this.pInventoryByPrincipalProduct = pInventoryByPrincipalProduct;
    this.pNsvInventoryByPrincipalProduct = pNsvInventoryByPrincipalProduct;
    this.rvPrincipalDetail = rvPrincipalDetail;
    this.toolbarPrincipal = toolbarPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the actual
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_principal_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case throws a
      // NullPointerException before any binding is attempted.
      parent.addView(root);
    }
    // Called after the optional attach, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the id last written is the one that failed.
      // If nsv_inventory is missing, appbarLayout, et_search and ll_noData succeed, and the
      // exception names nsv_inventory.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_inventory;
      NestedScrollView nsvInventory = ViewBindings.findChildViewById(rootView, id);
      if (nsvInventory == null) {
        break missingId;
      }

      id = R.id.p_inventory_by_principal_product;
      ProgressBar pInventoryByPrincipalProduct = ViewBindings.findChildViewById(rootView, id);
      if (pInventoryByPrincipalProduct == null) {
        break missingId;
      }

      id = R.id.p_nsv_inventory_by_principal_product;
      ProgressBar pNsvInventoryByPrincipalProduct = ViewBindings.findChildViewById(rootView, id);
      if (pNsvInventoryByPrincipalProduct == null) {
        break missingId;
      }

      id = R.id.rv_principal_detail;
      RecyclerView rvPrincipalDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPrincipalDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_principal;
      Toolbar toolbarPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrincipal == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root is cast to LinearLayout, so a
      // layout with another top view class fails here.
      return new ActivityPrincipalDetailBinding((LinearLayout) rootView, appbarLayout, etSearch,
          llNoData, nsvInventory, pInventoryByPrincipalProduct, pNsvInventoryByPrincipalProduct,
          rvPrincipalDetail, toolbarPrincipal);
    }
    // Converts the failing integer id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
