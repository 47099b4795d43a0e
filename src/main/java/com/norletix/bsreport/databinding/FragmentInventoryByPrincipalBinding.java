/*
 * Binds the inflated fragment_inventory_by_principal layout to typed fields, one per required
 * view, so callers reach its widgets without repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind, or callers can call bind on a view they already hold. bind
 * finds each child by ID and wraps one child in its own filter binding. It builds the immutable
 * holder only once every view is found; the first absent ID stops the search and is named in a
 * NullPointerException.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentInventoryByPrincipalBinding implements ViewBinding {
  /**
   * Root of the layout; the public supInventory field holds this same object, so both refer to one
   * panel.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a nested binding built in bind from the child with this ID, rather than the raw view.
   */
  @NonNull
  public final ExtFilterInventoryBinding iFilterInventoryByPrincipal;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTotalSummary;

  @NonNull
  public final NestedScrollView nsvInventory;

  @NonNull
  public final ProgressBar pInventory;

  @NonNull
  public final ProgressBar pInventoryRecyclerview;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final SlidingUpPanelLayout supInventory;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvTotalSummary;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentInventoryByPrincipalBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull ExtFilterInventoryBinding iFilterInventoryByPrincipal,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llTotalSummary,
      @NonNull NestedScrollView nsvInventory, @NonNull ProgressBar pInventory,
      @NonNull ProgressBar pInventoryRecyclerview, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvInventory,
      @NonNull SlidingUpPanelLayout supInventory, @NonNull TextView tvRlFilter,
      @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iFilterInventoryByPrincipal = iFilterInventoryByPrincipal;
    this.llNoData = llNoData;
    this.llTotalSummary = llTotalSummary;
    this.nsvInventory = nsvInventory;
    this.pInventory = pInventory;
    this.pInventoryRecyclerview = pInventoryRecyclerview;
    this.rlData = rlData;
    this.rlFilter = rlFilter;
    this.rvInventory = rvInventory;
    this.supInventory = supInventory;
    this.tvRlFilter = tvRlFilter;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryByPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryByPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while false defers
    // attaching; attaching is done by hand below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.fragment_inventory_by_principal, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryByPrincipalBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still holds the missing view's ID; only the first failure in this order
    // is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.i_filter_inventory_by_principal;
      View iFilterInventoryByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (iFilterInventoryByPrincipal == null) {
        break missingId;
      }
      // The filter child is turned into its own binding as soon as it is found, before the
      // remaining lookups run.
      ExtFilterInventoryBinding binding_iFilterInventoryByPrincipal = ExtFilterInventoryBinding.bind(iFilterInventoryByPrincipal);

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_total_summary;
      LinearLayout llTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSummary == null) {
        break missingId;
      }

      id = R.id.nsv_inventory;
      NestedScrollView nsvInventory = ViewBindings.findChildViewById(rootView, id);
      if (nsvInventory == null) {
        break missingId;
      }

      id = R.id.p_inventory;
      ProgressBar pInventory = ViewBindings.findChildViewById(rootView, id);
      if (pInventory == null) {
        break missingId;
      }

      id = R.id.p_inventory_recyclerview;
      ProgressBar pInventoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pInventoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_inventory;
      RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rvInventory == null) {
        break missingId;
      }

      // No lookup here: the panel is the root itself, so the root must be a SlidingUpPanelLayout.
      // This cast runs only after nine lookups succeed, so a missing child is reported before any
      // ClassCastException.
      SlidingUpPanelLayout supInventory = (SlidingUpPanelLayout) rootView;

      id = R.id.tv_rl_filter;
      TextView tvRlFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvRlFilter == null) {
        break missingId;
      }

      id = R.id.tv_total_summary;
      TextView tvTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSummary == null) {
        break missingId;
      }

      return new FragmentInventoryByPrincipalBinding((SlidingUpPanelLayout) rootView, etSearch,
          binding_iFilterInventoryByPrincipal, llNoData, llTotalSummary, nsvInventory, pInventory,
          pInventoryRecyclerview, rlData, rlFilter, rvInventory, supInventory, tvRlFilter,
          tvTotalSummary);
    }
    // Example: if et_search is found but i_filter_inventory_by_principal is not, id still holds
    // the latter, and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
