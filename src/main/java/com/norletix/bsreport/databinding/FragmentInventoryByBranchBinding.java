/*
 * Inflates the fragment_inventory_by_branch layout and holds typed, final references to eleven of
 * its child views plus the SlidingUpPanelLayout root. The inflate overloads pass the inflated view
 * to bind, which looks up each child id under the root before calling the private constructor. One
 * missing view makes bind throw, so a returned binding always has every field set. The root is
 * reached through getRoot.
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

public final class FragmentInventoryByBranchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as supInventoryByBranch, since bind casts the
   * single rootView argument for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * All public view fields are final and non-null. bind throws before construction when any lookup
   * fails, so callers holding a binding can use them without null checks.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llData;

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
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvInventory;

  /**
   * Filled from the root itself, not by an id search, so it always matches what getRoot returns.
   */
  @NonNull
  public final SlidingUpPanelLayout supInventoryByBranch;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvTotalSummary;

  private FragmentInventoryByBranchBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llTotalSummary, @NonNull NestedScrollView nsvInventory,
      @NonNull ProgressBar pInventory, @NonNull ProgressBar pInventoryRecyclerview,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvInventory,
      @NonNull SlidingUpPanelLayout supInventoryByBranch, @NonNull TextView tvRlFilter,
      @NonNull TextView tvTotalSummary) {
    // Just stores the references. Validation lives entirely in bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llTotalSummary = llTotalSummary;
    this.nsvInventory = nsvInventory;
    this.pInventory = pInventory;
    this.pInventoryRecyclerview = pInventoryRecyclerview;
    this.rlFilter = rlFilter;
    this.rvInventory = rvInventory;
    this.supInventoryByBranch = supInventoryByBranch;
    this.tvRlFilter = tvRlFilter;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryByBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryByBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view itself. A non-null parent is still used
    // for the root's layout params. The addView below attaches it, and attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_inventory_by_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryByBranchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow a fixed order, and the first missing view ends the block with its id kept.
    // Later gaps go unreported. Example: et_search and ll_data are present but ll_noData is not,
    // so id is R.id.ll_noData at the throw.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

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

      // Reached only after the first nine lookups succeed. A root that is not a
      // SlidingUpPanelLayout then fails with ClassCastException instead of the missing-view
      // message.
      SlidingUpPanelLayout supInventoryByBranch = (SlidingUpPanelLayout) rootView;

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

      return new FragmentInventoryByBranchBinding((SlidingUpPanelLayout) rootView, etSearch, llData,
          llNoData, llTotalSummary, nsvInventory, pInventory, pInventoryRecyclerview, rlFilter,
          rvInventory, supInventoryByBranch, tvRlFilter, tvTotalSummary);
    }
    // Reached only through a break. getResourceName turns the kept id into a package:id/name
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
