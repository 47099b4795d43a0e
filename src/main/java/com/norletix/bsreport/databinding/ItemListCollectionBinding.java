/*
 * Binds the item_list_collection layout: a LinearLayout root and five TextViews, each looked up
 * once by id and kept as a public final field. Both inflate overloads create the view tree and
 * hand it to bind. bind builds the binding only when all five views are found; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ItemListCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmtPaid;

  @NonNull
  public final TextView tvCollectDate;

  @NonNull
  public final TextView tvCollectNo;

  @NonNull
  public final TextView tvCollectorId;

  @NonNull
  public final TextView tvCollectorName;

  /**
   * Private, so every instance comes from bind after its checks, which keeps all five fields
   * non-null.
   */
  private ItemListCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmtPaid,
      @NonNull TextView tvCollectDate, @NonNull TextView tvCollectNo,
      @NonNull TextView tvCollectorId, @NonNull TextView tvCollectorName) {
    this.rootView = rootView;
    this.tvAmtPaid = tvAmtPaid;
    this.tvCollectDate = tvCollectDate;
    this.tvCollectNo = tvCollectNo;
    this.tvCollectorId = tvCollectorId;
    this.tvCollectorName = tvCollectorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, while the parent still provides layout
    // params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The ids are tried in the alphabetical order of their names, so if tv_collect_no and
    // tv_collector_name were both missing, only tv_collect_no would be reported, since its break
    // comes first.
    missingId: {
      id = R.id.tv_amt_paid;
      TextView tvAmtPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtPaid == null) {
        break missingId;
      }

      id = R.id.tv_collect_date;
      TextView tvCollectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDate == null) {
        break missingId;
      }

      id = R.id.tv_collect_no;
      TextView tvCollectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNo == null) {
        break missingId;
      }

      id = R.id.tv_collector_id;
      TextView tvCollectorId = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorId == null) {
        break missingId;
      }

      id = R.id.tv_collector_name;
      TextView tvCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorName == null) {
        break missingId;
      }

      // Reached only when all five views are present; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemListCollectionBinding((LinearLayout) rootView, tvAmtPaid, tvCollectDate,
          tvCollectNo, tvCollectorId, tvCollectorName);
    }
    // Resolves the failing id to a name such as com.norletix.bsreport:id/tv_amt_paid for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
