/*
 * Wraps the root LinearLayout of the onprogress layout, and bind checks only that the root exists
 * and has that type, because the binding exposes no child views.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletix.bsreport.R;

public final class OnprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnprogressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnprogressBinding bind(@NonNull View rootView) {
    // No child lookup ever touches rootView here, and casting null succeeds, so this check is what
    // stops a binding from being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the view tree is not a LinearLayout.
    return new OnprogressBinding((LinearLayout) rootView);
  }
}
