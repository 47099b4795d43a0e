/*
 * Gives typed access to the views of the item_list_range_month_dashboard layout, whose root is a
 * CardView. inflate creates the view tree and then hands it to bind, and bind can also be called
 * directly on a view that already exists. bind looks up six child views by id and either builds
 * the binding or throws, naming the first id it could not find. Every field is final and set once
 * in the private constructor, so one instance stays valid for as long as its view tree does.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ItemListRangeMonthDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llNowItemListRangeMonthDashboard;

  @NonNull
  public final RecyclerView rvDetailItemListRangeMonthDashboard;

  @NonNull
  public final TextView tvIdItemListRangeMonthDashboard;

  @NonNull
  public final TextView tvNameItemListRangeMonthDashboard;

  @NonNull
  public final TextView tvTitleNowItemListRangeMonthDashboard;

  @NonNull
  public final TextView tvValueNowItemListRangeMonthDashboard;

  private ItemListRangeMonthDashboardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llNowItemListRangeMonthDashboard,
      @NonNull RecyclerView rvDetailItemListRangeMonthDashboard,
      @NonNull TextView tvIdItemListRangeMonthDashboard,
      @NonNull TextView tvNameItemListRangeMonthDashboard,
      @NonNull TextView tvTitleNowItemListRangeMonthDashboard,
      @NonNull TextView tvValueNowItemListRangeMonthDashboard) {
    this.rootView = rootView;
    this.llNowItemListRangeMonthDashboard = llNowItemListRangeMonthDashboard;
    this.rvDetailItemListRangeMonthDashboard = rvDetailItemListRangeMonthDashboard;
    this.tvIdItemListRangeMonthDashboard = tvIdItemListRangeMonthDashboard;
    this.tvNameItemListRangeMonthDashboard = tvNameItemListRangeMonthDashboard;
    this.tvTitleNowItemListRangeMonthDashboard = tvTitleNowItemListRangeMonthDashboard;
    this.tvValueNowItemListRangeMonthDashboard = tvValueNowItemListRangeMonthDashboard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRangeMonthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRangeMonthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout parameters here
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_list_range_month_dashboard, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads check the child views through bind, so they fail the same way bind
    // does.
    return bind(root);
  }

  /**
   * Searches under rootView in the fixed order below, so when several views are missing only the
   * first in that order is named. A view that has the right id but the wrong class fails with
   * ClassCastException at its assignment, not with the NullPointerException.
   */
  @NonNull
  public static ItemListRangeMonthDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_now_item_list_range_month_dashboard;
      LinearLayout llNowItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llNowItemListRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.rv_detail_item_list_range_month_dashboard;
      RecyclerView rvDetailItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailItemListRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_id_item_list_range_month_dashboard;
      TextView tvIdItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdItemListRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_name_item_list_range_month_dashboard;
      TextView tvNameItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemListRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_title_now_item_list_range_month_dashboard;
      TextView tvTitleNowItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNowItemListRangeMonthDashboard == null) {
        break missingId;
      }

      id = R.id.tv_value_now_item_list_range_month_dashboard;
      TextView tvValueNowItemListRangeMonthDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNowItemListRangeMonthDashboard == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a CardView, even after all six
      // children were found.
      return new ItemListRangeMonthDashboardBinding((CardView) rootView,
          llNowItemListRangeMonthDashboard, rvDetailItemListRangeMonthDashboard,
          tvIdItemListRangeMonthDashboard, tvNameItemListRangeMonthDashboard,
          tvTitleNowItemListRangeMonthDashboard, tvValueNowItemListRangeMonthDashboard);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing name view is reported as
    // com.norletix.bsreport:id/tv_name_item_list_range_month_dashboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
