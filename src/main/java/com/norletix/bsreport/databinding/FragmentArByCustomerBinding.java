/*
 * Binds the fragment_ar_by_customer layout, whose root is a SlidingUpPanelLayout, to typed view
 * fields. inflate creates the tree and passes it to bind, which can also take a tree inflated
 * elsewhere. bind looks up eleven child views in a fixed order, takes the panel from the root
 * itself, and throws a NullPointerException naming the first id it cannot find. The private
 * constructor stores everything in final fields, so any instance holds a full set of views.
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

public final class FragmentArByCustomerBinding implements ViewBinding {
  /**
   * The same object as supArByCustomer, since bind passes the root cast to SlidingUpPanelLayout
   * for both.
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
  public final NestedScrollView nsvArByCustomer;

  @NonNull
  public final ProgressBar pArByCustomer;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvArByCustomer;

  /**
   * Because this is the root itself, panel calls can go through this field or getRoot with the
   * same effect.
   */
  @NonNull
  public final SlidingUpPanelLayout supArByCustomer;

  @NonNull
  public final TextView tvRlFilter;

  @NonNull
  public final TextView tvTotalSummary;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private FragmentArByCustomerBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llHaveDatas,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llRemainingPayment,
      @NonNull NestedScrollView nsvArByCustomer, @NonNull ProgressBar pArByCustomer,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView rvArByCustomer, @NonNull SlidingUpPanelLayout supArByCustomer,
      @NonNull TextView tvRlFilter, @NonNull TextView tvTotalSummary) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHaveDatas = llHaveDatas;
    this.llNoData = llNoData;
    this.llRemainingPayment = llRemainingPayment;
    this.nsvArByCustomer = nsvArByCustomer;
    this.pArByCustomer = pArByCustomer;
    this.rlFilter = rlFilter;
    this.rlLoading = rlLoading;
    this.rvArByCustomer = rvArByCustomer;
    this.supArByCustomer = supArByCustomer;
    this.tvRlFilter = tvRlFilter;
    this.tvTotalSummary = tvTotalSummary;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, is used only to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_ar_by_customer, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArByCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so the first null result breaks out with id naming that
    // view. For example, if rl_loading were absent, the first seven lookups succeed, id becomes
    // R.id.rl_loading, and the error below names it.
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

      id = R.id.nsv_ar_by_customer;
      NestedScrollView nsvArByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (nsvArByCustomer == null) {
        break missingId;
      }

      id = R.id.p_ar_by_customer;
      ProgressBar pArByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pArByCustomer == null) {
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

      id = R.id.rv_ar_by_customer;
      RecyclerView rvArByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvArByCustomer == null) {
        break missingId;
      }

      // The panel is the root, so it is cast from rootView instead of looked up and id is not
      // changed. A root of another type throws ClassCastException at this point, before the two
      // remaining text view lookups run.
      SlidingUpPanelLayout supArByCustomer = (SlidingUpPanelLayout) rootView;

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

      // Reached only when all eleven lookups found a view; rootView is cast again for the root
      // field, giving the same instance as supArByCustomer.
      return new FragmentArByCustomerBinding((SlidingUpPanelLayout) rootView, etSearch, llHaveDatas,
          llNoData, llRemainingPayment, nsvArByCustomer, pArByCustomer, rlFilter, rlLoading,
          rvArByCustomer, supArByCustomer, tvRlFilter, tvTotalSummary);
    }
    // The id left by the failed lookup is resolved to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
