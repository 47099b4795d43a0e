/*
 * Wraps the view tree of R.layout.activity_sales_by_month and exposes its eight named views as
 * typed final fields, so callers skip repeated id lookups. Instances come only from inflate or
 * bind. inflate builds the tree and hands it to bind, which finds every required view and then
 * builds the object. The root must be a LinearLayout. A layout lacking any listed id makes bind
 * throw instead of returning a partly filled object. The fields never change after construction,
 * so an instance stays tied to the one tree it was built from.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySalesByMonthBinding implements ViewBinding {
  /**
   * The same object getRoot returns; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout llNoDataSalesByMonth;

  @NonNull
  public final LinearLayout llTryAgainSalesByMonth;

  @NonNull
  public final ProgressBar pLoadingSalesByMonth;

  @NonNull
  public final Spinner sSalesByMonth;

  @NonNull
  public final TableLayout tblSalesByMonth;

  @NonNull
  public final Toolbar toolbarSalesByMonth;

  @NonNull
  public final TextView tvTryAgainSalesByMonth;

  /**
   * Private, so every instance comes through bind, which has already found each argument.
   */
  private ActivitySalesByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout llNoDataSalesByMonth,
      @NonNull LinearLayout llTryAgainSalesByMonth, @NonNull ProgressBar pLoadingSalesByMonth,
      @NonNull Spinner sSalesByMonth, @NonNull TableLayout tblSalesByMonth,
      @NonNull Toolbar toolbarSalesByMonth, @NonNull TextView tvTryAgainSalesByMonth) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.llNoDataSalesByMonth = llNoDataSalesByMonth;
    this.llTryAgainSalesByMonth = llTryAgainSalesByMonth;
    this.pLoadingSalesByMonth = pLoadingSalesByMonth;
    this.sSalesByMonth = sSalesByMonth;
    this.tblSalesByMonth = tblSalesByMonth;
    this.toolbarSalesByMonth = toolbarSalesByMonth;
    this.tvTryAgainSalesByMonth = tvTryAgainSalesByMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive the root's layout params from
    // parent, while the attach happens separately below, at most once.
    View root = inflater.inflate(R.layout.activity_sales_by_month, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, appbarLayout first and
   * tv_try_again_salesByMonth last. When several are absent, only the earliest in that order is
   * reported.
   */
  @NonNull
  public static ActivitySalesByMonthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id below.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it names the view that
      // was not found.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_salesByMonth;
      LinearLayout llNoDataSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataSalesByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_salesByMonth;
      LinearLayout llTryAgainSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainSalesByMonth == null) {
        break missingId;
      }

      id = R.id.p_loading_salesByMonth;
      ProgressBar pLoadingSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingSalesByMonth == null) {
        break missingId;
      }

      id = R.id.s_salesByMonth;
      Spinner sSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sSalesByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_salesByMonth;
      TableLayout tblSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblSalesByMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_salesByMonth;
      Toolbar toolbarSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSalesByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_salesByMonth;
      TextView tvTryAgainSalesByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainSalesByMonth == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySalesByMonthBinding((LinearLayout) rootView, appbarLayout,
          llNoDataSalesByMonth, llTryAgainSalesByMonth, pLoadingSalesByMonth, sSalesByMonth,
          tblSalesByMonth, toolbarSalesByMonth, tvTryAgainSalesByMonth);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.norletix.bsreport:id/s_salesByMonth, so the message names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
