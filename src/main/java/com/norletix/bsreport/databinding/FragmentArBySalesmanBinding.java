/*
 * Inflates the fragment_ar_by_salesman layout and holds typed, final references to eleven of its
 * child views plus the SlidingUpPanelLayout root. Both inflate overloads funnel into bind, which
 * finds every child by id under the root before the private constructor runs. If any lookup fails,
 * bind throws instead of returning, so a binding object only exists with all fields filled.
 * Callers reach the top view through getRoot.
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

public final class FragmentArBySalesmanBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as supArBySalesman, because bind casts the one
   * rootView argument for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * Every public view field is final and non-null. bind throws before reaching the constructor if
   * a lookup fails, so code holding a binding needs no null checks on these.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHaveDatas;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRemainingPayment;

  @NonNull
  public final NestedScrollView nsvArBySalesman;

  @NonNull
  public final ProgressBar pArBySalesman;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvArBySalesman;

  /**
   * Not found by id. bind fills it with the root view itself, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final SlidingUpPanelLayout supArBySalesman;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvTotalSummary;

  private FragmentArBySalesmanBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llHaveDatas, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llRemainingPayment, @NonNull NestedScrollView nsvArBySalesman,
      @NonNull ProgressBar pArBySalesman, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlLoading, @NonNull RecyclerView rvArBySalesman,
      @NonNull SlidingUpPanelLayout supArBySalesman, @NonNull TextView tvRlFilter,
      @NonNull TextView tvTotalSummary) {
    // Only stores references. All lookups and checks happen in bind, the sole caller of this
    // private constructor.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHaveDatas = llHaveDatas;
    this.llNoData = llNoData;
    this.llRemainingPayment = llRemainingPayment;
    this.nsvArBySalesman = nsvArBySalesman;
    this.pArBySalesman = pArBySalesman;
    this.rlFilter = rlFilter;
    this.rlLoading = rlLoading;
    this.rvArBySalesman = rvArBySalesman;
    this.supArBySalesman = supArBySalesman;
    this.tvRlFilter = tvRlFilter;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArBySalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArBySalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. A non-null parent is still used
    // to build the root's layout params. Attaching is done by the addView below, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_ar_by_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArBySalesmanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first id not found ends the block. Only that view is
    // reported, even when later ones are also absent. Example: et_search is found but ll_haveDatas
    // is not, so id still holds R.id.ll_haveDatas at the throw.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.ll_remaining_payment;
      LinearLayout llRemainingPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingPayment == null) {
        break missingId;
      }

      id = R.id.nsv_ar_by_salesman;
      NestedScrollView nsvArBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (nsvArBySalesman == null) {
        break missingId;
      }

      id = R.id.p_ar_by_salesman;
      ProgressBar pArBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (pArBySalesman == null) {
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

      id = R.id.rv_ar_by_salesman;
      RecyclerView rvArBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (rvArBySalesman == null) {
        break missingId;
      }

      // This cast runs only after the first nine lookups succeed. A root of another type then
      // fails with ClassCastException rather than the missing-view message.
      SlidingUpPanelLayout supArBySalesman = (SlidingUpPanelLayout) rootView;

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

      return new FragmentArBySalesmanBinding((SlidingUpPanelLayout) rootView, etSearch,
          llHaveDatas, llNoData, llRemainingPayment, nsvArBySalesman, pArBySalesman, rlFilter,
          rlLoading, rvArBySalesman, supArBySalesman, tvRlFilter, tvTotalSummary);
    }
    // Reached only through a break. getResourceName turns the kept id into a package:id/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
