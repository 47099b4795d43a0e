/*
 * Binds the activity_invoice_outlet layout and exposes an app bar layout, a toolbar, an EditText,
 * two spinners, a RecyclerView, a NestedScrollView, two progress bars and a linear layout. inflate
 * produces the layout and passes it to bind, which resolves ten descendants by id in a fixed
 * order. The first null ends the search with a NullPointerException naming that id. Otherwise the
 * views and the root, cast to LinearLayout, go to the private constructor. The fields are final,
 * so the references stay fixed for the binding's life.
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

public final class ActivityInvoiceOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvCustomer;

  /**
   * pArByCustomerInvoice and pNsvArByCustomerInvoice are two separate progress bars bound from
   * distinct ids, and each can be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar pArByCustomerInvoice;

  @NonNull
  public final ProgressBar pNsvArByCustomerInvoice;

  @NonNull
  public final RecyclerView rvArDetail;

  @NonNull
  public final Spinner sDueDate;

  @NonNull
  public final Spinner sOrderby;

  @NonNull
  public final Toolbar toolbarCustomer;

  /**
   * Called only from bind, with every reference already checked to be non-null.
   */
  private ActivityInvoiceOutletBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvCustomer,
      @NonNull ProgressBar pArByCustomerInvoice, @NonNull ProgressBar pNsvArByCustomerInvoice,
      @NonNull RecyclerView rvArDetail, @NonNull Spinner sDueDate, @NonNull Spinner sOrderby,
      @NonNull Toolbar toolbarCustomer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.nsvCustomer = nsvCustomer;
    this.pArByCustomerInvoice = pArByCustomerInvoice;
    this.pNsvArByCustomerInvoice = pNsvArByCustomerInvoice;
    this.rvArDetail = rvArDetail;
    this.sDueDate = sDueDate;
    this.sOrderby = sOrderby;
    this.toolbarCustomer = toolbarCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the object passed to bind, returned unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned View is the layout's root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_invoice_outlet, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, and the check below relies on that.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_customer;
      NestedScrollView nsvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (nsvCustomer == null) {
        break missingId;
      }

      id = R.id.p_ar_by_customer_invoice;
      ProgressBar pArByCustomerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pArByCustomerInvoice == null) {
        break missingId;
      }

      id = R.id.p_nsv_ar_by_customer_invoice;
      ProgressBar pNsvArByCustomerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pNsvArByCustomerInvoice == null) {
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

      id = R.id.toolbar_customer;
      Toolbar toolbarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all ten lookups succeed.
      return new ActivityInvoiceOutletBinding((LinearLayout) rootView, appbarLayout, etSearch,
          llNoData, nsvCustomer, pArByCustomerInvoice, pNsvArByCustomerInvoice, rvArDetail,
          sDueDate, sOrderby, toolbarCustomer);
    }
    // For example, a missing s_due_date yields "Missing required view with ID:
    // com.norletix.bsreport:id/s_due_date".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
