/*
 * Binds the activity_principal_details layout: a LinearLayout root, an AppBarLayout and a Toolbar.
 * inflate builds the tree and passes the root to bind. bind looks up the two children by id and
 * reuses the root as the main field. A missing child stops binding with a NullPointerException
 * that names the missing id.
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

import com.norletix.bsreport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPrincipalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbarPrincipalDetailActivity;

  private ActivityPrincipalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout main,
      @NonNull Toolbar toolbarPrincipalDetailActivity) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.main = main;
    this.toolbarPrincipalDetailActivity = toolbarPrincipalDetailActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it by this method, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_principal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // If appBarLayout is missing, the toolbar is never searched for, and only appBarLayout is
      // named in the exception.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the child lookup searches only
      // below the root and would not find the root's own id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar_principal_detail_activity;
      Toolbar toolbarPrincipalDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrincipalDetailActivity == null) {
        break missingId;
      }

      return new ActivityPrincipalDetailsBinding((LinearLayout) rootView, appBarLayout, main,
          toolbarPrincipalDetailActivity);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
