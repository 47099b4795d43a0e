/*
 * Exposes the root and four text views of R.layout.dialog_total_summary_inventory as typed final
 * fields. inflate builds the tree and forwards it to bind. bind takes the root itself as
 * llDialogSummaryInventory, then looks up each text view by id. The first text view not found
 * stops bind with a NullPointerException naming its id, so no instance is ever built with a
 * missing view.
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

public final class DialogTotalSummaryInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the cast root, not from an id lookup, so it
   * cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout llDialogSummaryInventory;

  @NonNull
  public final TextView tvBadStockValue;

  @NonNull
  public final TextView tvGoodStockValue;

  @NonNull
  public final TextView tvMaxLastUpdate;

  @NonNull
  public final TextView tvTotalStockValue;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogTotalSummaryInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogSummaryInventory, @NonNull TextView tvBadStockValue,
      @NonNull TextView tvGoodStockValue, @NonNull TextView tvMaxLastUpdate,
      @NonNull TextView tvTotalStockValue) {
    this.rootView = rootView;
    this.llDialogSummaryInventory = llDialogSummaryInventory;
    this.tvBadStockValue = tvBadStockValue;
    this.tvGoodStockValue = tvGoodStockValue;
    this.tvMaxLastUpdate = tvMaxLastUpdate;
    this.tvTotalStockValue = tvTotalStockValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalSummaryInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalSummaryInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only in the step below, so it is
    // added at most once.
    View root = inflater.inflate(R.layout.dialog_total_summary_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalSummaryInventoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id below.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llDialogSummaryInventory = (LinearLayout) rootView;

      // Lookups run from tv_bad_stock_value to tv_total_stock_value, and id is updated before each
      // one, so a break leaves it naming the view that was not found.
      id = R.id.tv_bad_stock_value;
      TextView tvBadStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBadStockValue == null) {
        break missingId;
      }

      id = R.id.tv_good_stock_value;
      TextView tvGoodStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStockValue == null) {
        break missingId;
      }

      id = R.id.tv_max_last_update;
      TextView tvMaxLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_total_stock_value;
      TextView tvTotalStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStockValue == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the repeated cast of rootView cannot fail here
      // because the same cast already passed above.
      return new DialogTotalSummaryInventoryBinding((LinearLayout) rootView,
          llDialogSummaryInventory, tvBadStockValue, tvGoodStockValue, tvMaxLastUpdate,
          tvTotalStockValue);
    }
    // getResourceName yields package:type/name, for example
    // com.norletix.bsreport:id/tv_max_last_update, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
