/*
 * Binds the item_list_ar_by_customer_invoice layout, a CardView root with one LinearLayout and
 * five TextViews kept as final fields. The inflate overloads create the view tree and pass it to
 * bind. bind checks every id before building the binding, so each field is non-null, and it
 * reports the first missing view by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ItemListArByCustomerInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only field that is not a TextView; findChildViewById returns whatever type the assignment
   * asks for, so a view with this id that is not a LinearLayout would throw ClassCastException
   * here instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llInvDueDate;

  @NonNull
  public final TextView tvInvDate;

  @NonNull
  public final TextView tvInvDueDate;

  @NonNull
  public final TextView tvNotesId;

  @NonNull
  public final TextView tvRemainingAr;

  @NonNull
  public final TextView tvTotalProduct;

  /**
   * Private, so the six references can only come from a bind call that has found them all.
   */
  private ItemListArByCustomerInvoiceBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llInvDueDate, @NonNull TextView tvInvDate,
      @NonNull TextView tvInvDueDate, @NonNull TextView tvNotesId,
      @NonNull TextView tvRemainingAr, @NonNull TextView tvTotalProduct) {
    this.rootView = rootView;
    this.llInvDueDate = llInvDueDate;
    this.tvInvDate = tvInvDate;
    this.tvInvDueDate = tvInvDueDate;
    this.tvNotesId = tvNotesId;
    this.tvRemainingAr = tvRemainingAr;
    this.tvTotalProduct = tvTotalProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArByCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArByCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params, and attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_ar_by_customer_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArByCustomerInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The container is checked first because ll_ sorts before the tv_ ids, so if the layout lacks
    // both it and tv_inv_date, the container's id is the one reported.
    missingId: {
      id = R.id.ll_inv_due_date;
      LinearLayout llInvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (llInvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_inv_date;
      TextView tvInvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvDate == null) {
        break missingId;
      }

      id = R.id.tv_inv_due_date;
      TextView tvInvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_notes_id;
      TextView tvNotesId = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesId == null) {
        break missingId;
      }

      id = R.id.tv_remaining_ar;
      TextView tvRemainingAr = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAr == null) {
        break missingId;
      }

      id = R.id.tv_total_product;
      TextView tvTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      // The cast requires a CardView root; the six views were already confirmed present above.
      return new ItemListArByCustomerInvoiceBinding((CardView) rootView, llInvDueDate, tvInvDate,
          tvInvDueDate, tvNotesId, tvRemainingAr, tvTotalProduct);
    }
    // id still holds the value whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
