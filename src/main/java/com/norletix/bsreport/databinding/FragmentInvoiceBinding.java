/*
 * Binds the inflated fragment_invoice layout, rooted in a RelativeLayout, to thirteen typed
 * fields: a list, a progress bar, two LinearLayouts and nine text views. Both inflate overloads
 * end in bind. bind looks up each required child by ID in a fixed order and builds the holder only
 * when every one is present; otherwise it throws, naming the first missing ID.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot; no public field points at it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvItemProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumPaid;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalRemainingPayment;

  @NonNull
  public final TextView tvVat;

  /**
   * Private: only bind, after confirming each view exists, can create an instance.
   */
  private FragmentInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull ProgressBar pBar, @NonNull RecyclerView rvInvoice,
      @NonNull TextView tvDate, @NonNull TextView tvDiscount, @NonNull TextView tvId,
      @NonNull TextView tvItemProduct, @NonNull TextView tvName, @NonNull TextView tvSumPaid,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalRemainingPayment,
      @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.llData = llData;
    this.llNoData = llNoData;
    this.pBar = pBar;
    this.rvInvoice = rvInvoice;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvId = tvId;
    this.tvItemProduct = tvItemProduct;
    this.tvName = tvName;
    this.tvSumPaid = tvSumPaid;
    this.tvTotal = tvTotal;
    this.tvTotalRemainingPayment = tvTotalRemainingPayment;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params for the root; attaching is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break out of the labelled block it still
    // holds the ID whose lookup returned null.
    int id;
    missingId: {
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

      id = R.id.p_bar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_item_product;
      TextView tvItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sum_paid;
      TextView tvSumPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPaid == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_remaining_payment;
      TextView tvTotalRemainingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemainingPayment == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It runs only after all thirteen lookups
      // succeed, so a missing child is reported before any ClassCastException.
      return new FragmentInvoiceBinding((RelativeLayout) rootView, llData, llNoData, pBar,
          rvInvoice, tvDate, tvDiscount, tvId, tvItemProduct, tvName, tvSumPaid, tvTotal,
          tvTotalRemainingPayment, tvVat);
    }
    // Example: if every view but tv_vat is found, the checks reach the last step and break with id
    // equal to R.id.tv_vat. The message then ends with that ID's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
