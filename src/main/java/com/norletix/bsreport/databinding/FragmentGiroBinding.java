/*
 * Inflates the fragment_giro layout and binds its RelativeLayout root plus five children to final
 * fields. Both inflate overloads hand the view to bind, which resolves each child id under the
 * root and only then calls the private constructor. If any id cannot be found, bind throws, so
 * callers get a fully filled binding or none.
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

public final class FragmentGiroBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, not by searching for an id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guaranteed non-null: bind builds the object only when all five lookups return a view.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nsvGiro;

  @NonNull
  public final ProgressBar pGiro;

  @NonNull
  public final ProgressBar pNsvGiro;

  @NonNull
  public final RecyclerView rvGiro;

  private FragmentGiroBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull NestedScrollView nsvGiro, @NonNull ProgressBar pGiro,
      @NonNull ProgressBar pNsvGiro, @NonNull RecyclerView rvGiro) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.nsvGiro = nsvGiro;
    this.pGiro = pGiro;
    this.pNsvGiro = pNsvGiro;
    this.rvGiro = rvGiro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater leaves attaching to the code below, while a given parent still
    // supplies layout params. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_giro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are searched in a fixed order, and the first one not found breaks out with its id
    // still set. Example: when ll_noData and nsv_giro are found but p_giro is not, the message
    // names p_giro, whatever happens to p_nsv_giro or rv_giro.
    missingId: {
      id = R.id.ll_noData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nsv_giro;
      NestedScrollView nsvGiro = ViewBindings.findChildViewById(rootView, id);
      if (nsvGiro == null) {
        break missingId;
      }

      id = R.id.p_giro;
      ProgressBar pGiro = ViewBindings.findChildViewById(rootView, id);
      if (pGiro == null) {
        break missingId;
      }

      id = R.id.p_nsv_giro;
      ProgressBar pNsvGiro = ViewBindings.findChildViewById(rootView, id);
      if (pNsvGiro == null) {
        break missingId;
      }

      id = R.id.rv_giro;
      RecyclerView rvGiro = ViewBindings.findChildViewById(rootView, id);
      if (rvGiro == null) {
        break missingId;
      }

      // Casting to RelativeLayout after every lookup succeeds means a root of another type fails
      // here with ClassCastException.
      return new FragmentGiroBinding((RelativeLayout) rootView, llNoData, nsvGiro, pGiro, pNsvGiro,
          rvGiro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
