/*
 * Holds typed, final references to the views of the fragment_sales_by_principal layout, so callers
 * reach them without repeated id lookups. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and pass it to bind. bind looks up every required child
 * by id and builds the holder only if each one is found; otherwise it throws, naming the first
 * missing id. The layout's root must be a SlidingUpPanelLayout, which is returned by getRoot and
 * also stored as supSalesByPrincipal.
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

/**
 * Instances are created only through bind, so every public field is non-null and fixed for the
 * life of the holder; a newly inflated tree needs a new holder.
 */
public final class FragmentSalesByPrincipalBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * Each view field matches the layout id spelled the same way, for example etSearch to
   * R.id.et_search and tvTotalSummary to R.id.tv_total_summary.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDateFilter;

  @NonNull
  public final LinearLayout llHaveDatas;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvSalesByPrincipal;

  @NonNull
  public final ProgressBar pSalesByPrincipal;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvSalesByPrincipal;

  @NonNull
  public final SlidingUpPanelLayout supSalesByPrincipal;

  @NonNull
  public final TextView tvDateSingle;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTotalSummary;

  private FragmentSalesByPrincipalBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDateFilter,
      @NonNull LinearLayout llHaveDatas, @NonNull LinearLayout llNoData,
      @NonNull NestedScrollView nsvSalesByPrincipal, @NonNull ProgressBar pSalesByPrincipal,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView rvSalesByPrincipal, @NonNull SlidingUpPanelLayout supSalesByPrincipal,
      @NonNull TextView tvDateSingle, @NonNull TextView tvFromDate, @NonNull TextView tvRlFilter,
      @NonNull TextView tvToDate, @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDateFilter = llDateFilter;
    this.llHaveDatas = llHaveDatas;
    this.llNoData = llNoData;
    this.nsvSalesByPrincipal = nsvSalesByPrincipal;
    this.pSalesByPrincipal = pSalesByPrincipal;
    this.rlFilter = rlFilter;
    this.rlLoading = rlLoading;
    this.rvSalesByPrincipal = rvSalesByPrincipal;
    this.supSalesByPrincipal = supSalesByPrincipal;
    this.tvDateSingle = tvDateSingle;
    this.tvFromDate = tvFromDate;
    this.tvRlFilter = tvRlFilter;
    this.tvToDate = tvToDate;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesByPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root get no parent LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesByPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the inflater
    // returns the inflated root itself rather than the parent, which is the view that bind needs.
    View root = inflater.inflate(R.layout.fragment_sales_by_principal, parent, false);
    // Attaching is done separately with addView, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one with no view under rootView. For
   * example, if ll_noData is absent, id still holds R.id.ll_noData when the block is left, and the
   * views already found are dropped.
   */
  @NonNull
  public static FragmentSalesByPrincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      // The found view is cast to the declared type at this assignment, so a view with this id but
      // of another class fails with ClassCastException rather than being skipped.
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

      id = R.id.nsv_sales_by_principal;
      NestedScrollView nsvSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (nsvSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.p_sales_by_principal;
      ProgressBar pSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (pSalesByPrincipal == null) {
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

      id = R.id.rv_sales_by_principal;
      RecyclerView rvSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesByPrincipal == null) {
        break missingId;
      }

      // This step does no lookup because the root itself is the panel. The cast fails with
      // ClassCastException if the layout's root is some other type, and id is left unchanged.
      SlidingUpPanelLayout supSalesByPrincipal = (SlidingUpPanelLayout) rootView;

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

      id = R.id.tv_total_summary;
      TextView tvTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSummary == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups returned a view; rootView is passed twice,
      // once as the root and once as supSalesByPrincipal.
      return new FragmentSalesByPrincipalBinding((SlidingUpPanelLayout) rootView, etSearch,
          llDateFilter, llHaveDatas, llNoData, nsvSalesByPrincipal, pSalesByPrincipal, rlFilter,
          rlLoading, rvSalesByPrincipal, supSalesByPrincipal, tvDateSingle, tvFromDate, tvRlFilter,
          tvToDate, tvTotalSummary);
    }
    // Turns the last assigned id, which is the missing one, into its full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a holder with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
