/*
 * Wraps the ext_summary_inventory layout, whose root is a CardView, and exposes only that root,
 * since it holds no child views; bind just checks and casts its argument.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norletix.bsreport.R;

public final class ExtSummaryInventoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ExtSummaryInventoryBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtSummaryInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtSummaryInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ext_summary_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtSummaryInventoryBinding bind(@NonNull View rootView) {
    // No child lookups take place here, so this explicit check is what makes a null argument fail
    // at bind instead of being stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView throws ClassCastException here.
    return new ExtSummaryInventoryBinding((CardView) rootView);
  }
}
