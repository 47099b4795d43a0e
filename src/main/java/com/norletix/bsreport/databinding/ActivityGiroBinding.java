/*
 * Holds typed references to the views of the activity_giro layout, so callers do not look views up
 * by id themselves. Both inflate overloads inflate that layout and finish in bind. bind searches
 * the root's descendants for thirteen required views in a fixed order. When every lookup succeeds,
 * bind passes them and the root, cast to LinearLayout, to the private constructor; otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * assigned once, so a binding points at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGiroBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind gets it by casting
   * the View it receives, so a layout whose root is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once a binding exists, since bind throws before construction if
   * any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llStatusDone;

  @NonNull
  public final LinearLayout llStatusIncompleted;

  @NonNull
  public final NestedScrollView nsvNotes;

  @NonNull
  public final ProgressBar pLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiroDate;

  @NonNull
  public final TextView tvGiroPaid;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Private, so bind is the only way to create a binding; it stores the references and checks
   * nothing itself.
   */
  private ActivityGiroBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llStatusDone, @NonNull LinearLayout llStatusIncompleted,
      @NonNull NestedScrollView nsvNotes, @NonNull ProgressBar pLoading, @NonNull Toolbar toolbar,
      @NonNull TextView tvCustomer, @NonNull TextView tvDescription, @NonNull TextView tvGiroDate,
      @NonNull TextView tvGiroPaid, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llStatusDone = llStatusDone;
    this.llStatusIncompleted = llStatusIncompleted;
    this.nsvNotes = nsvNotes;
    this.pLoading = pLoading;
    this.toolbar = toolbar;
    this.tvCustomer = tvCustomer;
    this.tvDescription = tvDescription;
    this.tvGiroDate = tvGiroDate;
    this.tvGiroPaid = tvGiroPaid;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_giro, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; if attachToParent is true while parent is null, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so when a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGiroBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared throw below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches only the descendants of rootView, so a view with this id
      // elsewhere in the window is not found.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      id = R.id.nsv_notes;
      NestedScrollView nsvNotes = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotes == null) {
        break missingId;
      }

      id = R.id.p_loading;
      ProgressBar pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_giro_date;
      TextView tvGiroDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGiroDate == null) {
        break missingId;
      }

      id = R.id.tv_giro_paid;
      TextView tvGiroPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvGiroPaid == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing view is reported before a wrong
      // root type would be.
      return new ActivityGiroBinding((LinearLayout) rootView, appbarLayout, llData, llNoData,
          llStatusDone, llStatusIncompleted, nsvNotes, pLoading, toolbar, tvCustomer, tvDescription,
          tvGiroDate, tvGiroPaid, tvTransactionDate);
    }
    // getResourceName returns "package:type/entry". A missing tv_customer therefore reads "Missing
    // required view with ID: com.norletix.bsreport:id/tv_customer".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
