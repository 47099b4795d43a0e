/*
 * Binds the activity_login layout to seven typed fields: one AppCompatButton, two
 * TextInputEditTexts, two TextInputLayouts and two TextViews. inflate builds the view tree and
 * passes its root to bind. bind requires every one of the seven children and a RelativeLayout root
 * before it calls the private constructor. Callers then reach each view through its public final
 * field instead of searching by id.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvErrorLogin;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull TextInputEditText tietEmailAddress, @NonNull TextInputEditText tietPassword,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvErrorLogin, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tietEmailAddress = tietEmailAddress;
    this.tietPassword = tietPassword;
    this.tilEmailAddress = tilEmailAddress;
    this.tilPassword = tilPassword;
    this.tvErrorLogin = tvErrorLogin;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets its layout params later, from whatever container it is
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; this method adds it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Order here only decides which id is named in the exception. If tiet_password and
      // tv_error_login are both missing, btn_Login and tiet_emailAddress are found, the lookup
      // stops at tiet_password, and only that id is reported.
      id = R.id.btn_Login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under each child of the root, so the edit texts are
      // found even when they are nested inside their input layouts.
      id = R.id.tiet_emailAddress;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.til_emailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_error_login;
      TextView tvErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root class throws a
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, tietEmailAddress,
          tietPassword, tilEmailAddress, tilPassword, tvErrorLogin, tvForgotPassword);
    }
    // Resolves the id of the first missing view to its resource name, so the message shows a name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
