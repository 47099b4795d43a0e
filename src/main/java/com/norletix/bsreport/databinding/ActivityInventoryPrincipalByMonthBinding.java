/*
 * Binds the activity_inventory_principal_by_month layout and exposes an app bar layout, a toolbar,
 * a spinner, a table, a progress bar, two linear layouts and a text view. Both inflate overloads
 * build the layout and end in bind. bind finds eight descendants by id in order and stops at the
 * first one that is absent, reporting it through a NullPointerException. The root appears twice,
 * as the private rootView and as the public field main, because main is the root itself rather
 * than a looked-up child. The fields are final, so the references never change after construction.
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

public final class ActivityInventoryPrincipalByMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llNoDataInventoryPrincipalByMonth;

  @NonNull
  public final LinearLayout llTryAgainInventoryPrincipalByMonth;

  /**
   * Same object as rootView; it is never looked up by id, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar pLoadingInventoryPrincipalByMonth;

  @NonNull
  public final Spinner sInventoryPrincipalByMonth;

  @NonNull
  public final TableLayout tblInventoryPrincipalByMonth;

  @NonNull
  public final Toolbar toolbarInventoryPrincipalByMonth;

  @NonNull
  public final TextView tvTryAgainInventoryPrincipalByMonth;

  /**
   * Only bind calls this constructor, after every lookup has returned a view; it performs no
   * checks itself.
   */
  private ActivityInventoryPrincipalByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout llNoDataInventoryPrincipalByMonth,
      @NonNull LinearLayout llTryAgainInventoryPrincipalByMonth, @NonNull LinearLayout main,
      @NonNull ProgressBar pLoadingInventoryPrincipalByMonth,
      @NonNull Spinner sInventoryPrincipalByMonth, @NonNull TableLayout tblInventoryPrincipalByMonth,
      @NonNull Toolbar toolbarInventoryPrincipalByMonth,
      @NonNull TextView tvTryAgainInventoryPrincipalByMonth) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llNoDataInventoryPrincipalByMonth = llNoDataInventoryPrincipalByMonth;
    this.llTryAgainInventoryPrincipalByMonth = llTryAgainInventoryPrincipalByMonth;
    this.main = main;
    this.pLoadingInventoryPrincipalByMonth = pLoadingInventoryPrincipalByMonth;
    this.sInventoryPrincipalByMonth = sInventoryPrincipalByMonth;
    this.tblInventoryPrincipalByMonth = tblInventoryPrincipalByMonth;
    this.toolbarInventoryPrincipalByMonth = toolbarInventoryPrincipalByMonth;
    this.tvTryAgainInventoryPrincipalByMonth = tvTryAgainInventoryPrincipalByMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on each call; main refers to this object too.
    return rootView;
  }

  @NonNull
  public static ActivityInventoryPrincipalByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no parent to derive layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryPrincipalByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root; the parent, if any, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_inventory_principal_by_month, parent, false);
    if (attachToParent) {
      // Attachment is manual; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryPrincipalByMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    // A null result from any lookup jumps past the return to the throw after this block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_inventoryPrincipalByMonth;
      LinearLayout llNoDataInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_inventoryPrincipalByMonth;
      LinearLayout llTryAgainInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainInventoryPrincipalByMonth == null) {
        break missingId;
      }

      // No lookup happens here because main is the root itself. id keeps its previous value, which
      // cannot surface because every later break follows a fresh assignment to id. A root that is
      // not a LinearLayout throws ClassCastException here, unless one of the three views above was
      // already missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.p_loading_inventoryPrincipalByMonth;
      ProgressBar pLoadingInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.s_inventoryPrincipalByMonth;
      Spinner sInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_inventoryPrincipalByMonth;
      TableLayout tblInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_inventoryPrincipalByMonth;
      Toolbar toolbarInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInventoryPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_inventoryPrincipalByMonth;
      TextView tvTryAgainInventoryPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainInventoryPrincipalByMonth == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; by then the root's type has already been
      // checked by the cast to main.
      return new ActivityInventoryPrincipalByMonthBinding((LinearLayout) rootView, appBarLayout,
          llNoDataInventoryPrincipalByMonth, llTryAgainInventoryPrincipalByMonth, main,
          pLoadingInventoryPrincipalByMonth, sInventoryPrincipalByMonth, tblInventoryPrincipalByMonth,
          toolbarInventoryPrincipalByMonth, tvTryAgainInventoryPrincipalByMonth);
    }
    // The name has the form "package:type/entry". A missing spinner gives "Missing required view
    // with ID: com.norletix.bsreport:id/s_inventoryPrincipalByMonth".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the name of the first missing view; views after it in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
