/*
 * Wraps R.layout.dropdown_item, whose whole tree is one TextView, so getRoot returns that TextView
 * and there are no child views to look up.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletix.bsreport.R;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating gives the root parent's layout params and adds it at
    // most once.
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // With nothing to look up, bind only rejects null and casts. A root that is not a TextView
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DropdownItemBinding((TextView) rootView);
  }
}
