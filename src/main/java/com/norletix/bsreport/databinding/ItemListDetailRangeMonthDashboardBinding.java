/*
 * Gives typed access to the item_list_detail_range_month_dashboard layout, which has a
 * LinearLayout root. Inflate builds the tree and passes it to bind, which looks up two TextViews
 * by id and returns them with the root as one instance; bind can also wrap a tree inflated
 * elsewhere.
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

public final class ItemListDetailRangeMonthDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleNowItemListDetailRangeMonthDashboard;

  @NonNull
  public final TextView tvValueNowItemListDetailRangeMonthDashboard;

  /**
   * Private, so the only route to an instance is bind, which passes nothing null.
   */
  private ItemListDetailRangeMonthDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleNowItemListDetailRangeMonthDashboard,
      @NonNull TextView tvValueNowItemListDetailRangeMonthDashboard) {
    this.rootView = rootView;
    this.tvTitleNowItemListDetailRangeMonthDashboard = tvTitleNowItemListDetailRangeMonthDashboard;
    this.tvValueNowItemListDetailRangeMonthDashboard = tvValueNowItemListDetailRangeMonthDashboard;
  }

  /**
   * Returns the narrower LinearLayout type, which Java allows as a covariant return for the
   * ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDetailRangeMonthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDetailRangeMonthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; adding the view is done separately
    // below when attachToParent is set.
    View root = inflater.inflate(R.layout.item_list_detail_range_month_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDetailRangeMonthDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The title view is looked up before the value view, so if both are missing, only the title
      // id reaches the message below.
      id = R.id.tv_title_now_item_list_detail_range_month_dashboard;
      TextView tvTitleNowItemListDetailRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNowItemListDetailRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_value_now_item_list_detail_range_month_dashboard;
      TextView tvValueNowItemListDetailRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNowItemListDetailRangeMonthDashboard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemListDetailRangeMonthDashboardBinding((LinearLayout) rootView,
          tvTitleNowItemListDetailRangeMonthDashboard, tvValueNowItemListDetailRangeMonthDashboard);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
