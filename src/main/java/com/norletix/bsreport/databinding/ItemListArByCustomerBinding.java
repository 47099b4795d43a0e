/*
 * Binds the item_list_ar_by_customer layout, a CardView root holding seventeen TextViews, and
 * keeps each one as a public final field for callers to fill in. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up all seventeen ids one by one and calls the private
 * constructor only when every lookup succeeds. A single missing view aborts the rest and produces
 * a NullPointerException that names its resource. No state is held beyond these view references,
 * so one binding per inflated item is enough and later updates need no further id searches.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

/**
 * Its fields come in groups that share the prefixes tv0Until30, tv30Until60, tvAbove60 and
 * tvCurrent, each with Invoice, Value and ValuePercentage views, plus single views for id, name,
 * remaining amount, total invoice and a three-month average.
 */
public final class ItemListArByCustomerBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the bound view to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every field below, this is assigned once from bind's lookup result and is never null once
   * the constructor has run.
   */
  @NonNull
  public final TextView tv0Until30InvoiceRecyclerview;

  @NonNull
  public final TextView tv0Until30ValuePercentageRecyclerview;

  @NonNull
  public final TextView tv0Until30ValueRecyclerview;

  @NonNull
  public final TextView tv30Until60InvoiceRecyclerview;

  @NonNull
  public final TextView tv30Until60ValuePercentageRecyclerview;

  @NonNull
  public final TextView tv30Until60ValueRecyclerview;

  @NonNull
  public final TextView tvAbove60InvoiceRecyclerview;

  @NonNull
  public final TextView tvAbove60ValuePercentageRecyclerview;

  @NonNull
  public final TextView tvAbove60ValueRecyclerview;

  @NonNull
  public final TextView tvAvg3MonthInvoiceRecyclerview;

  @NonNull
  public final TextView tvCurrentInvoiceRecyclerview;

  @NonNull
  public final TextView tvCurrentValuePercentageRecyclerview;

  @NonNull
  public final TextView tvCurrentValueRecyclerview;

  @NonNull
  public final TextView tvIdRecyclerview;

  @NonNull
  public final TextView tvNameRecyclerview;

  @NonNull
  public final TextView tvRemainingArRecyclerview;

  @NonNull
  public final TextView tvTotalInvoiceRecyclerview;

  /**
   * Arguments arrive in the same alphabetical order that bind uses for its lookups; since all
   * parameters are TextViews, swapping two positions would still compile but would wire the wrong
   * views.
   */
  private ItemListArByCustomerBinding(@NonNull CardView rootView,
      @NonNull TextView tv0Until30InvoiceRecyclerview,
      @NonNull TextView tv0Until30ValuePercentageRecyclerview,
      @NonNull TextView tv0Until30ValueRecyclerview,
      @NonNull TextView tv30Until60InvoiceRecyclerview,
      @NonNull TextView tv30Until60ValuePercentageRecyclerview,
      @NonNull TextView tv30Until60ValueRecyclerview,
      @NonNull TextView tvAbove60InvoiceRecyclerview,
      @NonNull TextView tvAbove60ValuePercentageRecyclerview,
      @NonNull TextView tvAbove60ValueRecyclerview,
      @NonNull TextView tvAvg3MonthInvoiceRecyclerview,
      @NonNull TextView tvCurrentInvoiceRecyclerview,
      @NonNull TextView tvCurrentValuePercentageRecyclerview,
      @NonNull TextView tvCurrentValueRecyclerview, @NonNull TextView tvIdRecyclerview,
      @NonNull TextView tvNameRecyclerview, @NonNull TextView tvRemainingArRecyclerview,
      @NonNull TextView tvTotalInvoiceRecyclerview) {
    this.rootView = rootView;
    this.tv0Until30InvoiceRecyclerview = tv0Until30InvoiceRecyclerview;
    this.tv0Until30ValuePercentageRecyclerview = tv0Until30ValuePercentageRecyclerview;
    this.tv0Until30ValueRecyclerview = tv0Until30ValueRecyclerview;
    this.tv30Until60InvoiceRecyclerview = tv30Until60InvoiceRecyclerview;
    this.tv30Until60ValuePercentageRecyclerview = tv30Until60ValuePercentageRecyclerview;
    this.tv30Until60ValueRecyclerview = tv30Until60ValueRecyclerview;
    this.tvAbove60InvoiceRecyclerview = tvAbove60InvoiceRecyclerview;
    this.tvAbove60ValuePercentageRecyclerview = tvAbove60ValuePercentageRecyclerview;
    this.tvAbove60ValueRecyclerview = tvAbove60ValueRecyclerview;
    this.tvAvg3MonthInvoiceRecyclerview = tvAvg3MonthInvoiceRecyclerview;
    this.tvCurrentInvoiceRecyclerview = tvCurrentInvoiceRecyclerview;
    this.tvCurrentValuePercentageRecyclerview = tvCurrentValuePercentageRecyclerview;
    this.tvCurrentValueRecyclerview = tvCurrentValueRecyclerview;
    this.tvIdRecyclerview = tvIdRecyclerview;
    this.tvNameRecyclerview = tvNameRecyclerview;
    this.tvRemainingArRecyclerview = tvRemainingArRecyclerview;
    this.tvTotalInvoiceRecyclerview = tvTotalInvoiceRecyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArByCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which suits callers that attach
    // the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArByCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives fitting layout params; attaching is done
    // separately below, and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_ar_by_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArByCustomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The ids are tried in alphabetical order of their names, from
    // tv_0_until_30_invoice_recyclerview to tv_total_invoice_recyclerview. A missing view stops
    // the search, so later views are not looked up at all: if only tv_current_value_recyclerview
    // were absent, twelve lookups succeed, the thirteenth breaks, and the remaining four never
    // run.
    missingId: {
      // findChildViewById returns null when no view with this id is found under rootView, and a
      // null result is the only signal for the break.
      id = R.id.tv_0_until_30_invoice_recyclerview;
      TextView tv0Until30InvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv0Until30InvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_0_until_30_value_percentage_recyclerview;
      TextView tv0Until30ValuePercentageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv0Until30ValuePercentageRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_0_until_30_value_recyclerview;
      TextView tv0Until30ValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv0Until30ValueRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_30_until_60_invoice_recyclerview;
      TextView tv30Until60InvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv30Until60InvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_30_until_60_value_percentage_recyclerview;
      TextView tv30Until60ValuePercentageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv30Until60ValuePercentageRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_30_until_60_value_recyclerview;
      TextView tv30Until60ValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv30Until60ValueRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_above_60_invoice_recyclerview;
      TextView tvAbove60InvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvAbove60InvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_above_60_value_percentage_recyclerview;
      TextView tvAbove60ValuePercentageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvAbove60ValuePercentageRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_above_60_value_recyclerview;
      TextView tvAbove60ValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvAbove60ValueRecyclerview == null) {
        break missingId;
      }

      // This view belongs to none of the four bucket groups but sits between them in the lookup
      // order because its id name sorts after tv_above_60.
      id = R.id.tv_avg_3_month_invoice_recyclerview;
      TextView tvAvg3MonthInvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg3MonthInvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_current_invoice_recyclerview;
      TextView tvCurrentInvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentInvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_current_value_percentage_recyclerview;
      TextView tvCurrentValuePercentageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValuePercentageRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_current_value_recyclerview;
      TextView tvCurrentValueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValueRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_id_recyclerview;
      TextView tvIdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvIdRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name_recyclerview;
      TextView tvNameRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_remaining_ar_recyclerview;
      TextView tvRemainingArRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingArRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice_recyclerview;
      TextView tvTotalInvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceRecyclerview == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the CardView cast throws
      // ClassCastException if the root has a different type.
      return new ItemListArByCustomerBinding((CardView) rootView, tv0Until30InvoiceRecyclerview,
          tv0Until30ValuePercentageRecyclerview, tv0Until30ValueRecyclerview,
          tv30Until60InvoiceRecyclerview, tv30Until60ValuePercentageRecyclerview,
          tv30Until60ValueRecyclerview, tvAbove60InvoiceRecyclerview,
          tvAbove60ValuePercentageRecyclerview, tvAbove60ValueRecyclerview,
          tvAvg3MonthInvoiceRecyclerview, tvCurrentInvoiceRecyclerview,
          tvCurrentValuePercentageRecyclerview, tvCurrentValueRecyclerview, tvIdRecyclerview,
          tvNameRecyclerview, tvRemainingArRecyclerview, tvTotalInvoiceRecyclerview);
    }
    // Turns the failing id into its resource name, e.g.
    // com.norletix.bsreport:id/tv_name_recyclerview, so the exception shows which view the layout
    // lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
