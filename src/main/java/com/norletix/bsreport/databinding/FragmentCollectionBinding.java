/*
 * Inflates the fragment_collection layout with a RelativeLayout root and keeps final references to
 * five of its child views. The inflate overloads route the new view through bind, which must find
 * every child by id before the private constructor is called. A missing child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot and taken from the view passed to bind by a cast, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind stops with an exception before the constructor if
   * any of the five lookups fails.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvCollection;

  @NonNull
  public final ProgressBar pCollection;

  @NonNull
  public final ProgressBar pNsvCollection;

  @NonNull
  public final RecyclerView rvCollection;

  private FragmentCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull NestedScrollView nsvCollection,
      @NonNull ProgressBar pCollection, @NonNull ProgressBar pNsvCollection,
      @NonNull RecyclerView rvCollection) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.nsvCollection = nsvCollection;
    this.pCollection = pCollection;
    this.pNsvCollection = pNsvCollection;
    this.rvCollection = rvCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while still letting a non-null parent
    // supply layout params. The addView below attaches instead, and throws NullPointerException if
    // attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Five lookups run in order, and the first miss leaves its id in place for the error. Example:
    // if only nsv_collection is absent, ll_noData passes and the message names nsv_collection.
    missingId: {
      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_collection;
      NestedScrollView nsvCollection = ViewBindings.findChildViewById(rootView, id);
      if (nsvCollection == null) {
        break missingId;
      }

      id = R.id.p_collection;
      ProgressBar pCollection = ViewBindings.findChildViewById(rootView, id);
      if (pCollection == null) {
        break missingId;
      }

      id = R.id.p_nsv_collection;
      ProgressBar pNsvCollection = ViewBindings.findChildViewById(rootView, id);
      if (pNsvCollection == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass, so a root of another type ends
      // in ClassCastException here.
      return new FragmentCollectionBinding((RelativeLayout) rootView, llNoData, nsvCollection,
          pCollection, pNsvCollection, rvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
