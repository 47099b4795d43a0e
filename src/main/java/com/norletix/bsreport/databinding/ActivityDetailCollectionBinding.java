/*
 * Binds the views of the R.layout.activity_detail_collection layout to typed fields. The inflate
 * overloads inflate the layout and hand the root to bind, which checks 21 required child views one
 * after another. The first one not found makes bind throw a NullPointerException that names its
 * id. Otherwise bind passes every view, plus the root cast to LinearLayout, to the private
 * constructor, which only stores the references. An instance keeps no other state, and getRoot
 * returns the root it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDetailCollectionBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ProgressBar lavLoading;

  @NonNull
  public final LinearLayout llCollector;

  @NonNull
  public final LinearLayout llConfirmation;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llStatusDone;

  @NonNull
  public final LinearLayout llStatusIncompleted;

  @NonNull
  public final LinearLayout llTxDate;

  @NonNull
  public final NestedScrollView nsvNotes;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectDate;

  @NonNull
  public final TextView tvCollectPaid;

  @NonNull
  public final TextView tvCollector;

  @NonNull
  public final TextView tvConfirmations;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTxDate;

  /**
   * Arguments are positional and many share a type: nine are LinearLayout and seven are TextView.
   * A swapped order in bind's return statement would compile but bind fields to the wrong views.
   * The constructor is private, so bind is the only caller and all arguments are already checked
   * for null.
   */
  private ActivityDetailCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ProgressBar lavLoading,
      @NonNull LinearLayout llCollector, @NonNull LinearLayout llConfirmation,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llStatusDone, @NonNull LinearLayout llStatusIncompleted,
      @NonNull LinearLayout llTxDate, @NonNull NestedScrollView nsvNotes,
      @NonNull RecyclerView rvNotes, @NonNull Toolbar toolbar, @NonNull TextView tvCollectDate,
      @NonNull TextView tvCollectPaid, @NonNull TextView tvCollector,
      @NonNull TextView tvConfirmations, @NonNull TextView tvCustomer, @NonNull TextView tvDescription,
      @NonNull TextView tvTxDate) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.lavLoading = lavLoading;
    this.llCollector = llCollector;
    this.llConfirmation = llConfirmation;
    this.llData = llData;
    this.llDescription = llDescription;
    this.llInvoice = llInvoice;
    this.llNoData = llNoData;
    this.llStatusDone = llStatusDone;
    this.llStatusIncompleted = llStatusIncompleted;
    this.llTxDate = llTxDate;
    this.nsvNotes = nsvNotes;
    this.rvNotes = rvNotes;
    this.toolbar = toolbar;
    this.tvCollectDate = tvCollectDate;
    this.tvCollectPaid = tvCollectPaid;
    this.tvCollector = tvCollector;
    this.tvConfirmations = tvConfirmations;
    this.tvCustomer = tvCustomer;
    this.tvDescription = tvDescription;
    this.tvTxDate = tvTxDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, not a copy, so changes through it affect the displayed
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that bind receives the layout root and not
    // parent. The manual addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Check order decides which id is reported when several views are absent, because only the first
   * failure reaches the error.
   */
  @NonNull
  public static ActivityDetailCollectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches below rootView. Its result is cast to the variable's type, so a
      // view with this id but another class throws ClassCastException rather than breaking out.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      ProgressBar lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.ll_collector;
      LinearLayout llCollector = ViewBindings.findChildViewById(rootView, id);
      if (llCollector == null) {
        break missingId;
      }

      id = R.id.ll_confirmation;
      LinearLayout llConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmation == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      // The no-data container is required just like the data container above, so a layout without
      // it fails here even when data is shown.
      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_status_done;
      LinearLayout llStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (llStatusDone == null) {
        break missingId;
      }

      id = R.id.ll_status_incompleted;
      LinearLayout llStatusIncompleted = ViewBindings.findChildViewById(rootView, id);
      if (llStatusIncompleted == null) {
        break missingId;
      }

      id = R.id.ll_tx_date;
      LinearLayout llTxDate = ViewBindings.findChildViewById(rootView, id);
      if (llTxDate == null) {
        break missingId;
      }

      // Both the scroll view and the list below are required lookups, each with its own break.
      id = R.id.nsv_notes;
      NestedScrollView nsvNotes = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotes == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collect_date;
      TextView tvCollectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDate == null) {
        break missingId;
      }

      id = R.id.tv_collect_paid;
      TextView tvCollectPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPaid == null) {
        break missingId;
      }

      id = R.id.tv_collector;
      TextView tvCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tv_confirmations;
      TextView tvConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmations == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tx_date;
      TextView tvTxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTxDate == null) {
        break missingId;
      }

      // The cast cannot fail for a view bind received from inflate on this layout. A foreign view
      // passed to bind throws ClassCastException here after all 21 lookups succeed.
      return new ActivityDetailCollectionBinding((LinearLayout) rootView, appbarLayout, lavLoading,
          llCollector, llConfirmation, llData, llDescription, llInvoice, llNoData, llStatusDone,
          llStatusIncompleted, llTxDate, nsvNotes, rvNotes, toolbar, tvCollectDate, tvCollectPaid,
          tvCollector, tvConfirmations, tvCustomer, tvDescription, tvTxDate);
    }
    // For example, if every view up to ll_tx_date exists but nsv_notes does not, id equals
    // R.id.nsv_notes and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
