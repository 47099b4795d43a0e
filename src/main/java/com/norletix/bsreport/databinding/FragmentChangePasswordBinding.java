/*
 * Inflates the fragment_change_password layout with a LinearLayout root and keeps final references
 * to its button, progress bar, and three TextInputLayout/TextInputEditText pairs. The inflate
 * overloads defer to bind, which checks that all eight children exist under the root before
 * constructing the object. A missing child makes bind throw, so no partly filled binding is ever
 * returned.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is never looked up, only cast from the view
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the object. bind constructs a binding only after all eight lookups
   * return a view.
   */
  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ProgressBar pChangePassword;

  @NonNull
  public final TextInputEditText tietConfirmationPassword;

  @NonNull
  public final TextInputEditText tietNewPassword;

  @NonNull
  public final TextInputEditText tietOldPassword;

  @NonNull
  public final TextInputLayout tilConfirmationPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull ProgressBar pChangePassword,
      @NonNull TextInputEditText tietConfirmationPassword, @NonNull TextInputEditText tietNewPassword,
      @NonNull TextInputEditText tietOldPassword,
      @NonNull TextInputLayout tilConfirmationPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOldPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.pChangePassword = pChangePassword;
    this.tietConfirmationPassword = tietConfirmationPassword;
    this.tietNewPassword = tietNewPassword;
    this.tietOldPassword = tietOldPassword;
    this.tilConfirmationPassword = tilConfirmationPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view because false is passed. The parent, if any, only
    // shapes the layout params. addView does the attaching, and calling with attachToParent true
    // but a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the message
    // names the first missing view in this order. Example: btn_change_password is found but
    // p_changePassword is not, so R.id.p_changePassword is reported.
    missingId: {
      id = R.id.btn_change_password;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.p_changePassword;
      ProgressBar pChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (pChangePassword == null) {
        break missingId;
      }

      id = R.id.tiet_confirmation_password;
      TextInputEditText tietConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.tiet_new_password;
      TextInputEditText tietNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietNewPassword == null) {
        break missingId;
      }

      id = R.id.tiet_old_password;
      TextInputEditText tietOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietOldPassword == null) {
        break missingId;
      }

      id = R.id.til_confirmation_password;
      TextInputLayout tilConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups. A root of another type passes them
      // and then fails here with ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChangePassword,
          pChangePassword, tietConfirmationPassword, tietNewPassword, tietOldPassword,
          tilConfirmationPassword, tilNewPassword, tilOldPassword);
    }
    // Runs only after a break. getResourceName resolves the kept id to its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
