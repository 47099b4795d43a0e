/*
 * Binds the inflated fragment_sales_by_customer layout to sixteen typed fields: a search EditText,
 * three LinearLayouts, a NestedScrollView, a progress bar, two RelativeLayouts, a list, six text
 * views and the panel root. The root SlidingUpPanelLayout is both the private root and the public
 * supSalesByCustomer field. Both inflate overloads end in bind. bind resolves the other fifteen
 * views by ID in field order and stops at the first one that is missing, throwing a
 * NullPointerException that names it.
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

public final class FragmentSalesByCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; supSalesByCustomer holds the same object.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDateFilter;

  @NonNull
  public final LinearLayout llHaveDatas;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvSalesByCustomer;

  @NonNull
  public final ProgressBar pSalesByCustomer;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvSalesByCustomer;

  /**
   * Filled in bind by casting the root rather than by an ID lookup, so it is always the same
   * instance as the root.
   */
  @NonNull
  public final SlidingUpPanelLayout supSalesByCustomer;

  @NonNull
  public final TextView tvDateSingle;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTotalActiveOutlet;

  @NonNull
  public final TextView tvTotalSummary;

  /**
   * Private so only bind, which has checked that every view exists, can create an instance.
   */
  private FragmentSalesByCustomerBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDateFilter,
      @NonNull LinearLayout llHaveDatas, @NonNull LinearLayout llNoData,
      @NonNull NestedScrollView nsvSalesByCustomer, @NonNull ProgressBar pSalesByCustomer,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView rvSalesByCustomer, @NonNull SlidingUpPanelLayout supSalesByCustomer,
      @NonNull TextView tvDateSingle, @NonNull TextView tvFromDate, @NonNull TextView tvRlFilter,
      @NonNull TextView tvToDate, @NonNull TextView tvTotalActiveOutlet,
      @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDateFilter = llDateFilter;
    this.llHaveDatas = llHaveDatas;
    this.llNoData = llNoData;
    this.nsvSalesByCustomer = nsvSalesByCustomer;
    this.pSalesByCustomer = pSalesByCustomer;
    this.rlFilter = rlFilter;
    this.rlLoading = rlLoading;
    this.rvSalesByCustomer = rvSalesByCustomer;
    this.supSalesByCustomer = supSalesByCustomer;
    this.tvDateSingle = tvDateSingle;
    this.tvFromDate = tvFromDate;
    this.tvRlFilter = tvRlFilter;
    this.tvToDate = tvToDate;
    this.tvTotalActiveOutlet = tvTotalActiveOutlet;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching waits for the explicit step
    // below, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.fragment_sales_by_customer, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesByCustomerBinding bind(@NonNull View rootView) {
    // Every lookup first stores its ID in id, so a break out of the labelled block leaves id
    // holding exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_date_filter;
      LinearLayout llDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDateFilter == null) {
        break missingId;
      }

      id = R.id.ll_haveDatas;
      LinearLayout llHaveDatas = ViewBindings.findChildViewById(rootView, id);
      if (llHaveDatas == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_sales_by_Customer;
      NestedScrollView nsvSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (nsvSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.p_sales_by_customer;
      ProgressBar pSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rv_sales_by_customer;
      RecyclerView rvSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesByCustomer == null) {
        break missingId;
      }

      // The root must be a SlidingUpPanelLayout. This cast comes after nine successful lookups, so
      // if one of those views is missing, that ID is reported instead of a ClassCastException.
      SlidingUpPanelLayout supSalesByCustomer = (SlidingUpPanelLayout) rootView;

      id = R.id.tv_date_single;
      TextView tvDateSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSingle == null) {
        break missingId;
      }

      id = R.id.tv_fromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_rl_filter;
      TextView tvRlFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvRlFilter == null) {
        break missingId;
      }

      id = R.id.tv_toDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_total_active_outlet;
      TextView tvTotalActiveOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActiveOutlet == null) {
        break missingId;
      }

      id = R.id.tv_total_summary;
      TextView tvTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSummary == null) {
        break missingId;
      }

      // Casting the root again yields the same object stored in supSalesByCustomer, so the private
      // root and the public field share one instance.
      return new FragmentSalesByCustomerBinding((SlidingUpPanelLayout) rootView, etSearch,
          llDateFilter, llHaveDatas, llNoData, nsvSalesByCustomer, pSalesByCustomer, rlFilter,
          rlLoading, rvSalesByCustomer, supSalesByCustomer, tvDateSingle, tvFromDate, tvRlFilter,
          tvToDate, tvTotalActiveOutlet, tvTotalSummary);
    }
    // Example: with tv_fromDate absent, the first nine lookups and tv_date_single pass, the block
    // breaks with id equal to R.id.tv_fromDate, and the message is the fixed prefix followed by
    // that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
