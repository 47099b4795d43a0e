/*
 * Binds the five views of the R.layout.activity_forget_password layout, including a button, back
 * image, progress bar and email input pair, to fields of one object. inflate produces the root and
 * calls bind. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first that is missing. Only when all are present does the private constructor store them
 * alongside the root, which getRoot returns.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pLoadingForgotPassword;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView ivBack,
      @NonNull ProgressBar pLoadingForgotPassword, @NonNull TextInputEditText tietEmailAddress,
      @NonNull TextInputLayout tilEmailAddress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.pLoadingForgotPassword = pLoadingForgotPassword;
    this.tietEmailAddress = tietEmailAddress;
    this.tilEmailAddress = tilEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees this layout's root; the explicit addView
    // handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.p_loading_forgotPassword;
      ProgressBar pLoadingForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pLoadingForgotPassword == null) {
        break missingId;
      }

      // The edit text and the TextInputLayout that wraps it are looked up separately, and each one
      // must exist on its own.
      id = R.id.tiet_emailAddress;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_emailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast throws ClassCastException if bind was
      // handed a view whose class is not LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnNext, ivBack,
          pLoadingForgotPassword, tietEmailAddress, tilEmailAddress);
    }
    // id still holds the value of the failing lookup. For example, if only til_emailAddress is
    // missing, all four earlier checks pass, id is R.id.til_emailAddress, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
