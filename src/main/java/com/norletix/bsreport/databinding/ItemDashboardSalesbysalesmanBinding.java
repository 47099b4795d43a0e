/*
 * Inflates or wraps the item_dashboard_salesbysalesman layout and keeps direct references to its
 * root LinearLayout and five TextViews, so callers can set text without repeating id lookups. Both
 * inflate overloads end in bind, which resolves each required view by id in a fixed order and only
 * then calls the private constructor. A binding therefore never exists with a null field. The
 * first view that cannot be found stops the lookups and raises a NullPointerException naming that
 * id.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

/**
 * Every field is final and set once in the constructor; the views themselves belong to the
 * hierarchy under rootView.
 */
public final class ItemDashboardSalesbysalesmanBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the bound view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActiveOutletDashboardSalesBySalesman;

  @NonNull
  public final TextView tvIdDashboardSalesBySalesman;

  @NonNull
  public final TextView tvJumlahFakturDashboardSalesBySalesman;

  @NonNull
  public final TextView tvNameDashboardSalesBySalesman;

  @NonNull
  public final TextView tvNettDashboardSalesBySalesman;

  /**
   * Private, so only bind can build an instance, after it has found all five views.
   */
  private ItemDashboardSalesbysalesmanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActiveOutletDashboardSalesBySalesman,
      @NonNull TextView tvIdDashboardSalesBySalesman,
      @NonNull TextView tvJumlahFakturDashboardSalesBySalesman,
      @NonNull TextView tvNameDashboardSalesBySalesman,
      @NonNull TextView tvNettDashboardSalesBySalesman) {
    this.rootView = rootView;
    this.tvActiveOutletDashboardSalesBySalesman = tvActiveOutletDashboardSalesBySalesman;
    this.tvIdDashboardSalesBySalesman = tvIdDashboardSalesBySalesman;
    this.tvJumlahFakturDashboardSalesBySalesman = tvJumlahFakturDashboardSalesBySalesman;
    this.tvNameDashboardSalesBySalesman = tvNameDashboardSalesBySalesman;
    this.tvNettDashboardSalesBySalesman = tvNettDashboardSalesBySalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSalesbysalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSalesbysalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to root, but attaching is left to the
    // explicit addView below; parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_salesbysalesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSalesbysalesmanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in this order, so the first absent id is the one reported: if the active-outlet
    // view is found but tv_id_dashboard_sales_by_salesman is not, id still holds that second id
    // when the break happens.
    missingId: {
      id = R.id.tv_active_outlet_dashboard_sales_by_salesman;
      TextView tvActiveOutletDashboardSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOutletDashboardSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.tv_id_dashboard_sales_by_salesman;
      TextView tvIdDashboardSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDashboardSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.tv_jumlahFaktur_dashboard_sales_by_salesman;
      TextView tvJumlahFakturDashboardSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahFakturDashboardSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.tv_name_dashboard_sales_by_salesman;
      TextView tvNameDashboardSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDashboardSalesBySalesman == null) {
        break missingId;
      }

      id = R.id.tv_nett_dashboard_sales_by_salesman;
      TextView tvNettDashboardSalesBySalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvNettDashboardSalesBySalesman == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemDashboardSalesbysalesmanBinding((LinearLayout) rootView,
          tvActiveOutletDashboardSalesBySalesman, tvIdDashboardSalesBySalesman,
          tvJumlahFakturDashboardSalesBySalesman, tvNameDashboardSalesBySalesman,
          tvNettDashboardSalesBySalesman);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.norletix.bsreport:id/tv_nett_dashboard_sales_by_salesman, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
