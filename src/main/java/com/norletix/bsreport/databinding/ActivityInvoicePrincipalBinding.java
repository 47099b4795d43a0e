/*
 * Binds the activity_invoice_principal layout and exposes an app bar layout, a toolbar, an
 * EditText, two spinners, a RecyclerView, a NestedScrollView, two progress bars and a linear
 * layout. It works like ActivityInvoiceOutletBinding: inflate hands the inflated root to bind,
 * which looks up ten descendants by id. bind then either builds the binding or throws a
 * NullPointerException for the first missing view. Several ids, such as et_search, rv_ar_detail
 * and s_due_date, are shared with that class; this works because each lookup is confined to the
 * root it is given.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInvoicePrincipalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvPrincipal;

  @NonNull
  public final ProgressBar pArByPrincipalInvoice;

  @NonNull
  public final ProgressBar pNsvArByPrincipalInvoice;

  @NonNull
  public final RecyclerView rvArDetail;

  @NonNull
  public final Spinner sDueDate;

  @NonNull
  public final Spinner sOrderby;

  @NonNull
  public final Toolbar toolbarPrincipal;

  /**
   * Private, so bind is the single entry point, and it passes only references it has already
   * checked.
   */
  private ActivityInvoicePrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvPrincipal,
      @NonNull ProgressBar pArByPrincipalInvoice, @NonNull ProgressBar pNsvArByPrincipalInvoice,
      @NonNull RecyclerView rvArDetail, @NonNull Spinner sDueDate, @NonNull Spinner sOrderby,
      @NonNull Toolbar toolbarPrincipal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.nsvPrincipal = nsvPrincipal;
    this.pArByPrincipalInvoice = pArByPrincipalInvoice;
    this.pNsvArByPrincipalInvoice = pNsvArByPrincipalInvoice;
    this.rvArDetail = rvArDetail;
    this.sDueDate = sDueDate;
    this.sOrderby = sOrderby;
    this.toolbarPrincipal = toolbarPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; the parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_invoice_principal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after attachment, so a lookup failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePrincipalBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw that reports id.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_principal;
      // nsv_principal is this layout's own scroll view id; the matching view in the outlet binding
      // uses nsv_customer.
      NestedScrollView nsvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (nsvPrincipal == null) {
        break missingId;
      }

      id = R.id.p_ar_by_principal_invoice;
      ProgressBar pArByPrincipalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pArByPrincipalInvoice == null) {
        break missingId;
      }

      id = R.id.p_nsv_ar_by_principal_invoice;
      ProgressBar pNsvArByPrincipalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pNsvArByPrincipalInvoice == null) {
        break missingId;
      }

      id = R.id.rv_ar_detail;
      RecyclerView rvArDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvArDetail == null) {
        break missingId;
      }

      id = R.id.s_due_date;
      Spinner sDueDate = ViewBindings.findChildViewById(rootView, id);
      if (sDueDate == null) {
        break missingId;
      }

      id = R.id.s_orderby;
      Spinner sOrderby = ViewBindings.findChildViewById(rootView, id);
      if (sOrderby == null) {
        break missingId;
      }

      id = R.id.toolbar_principal;
      Toolbar toolbarPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrincipal == null) {
        break missingId;
      }

      // Runs only when every lookup has returned a view.
      return new ActivityInvoicePrincipalBinding((LinearLayout) rootView, appbarLayout, etSearch,
          llNoData, nsvPrincipal, pArByPrincipalInvoice, pNsvArByPrincipalInvoice, rvArDetail,
          sDueDate, sOrderby, toolbarPrincipal);
    }
    // The reported name is "package:type/entry", e.g. "Missing required view with ID:
    // com.norletix.bsreport:id/toolbar_principal".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
