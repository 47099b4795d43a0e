/*
 * Binds the views of the activity_invoice_salesman layout to typed fields, so callers don't have
 * to look each one up by id. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called directly on a view that is already inflated. bind finds all ten child
 * views by id and passes them, with the root, to the private constructor. Each field is final and
 * set once, so a binding keeps the view references found at bind time.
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

public final class ActivityInvoiceSalesmanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type comes from the cast in
   * bind, so a layout whose top view is another class fails there with a ClassCastException.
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
  public final NestedScrollView nsvSalesman;

  @NonNull
  public final ProgressBar pArBySalesmanInvoice;

  @NonNull
  public final ProgressBar pNsvArBySalesmanInvoice;

  @NonNull
  public final RecyclerView rvArDetail;

  @NonNull
  public final Spinner sDueDate;

  @NonNull
  public final Spinner sOrderby;

  @NonNull
  public final Toolbar toolbarSalesman;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityInvoiceSalesmanBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvSalesman,
      @NonNull ProgressBar pArBySalesmanInvoice, @NonNull ProgressBar pNsvArBySalesmanInvoice,
      @NonNull RecyclerView rvArDetail, @NonNull Spinner sDueDate, @NonNull Spinner sOrderby,
      @NonNull Toolbar toolbarSalesman) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.nsvSalesman = nsvSalesman;
    this.pArBySalesmanInvoice = pArBySalesmanInvoice;
    this.pNsvArBySalesmanInvoice = pNsvArBySalesmanInvoice;
    this.rvArDetail = rvArDetail;
    this.sDueDate = sDueDate;
    this.sOrderby = sOrderby;
    this.toolbarSalesman = toolbarSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then adds the root itself if asked. Supplying the
    // parent still lets the inflater build layout params that suit it. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSalesmanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Ids are checked in a fixed order and the first missing one is reported. For example, if
      // s_due_date is absent, the seven earlier lookups succeed, id holds R.id.s_due_date, and the
      // message names it even if s_orderby is missing too.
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

      id = R.id.nsv_salesman;
      NestedScrollView nsvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (nsvSalesman == null) {
        break missingId;
      }

      id = R.id.p_ar_by_salesman_invoice;
      ProgressBar pArBySalesmanInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pArBySalesmanInvoice == null) {
        break missingId;
      }

      id = R.id.p_nsv_ar_by_salesman_invoice;
      ProgressBar pNsvArBySalesmanInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pNsvArBySalesmanInvoice == null) {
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

      id = R.id.toolbar_salesman;
      Toolbar toolbarSalesman = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSalesman == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityInvoiceSalesmanBinding((LinearLayout) rootView, appbarLayout, etSearch,
          llNoData, nsvSalesman, pArBySalesmanInvoice, pNsvArBySalesmanInvoice, rvArDetail,
          sDueDate, sOrderby, toolbarSalesman);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
