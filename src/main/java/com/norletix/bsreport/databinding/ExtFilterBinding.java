/*
 * Holds typed references to the views of the ext_filter layout so callers reach them without
 * separate lookups. An instance comes either from inflate, which inflates the layout and then
 * hands the tree to bind, or from bind on a tree the caller already inflated. bind resolves all
 * seventeen child views in one fixed order and throws a NullPointerException naming the first one
 * it cannot find. Only after every lookup succeeds does the private constructor store the views in
 * final fields, so an instance never holds a partial set.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ExtFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot, which is how callers
   * get the view to display or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView acOutlet;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final LinearLayout llDateMonthYear;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMonthYear;

  @NonNull
  public final RadioButton rbDmy;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RelativeLayout rlDateMy;

  @NonNull
  public final RelativeLayout rlFromDateDmy;

  @NonNull
  public final RelativeLayout rlToDateDmy;

  @NonNull
  public final Spinner sBranch;

  @NonNull
  public final Spinner sPrincipal;

  @NonNull
  public final Spinner sSalesman;

  @NonNull
  public final TextView tvDateMy;

  @NonNull
  public final TextView tvFromDateDmy;

  @NonNull
  public final TextView tvToDateDmy;

  /**
   * Private, so instances come only from bind once every reference has been found; it stores the
   * arguments and does nothing else.
   */
  private ExtFilterBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView acOutlet,
      @NonNull AppCompatButton btnFilter, @NonNull LinearLayout llDateMonthYear,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llMonthYear,
      @NonNull RadioButton rbDmy, @NonNull RadioButton rbMy, @NonNull RadioGroup rgDate,
      @NonNull RelativeLayout rlDateMy, @NonNull RelativeLayout rlFromDateDmy,
      @NonNull RelativeLayout rlToDateDmy, @NonNull Spinner sBranch, @NonNull Spinner sPrincipal,
      @NonNull Spinner sSalesman, @NonNull TextView tvDateMy, @NonNull TextView tvFromDateDmy,
      @NonNull TextView tvToDateDmy) {
    this.rootView = rootView;
    this.acOutlet = acOutlet;
    this.btnFilter = btnFilter;
    this.llDateMonthYear = llDateMonthYear;
    this.llFilter = llFilter;
    this.llMonthYear = llMonthYear;
    this.rbDmy = rbDmy;
    this.rbMy = rbMy;
    this.rgDate = rgDate;
    this.rlDateMy = rlDateMy;
    this.rlFromDateDmy = rlFromDateDmy;
    this.rlToDateDmy = rlToDateDmy;
    this.sBranch = sBranch;
    this.sPrincipal = sPrincipal;
    this.sSalesman = sSalesman;
    this.tvDateMy = tvDateMy;
    this.tvFromDateDmy = tvFromDateDmy;
    this.tvToDateDmy = tvToDateDmy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller places it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only lets it build matching
    // layout params for the root, and any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.ext_filter, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw here if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static ExtFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out on the first null leaves id
    // holding the id of the view that was not found, and the code after the block turns it into
    // the message. For example, if the layout lacked rb_my, the lookups up to rbDmy succeed, id is
    // left as R.id.rb_my, and the exception names that resource.
    missingId: {
      id = R.id.ac_outlet;
      // findChildViewById searches the tree below rootView; a null result means no view in it
      // carries this id.
      AutoCompleteTextView acOutlet = ViewBindings.findChildViewById(rootView, id);
      if (acOutlet == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.ll_date_month_year;
      LinearLayout llDateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (llDateMonthYear == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_month_year;
      LinearLayout llMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (llMonthYear == null) {
        break missingId;
      }

      id = R.id.rb_dmy;
      RadioButton rbDmy = ViewBindings.findChildViewById(rootView, id);
      if (rbDmy == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rg_date;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rl_date_my;
      RelativeLayout rlDateMy = ViewBindings.findChildViewById(rootView, id);
      if (rlDateMy == null) {
        break missingId;
      }

      id = R.id.rl_fromDate_dmy;
      RelativeLayout rlFromDateDmy = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDateDmy == null) {
        break missingId;
      }

      id = R.id.rl_toDate_dmy;
      RelativeLayout rlToDateDmy = ViewBindings.findChildViewById(rootView, id);
      if (rlToDateDmy == null) {
        break missingId;
      }

      id = R.id.s_branch;
      Spinner sBranch = ViewBindings.findChildViewById(rootView, id);
      if (sBranch == null) {
        break missingId;
      }

      id = R.id.s_principal;
      Spinner sPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (sPrincipal == null) {
        break missingId;
      }

      id = R.id.s_salesman;
      Spinner sSalesman = ViewBindings.findChildViewById(rootView, id);
      if (sSalesman == null) {
        break missingId;
      }

      id = R.id.tv_date_my;
      TextView tvDateMy = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMy == null) {
        break missingId;
      }

      id = R.id.tv_fromDate_dmy;
      TextView tvFromDateDmy = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateDmy == null) {
        break missingId;
      }

      id = R.id.tv_toDate_dmy;
      TextView tvToDateDmy = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateDmy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast requires the layout's
      // root to be a LinearLayout; any other root type fails here with a ClassCastException
      // instead of the missing-view message.
      return new ExtFilterBinding((LinearLayout) rootView, acOutlet, btnFilter, llDateMonthYear,
          llFilter, llMonthYear, rbDmy, rbMy, rgDate, rlDateMy, rlFromDateDmy, rlToDateDmy, sBranch,
          sPrincipal, sSalesman, tvDateMy, tvFromDateDmy, tvToDateDmy);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message points at
    // the exact view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
