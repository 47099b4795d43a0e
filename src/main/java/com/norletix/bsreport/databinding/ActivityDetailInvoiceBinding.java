/*
 * Binds the four child views of the R.layout.activity_detail_invoice layout, a tab strip, toolbar,
 * view pager and app bar, to fields of one object. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each id in order, throws naming the first missing one, and
 * otherwise builds the instance with the root cast to LinearLayout.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TabLayout tlDetailInvoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpDetailInvoice;

  /**
   * Private and only called from bind once all four views are known to be non-null.
   */
  private ActivityDetailInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TabLayout tlDetailInvoice,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpDetailInvoice) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.tlDetailInvoice = tlDetailInvoice;
    this.toolbar = toolbar;
    this.vpDetailInvoice = vpDetailInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root container layout params, while the separate addView decides
    // attachment; attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailInvoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.tl_detail_invoice;
      TabLayout tlDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tlDetailInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last required lookup, so a missing pager is reported only when the first three views
      // exist.
      id = R.id.vp_detail_invoice;
      ViewPager vpDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailInvoice == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even after all lookups
      // succeed.
      return new ActivityDetailInvoiceBinding((LinearLayout) rootView, appbarLayout,
          tlDetailInvoice, toolbar, vpDetailInvoice);
    }
    // For example, a layout lacking tl_detail_invoice leaves id at R.id.tl_detail_invoice, and the
    // message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
