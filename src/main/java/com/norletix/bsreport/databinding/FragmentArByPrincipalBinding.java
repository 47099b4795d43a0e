/*
 * Maps the fragment_ar_by_principal layout, rooted at a SlidingUpPanelLayout, onto typed final
 * fields. Callers either inflate, which inflates the layout and then binds it, or call bind on a
 * tree they already have. bind searches for eleven child views in a set order, takes the panel
 * from the root rather than searching for it, and stops with a NullPointerException naming the
 * first id it does not find. An instance is built only after every lookup succeeds, so each field
 * is populated.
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

public final class FragmentArByPrincipalBinding implements ViewBinding {
  /**
   * Shares its object with supArByPrincipal, because bind passes the same cast root for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHaveDatas;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRemainingPayment;

  @NonNull
  public final NestedScrollView nsvArByPrincipal;

  @NonNull
  public final ProgressBar pArByPrincipal;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvArByPrincipal;

  /**
   * Refers to the root itself, so it and getRoot return the same panel instance.
   */
  @NonNull
  public final SlidingUpPanelLayout supArByPrincipal;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvTotalSummary;

  /**
   * Only bind calls this, after each child view has been found; it only stores the references.
   */
  private FragmentArByPrincipalBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llHaveDatas,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llRemainingPayment,
      @NonNull NestedScrollView nsvArByPrincipal, @NonNull ProgressBar pArByPrincipal,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView rvArByPrincipal, @NonNull SlidingUpPanelLayout supArByPrincipal,
      @NonNull TextView tvRlFilter, @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHaveDatas = llHaveDatas;
    this.llNoData = llNoData;
    this.llRemainingPayment = llRemainingPayment;
    this.nsvArByPrincipal = nsvArByPrincipal;
    this.pArByPrincipal = pArByPrincipal;
    this.rlFilter = rlFilter;
    this.rlLoading = rlLoading;
    this.rvArByPrincipal = rvArByPrincipal;
    this.supArByPrincipal = supArByPrincipal;
    this.tvRlFilter = tvRlFilter;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArByPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArByPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment out of its hands; the parent, when present,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ar_by_principal, parent, false);
    // Attaching needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArByPrincipalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a null result breaks out with id still naming the
    // view that failed. For example, if nsv_ar_by_principal were missing, the four lookups before
    // it succeed, id holds R.id.nsv_ar_by_principal, and the exception reports that name.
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

      id = R.id.nsv_ar_by_principal;
      NestedScrollView nsvArByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (nsvArByPrincipal == null) {
        break missingId;
      }

      id = R.id.p_ar_by_principal;
      ProgressBar pArByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (pArByPrincipal == null) {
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

      id = R.id.rv_ar_by_principal;
      RecyclerView rvArByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (rvArByPrincipal == null) {
        break missingId;
      }

      // The root itself is the panel, so it is cast rather than looked up, and id keeps its
      // previous value. A non-panel root throws ClassCastException here, before the two text views
      // after it are searched.
      SlidingUpPanelLayout supArByPrincipal = (SlidingUpPanelLayout) rootView;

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

      // Only reached when all eleven lookups returned views; the repeated cast gives the root
      // field the same object as supArByPrincipal.
      return new FragmentArByPrincipalBinding((SlidingUpPanelLayout) rootView, etSearch,
          llHaveDatas, llNoData, llRemainingPayment, nsvArByPrincipal, pArByPrincipal, rlFilter,
          rlLoading, rvArByPrincipal, supArByPrincipal, tvRlFilter, tvTotalSummary);
    }
    // Converts the id kept from the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
