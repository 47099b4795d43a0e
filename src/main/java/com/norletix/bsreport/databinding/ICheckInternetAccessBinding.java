/*
 * Wraps the i_check_internet_access layout, whose FrameLayout root is the only view it exposes,
 * both through getRoot and as flNoInternetAccess. inflate builds the tree and passes it to bind,
 * which makes no child lookups.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletix.bsreport.R;

public final class ICheckInternetAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNoInternetAccess;

  private ICheckInternetAccessBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNoInternetAccess) {
    this.rootView = rootView;
    this.flNoInternetAccess = flNoInternetAccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICheckInternetAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ICheckInternetAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_check_internet_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICheckInternetAccessBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and flNoInternetAccess are the same object; the cast throws ClassCastException if
    // the layout's root is not a FrameLayout.
    FrameLayout flNoInternetAccess = (FrameLayout) rootView;

    return new ICheckInternetAccessBinding((FrameLayout) rootView, flNoInternetAccess);
  }
}
