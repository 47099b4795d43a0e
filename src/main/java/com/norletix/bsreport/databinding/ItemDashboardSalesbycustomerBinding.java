/*
 * Gives typed access to the four TextViews of the item_dashboard_salesbycustomer layout, which has
 * a LinearLayout root. inflate creates the tree from that layout, optionally adds it to a parent,
 * and hands it to bind. bind finds the four views by id in a fixed order and builds the holder
 * only when all are present; otherwise it throws, naming the first missing id.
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

public final class ItemDashboardSalesbycustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdDashboardSalesByCustomer;

  @NonNull
  public final TextView tvJumlahFakturDashboardSalesByCustomer;

  @NonNull
  public final TextView tvNameDashboardSalesByCustomer;

  @NonNull
  public final TextView tvNettDashboardSalesByCustomer;

  private ItemDashboardSalesbycustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIdDashboardSalesByCustomer,
      @NonNull TextView tvJumlahFakturDashboardSalesByCustomer,
      @NonNull TextView tvNameDashboardSalesByCustomer,
      @NonNull TextView tvNettDashboardSalesByCustomer) {
    this.rootView = rootView;
    this.tvIdDashboardSalesByCustomer = tvIdDashboardSalesByCustomer;
    this.tvJumlahFakturDashboardSalesByCustomer = tvJumlahFakturDashboardSalesByCustomer;
    this.tvNameDashboardSalesByCustomer = tvNameDashboardSalesByCustomer;
    this.tvNettDashboardSalesByCustomer = tvNettDashboardSalesByCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSalesbycustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSalesbycustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, with the parent only
    // supplying LayoutParams; attaching happens below through addView and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dashboard_salesbycustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id without a view. For example, if tv_name_dashboard_sales_by_customer is
   * absent, id holds that id on exit, and the two views found before it are dropped.
   */
  @NonNull
  public static ItemDashboardSalesbycustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_id_dashboard_sales_by_customer;
      // The found view is cast to TextView on assignment, so a view with this id but of another
      // class throws ClassCastException.
      TextView tvIdDashboardSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDashboardSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.tv_jumlahFaktur_dashboard_sales_by_customer;
      TextView tvJumlahFakturDashboardSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahFakturDashboardSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.tv_name_dashboard_sales_by_customer;
      TextView tvNameDashboardSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDashboardSalesByCustomer == null) {
        break missingId;
      }

      id = R.id.tv_nett_dashboard_sales_by_customer;
      TextView tvNettDashboardSalesByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNettDashboardSalesByCustomer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemDashboardSalesbycustomerBinding((LinearLayout) rootView,
          tvIdDashboardSalesByCustomer, tvJumlahFakturDashboardSalesByCustomer,
          tvNameDashboardSalesByCustomer, tvNettDashboardSalesByCustomer);
    }
    // Converts the missing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a holder with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
