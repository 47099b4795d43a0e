/*
 * Wraps the root LinearLayout of R.layout.dialog_success_change_password, which exposes no child
 * views, so inflate and bind only build or accept the tree and cast its root.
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

public final class DialogSuccessChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSuccessChangePasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, not by the inflater, so the root gets parent's layout
    // params and is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_success_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessChangePasswordBinding bind(@NonNull View rootView) {
    // No ids need to be found here. The only checks are this null test and the cast below, which
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSuccessChangePasswordBinding((LinearLayout) rootView);
  }
}
