/*
 * Gives typed access to the views of the ext_filter_inventory layout. inflate creates the tree and
 * passes it to bind; bind can also be used on a tree inflated elsewhere. bind finds six child
 * views in a fixed order and builds an instance only when all are present, otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ExtFilterInventoryBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot is the only way out for callers that need to show or attach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final FrameLayout flMultiselect;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final Spinner sBranch;

  @NonNull
  public final Spinner sPrincipal;

  @NonNull
  public final TextView tvMultiselect;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ExtFilterInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFilter, @NonNull FrameLayout flMultiselect,
      @NonNull LinearLayout llFilter, @NonNull Spinner sBranch, @NonNull Spinner sPrincipal,
      @NonNull TextView tvMultiselect) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.flMultiselect = flMultiselect;
    this.llFilter = llFilter;
    this.sBranch = sBranch;
    this.sPrincipal = sPrincipal;
    this.tvMultiselect = tvMultiselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtFilterInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtFilterInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.ext_filter_inventory, parent, false);
    // Passing true with a null parent fails on this addView call, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtFilterInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, fl_multiselect were absent, btnFilter would be found first, id would then
    // be set to R.id.fl_multiselect, the lookup would return null, and the break would carry that
    // id to the error below.
    missingId: {
      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.fl_multiselect;
      FrameLayout flMultiselect = ViewBindings.findChildViewById(rootView, id);
      if (flMultiselect == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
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

      id = R.id.tv_multiselect;
      TextView tvMultiselect = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiselect == null) {
        break missingId;
      }

      // Runs only after all six views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ExtFilterInventoryBinding((LinearLayout) rootView, btnFilter, flMultiselect,
          llFilter, sBranch, sPrincipal, tvMultiselect);
    }
    // The id left from the failed step is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
