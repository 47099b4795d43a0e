/*
 * Gives typed access to the four TextViews of the item_dashboard_salesbyprincipal layout, which is
 * rooted in a LinearLayout. Either inflate overload builds the tree from that layout and passes it
 * to bind. bind resolves the id, invoice-count, name and nett views in that order and constructs
 * the holder only if each is found; otherwise it throws with the first missing id.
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

public final class ItemDashboardSalesbyprincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdDashboardSalesByPrincipal;

  @NonNull
  public final TextView tvJumlahFakturDashboardSalesByPrincipal;

  @NonNull
  public final TextView tvNameDashboardSalesByPrincipal;

  @NonNull
  public final TextView tvNettDashboardSalesByPrincipal;

  private ItemDashboardSalesbyprincipalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIdDashboardSalesByPrincipal,
      @NonNull TextView tvJumlahFakturDashboardSalesByPrincipal,
      @NonNull TextView tvNameDashboardSalesByPrincipal,
      @NonNull TextView tvNettDashboardSalesByPrincipal) {
    this.rootView = rootView;
    this.tvIdDashboardSalesByPrincipal = tvIdDashboardSalesByPrincipal;
    this.tvJumlahFakturDashboardSalesByPrincipal = tvJumlahFakturDashboardSalesByPrincipal;
    this.tvNameDashboardSalesByPrincipal = tvNameDashboardSalesByPrincipal;
    this.tvNettDashboardSalesByPrincipal = tvNettDashboardSalesByPrincipal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSalesbyprincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSalesbyprincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself; the parent
    // only provides LayoutParams, and attaching is left to addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dashboard_salesbyprincipal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the block at the first id without a matching view. For example, if
   * tv_nett_dashboard_sales_by_principal is missing, id holds that id on exit, and the three views
   * already found are discarded.
   */
  @NonNull
  public static ItemDashboardSalesbyprincipalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_id_dashboard_sales_by_principal;
      // The result is cast to TextView on assignment, so a view that has this id but is of another
      // class throws ClassCastException.
      TextView tvIdDashboardSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDashboardSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_jumlahFaktur_dashboard_sales_by_principal;
      TextView tvJumlahFakturDashboardSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahFakturDashboardSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_name_dashboard_sales_by_principal;
      TextView tvNameDashboardSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDashboardSalesByPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_nett_dashboard_sales_by_principal;
      TextView tvNettDashboardSalesByPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvNettDashboardSalesByPrincipal == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root is cast to LinearLayout and fails if
      // the layout's root has another type.
      return new ItemDashboardSalesbyprincipalBinding((LinearLayout) rootView,
          tvIdDashboardSalesByPrincipal, tvJumlahFakturDashboardSalesByPrincipal,
          tvNameDashboardSalesByPrincipal, tvNettDashboardSalesByPrincipal);
    }
    // Expands the missing id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a holder with some TextViews unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
