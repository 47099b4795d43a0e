/*
 * Exposes the root and ten text views of R.layout.dialog_total_summary_ar as typed final fields.
 * inflate builds the tree and forwards it to bind. bind first takes the root itself as
 * llDialogSummaryInventory, then looks up each text view by id. A missing text view stops bind
 * with a NullPointerException naming that id, so a caller never receives an object with an unset
 * field. Once built, an instance refers to the same views for its whole life.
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

public final class DialogTotalSummaryArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout llDialogSummaryInventory;

  /**
   * None of the ten text views is optional: bind looks each one up by its own id and builds
   * nothing if any of them is absent.
   */
  @NonNull
  public final TextView tvAmountRemaining0To30;

  @NonNull
  public final TextView tvAmountRemaining31To60;

  @NonNull
  public final TextView tvAmountRemainingAbove60;

  @NonNull
  public final TextView tvAmountRemainingCurrent;

  @NonNull
  public final TextView tvTotalAmountRemaining;

  @NonNull
  public final TextView tvTotalInvoice0Until30;

  @NonNull
  public final TextView tvTotalInvoice31Until60;

  @NonNull
  public final TextView tvTotalInvoiceAbove60;

  @NonNull
  public final TextView tvTotalInvoiceAr;

  @NonNull
  public final TextView tvTotalInvoiceCurrent;

  /**
   * Takes the root twice, as rootView and as llDialogSummaryInventory; when called from bind, both
   * are the same LinearLayout.
   */
  private DialogTotalSummaryArBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogSummaryInventory, @NonNull TextView tvAmountRemaining0To30,
      @NonNull TextView tvAmountRemaining31To60, @NonNull TextView tvAmountRemainingAbove60,
      @NonNull TextView tvAmountRemainingCurrent, @NonNull TextView tvTotalAmountRemaining,
      @NonNull TextView tvTotalInvoice0Until30, @NonNull TextView tvTotalInvoice31Until60,
      @NonNull TextView tvTotalInvoiceAbove60, @NonNull TextView tvTotalInvoiceAr,
      @NonNull TextView tvTotalInvoiceCurrent) {
    this.rootView = rootView;
    this.llDialogSummaryInventory = llDialogSummaryInventory;
    this.tvAmountRemaining0To30 = tvAmountRemaining0To30;
    this.tvAmountRemaining31To60 = tvAmountRemaining31To60;
    this.tvAmountRemainingAbove60 = tvAmountRemainingAbove60;
    this.tvAmountRemainingCurrent = tvAmountRemainingCurrent;
    this.tvTotalAmountRemaining = tvTotalAmountRemaining;
    this.tvTotalInvoice0Until30 = tvTotalInvoice0Until30;
    this.tvTotalInvoice31Until60 = tvTotalInvoice31Until60;
    this.tvTotalInvoiceAbove60 = tvTotalInvoiceAbove60;
    this.tvTotalInvoiceAr = tvTotalInvoiceAr;
    this.tvTotalInvoiceCurrent = tvTotalInvoiceCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalSummaryArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalSummaryArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false yields parent-derived layout params without attaching;
    // the attach, if asked for, happens once below.
    View root = inflater.inflate(R.layout.dialog_total_summary_ar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, then runs ten lookups in a fixed order. The first null ends the labeled
   * block with id still set to that view's id.
   */
  @NonNull
  public static DialogTotalSummaryArBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id below.
    int id;
    missingId: {
      // No lookup is needed because this view is the root itself. If the root is some other type,
      // the cast throws ClassCastException before any lookup runs.
      LinearLayout llDialogSummaryInventory = (LinearLayout) rootView;

      // findChildViewById searches below rootView, not rootView itself, so a text view with this
      // id only counts if it is a descendant of the root.
      id = R.id.tv_amount_remaining_0_to_30;
      TextView tvAmountRemaining0To30 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemaining0To30 == null) {
        break missingId;
      }

      id = R.id.tv_amount_remaining_31_to_60;
      TextView tvAmountRemaining31To60 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemaining31To60 == null) {
        break missingId;
      }

      id = R.id.tv_amount_remaining_above_60;
      TextView tvAmountRemainingAbove60 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemainingAbove60 == null) {
        break missingId;
      }

      id = R.id.tv_amount_remaining_current;
      TextView tvAmountRemainingCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemainingCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_remaining;
      TextView tvTotalAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountRemaining == null) {
        break missingId;
      }

      id = R.id.tv_totalInvoice_0_until_30;
      TextView tvTotalInvoice0Until30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice0Until30 == null) {
        break missingId;
      }

      id = R.id.tv_totalInvoice_31_until_60;
      TextView tvTotalInvoice31Until60 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice31Until60 == null) {
        break missingId;
      }

      id = R.id.tv_totalInvoice_above_60;
      TextView tvTotalInvoiceAbove60 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceAbove60 == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice_ar;
      TextView tvTotalInvoiceAr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceAr == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice_current;
      TextView tvTotalInvoiceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceCurrent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView is cast again here, which cannot fail
      // because the same cast already passed at the start of the block.
      return new DialogTotalSummaryArBinding((LinearLayout) rootView, llDialogSummaryInventory,
          tvAmountRemaining0To30, tvAmountRemaining31To60, tvAmountRemainingAbove60,
          tvAmountRemainingCurrent, tvTotalAmountRemaining, tvTotalInvoice0Until30,
          tvTotalInvoice31Until60, tvTotalInvoiceAbove60, tvTotalInvoiceAr, tvTotalInvoiceCurrent);
    }
    // Resolving the name gives a message such as com.norletix.bsreport:id/tv_total_invoice_ar
    // instead of a bare integer. This needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
