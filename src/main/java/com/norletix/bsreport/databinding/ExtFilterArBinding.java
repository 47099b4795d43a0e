/*
 * Binds R.layout.ext_filter_ar, giving typed access to seven views inside a LinearLayout root: an
 * autocomplete field, a button, a LinearLayout and four spinners. inflate builds the tree, and
 * bind looks up each of the seven views by id in a fixed order. bind builds the object only when
 * all seven are present. The first absent id ends bind with a NullPointerException naming it, so
 * every field of a returned instance is non-null.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ExtFilterArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView acOutlet;

  @NonNull
  public final AppCompatButton btnFilter;

  /**
   * Found by id like the other views, so unlike llDialogSummaryInventory in the summary dialogs it
   * is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final Spinner sBranch;

  @NonNull
  public final Spinner sPrincipal;

  @NonNull
  public final Spinner sSalesman;

  @NonNull
  public final Spinner sType;

  /**
   * Private, so every instance passes through bind and its seven lookups first.
   */
  private ExtFilterArBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView acOutlet, @NonNull AppCompatButton btnFilter,
      @NonNull LinearLayout llFilter, @NonNull Spinner sBranch, @NonNull Spinner sPrincipal,
      @NonNull Spinner sSalesman, @NonNull Spinner sType) {
    this.rootView = rootView;
    this.acOutlet = acOutlet;
    this.btnFilter = btnFilter;
    this.llFilter = llFilter;
    this.sBranch = sBranch;
    this.sPrincipal = sPrincipal;
    this.sSalesman = sSalesman;
    this.sType = sType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtFilterArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtFilterArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching happens below, so the root is
    // added to parent at most once.
    View root = inflater.inflate(R.layout.ext_filter_ar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtFilterArBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id below.
    int id;
    missingId: {
      // The order here, ac_outlet first and s_type last, decides which id is reported when more
      // than one view is absent.
      id = R.id.ac_outlet;
      AutoCompleteTextView acOutlet = ViewBindings.findChildViewById(rootView, id);
      if (acOutlet == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not an AppCompatButton throws ClassCastException here instead of breaking out.
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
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

      id = R.id.s_salesman;
      Spinner sSalesman = ViewBindings.findChildViewById(rootView, id);
      if (sSalesman == null) {
        break missingId;
      }

      id = R.id.s_type;
      Spinner sType = ViewBindings.findChildViewById(rootView, id);
      if (sType == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast requires the layout's root to
      // be a LinearLayout.
      return new ExtFilterArBinding((LinearLayout) rootView, acOutlet, btnFilter, llFilter,
          sBranch, sPrincipal, sSalesman, sType);
    }
    // id still holds the failed lookup's id; its resource name, for example
    // com.norletix.bsreport:id/s_branch, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
