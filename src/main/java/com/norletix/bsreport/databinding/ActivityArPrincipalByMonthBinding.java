/*
 * Binds the views of the R.layout.activity_ar_principal_by_month layout to typed fields, so
 * callers reach them without repeated lookups by id. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and throws on the
 * first one that is absent. The private constructor runs only after every view is found, so every
 * field is non-null afterwards, and rootView and main refer to the same LinearLayout.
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

public final class ActivityArPrincipalByMonthBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llNoDataArPrincipalByMonth;

  @NonNull
  public final LinearLayout llTryAgainArPrincipalByMonth;

  /**
   * Holds the same object as rootView, because bind fills it from the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar pLoadingArPrincipalByMonth;

  @NonNull
  public final Spinner sArPrincipalByMonth;

  @NonNull
  public final TableLayout tblArPrincipalByMonth;

  @NonNull
  public final Toolbar toolbarArPrincipalByMonth;

  @NonNull
  public final TextView tvTryAgainArPrincipalByMonth;

  private ActivityArPrincipalByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llNoDataArPrincipalByMonth,
      @NonNull LinearLayout llTryAgainArPrincipalByMonth, @NonNull LinearLayout main,
      @NonNull ProgressBar pLoadingArPrincipalByMonth, @NonNull Spinner sArPrincipalByMonth,
      @NonNull TableLayout tblArPrincipalByMonth, @NonNull Toolbar toolbarArPrincipalByMonth,
      @NonNull TextView tvTryAgainArPrincipalByMonth) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llNoDataArPrincipalByMonth = llNoDataArPrincipalByMonth;
    this.llTryAgainArPrincipalByMonth = llTryAgainArPrincipalByMonth;
    this.main = main;
    this.pLoadingArPrincipalByMonth = pLoadingArPrincipalByMonth;
    this.sArPrincipalByMonth = sArPrincipalByMonth;
    this.tblArPrincipalByMonth = tblArPrincipalByMonth;
    this.toolbarArPrincipalByMonth = toolbarArPrincipalByMonth;
    this.tvTryAgainArPrincipalByMonth = tvTryAgainArPrincipalByMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArPrincipalByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArPrincipalByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and bind always receives the layout's own root; when attachToParent is true,
    // parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.activity_ar_principal_by_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArPrincipalByMonthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_arPrincipalByMonth;
      LinearLayout llNoDataArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.ll_try_again_arPrincipalByMonth;
      LinearLayout llTryAgainArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainArPrincipalByMonth == null) {
        break missingId;
      }

      // There is no lookup or null check here, and the cast throws ClassCastException if the root
      // is not a LinearLayout; id still holds the ll_try_again value at this point.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.p_loading_arPrincipalByMonth;
      ProgressBar pLoadingArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.s_arPrincipalByMonth;
      Spinner sArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (sArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tbl_arPrincipalByMonth;
      TableLayout tblArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tblArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_arPrincipalByMonth;
      Toolbar toolbarArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArPrincipalByMonth == null) {
        break missingId;
      }

      id = R.id.tv_try_again_arPrincipalByMonth;
      TextView tvTryAgainArPrincipalByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgainArPrincipalByMonth == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views, so none of the constructor arguments
      // can be null.
      return new ActivityArPrincipalByMonthBinding((LinearLayout) rootView, appBarLayout,
          llNoDataArPrincipalByMonth, llTryAgainArPrincipalByMonth, main, pLoadingArPrincipalByMonth,
          sArPrincipalByMonth, tblArPrincipalByMonth, toolbarArPrincipalByMonth,
          tvTryAgainArPrincipalByMonth);
    }
    // id holds the last value assigned before the break, which is the first missing view. For
    // example, if only ll_no_data is absent, id equals R.id.ll_no_data_arPrincipalByMonth, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
