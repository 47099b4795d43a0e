/*
 * Gives typed access to the views of the popup_check_update layout, whose root is a LinearLayout:
 * two AppCompatButtons and four TextViews. inflate builds the view tree and passes it to bind, and
 * bind resolves each child by id, in order, before calling the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the resource of the first missing id.
 * The fields are final, and this class attaches no listeners and sets no text.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class PopupCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelCheckUpdate;

  @NonNull
  public final AppCompatButton btnUpdateCheckUpdate;

  @NonNull
  public final TextView tvDetailCheckUpdate;

  @NonNull
  public final TextView tvMsgCheckUpdate;

  @NonNull
  public final TextView tvVersionNameAfter;

  @NonNull
  public final TextView tvVersionNameBefore;

  private PopupCheckUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelCheckUpdate, @NonNull AppCompatButton btnUpdateCheckUpdate,
      @NonNull TextView tvDetailCheckUpdate, @NonNull TextView tvMsgCheckUpdate,
      @NonNull TextView tvVersionNameAfter, @NonNull TextView tvVersionNameBefore) {
    this.rootView = rootView;
    this.btnCancelCheckUpdate = btnCancelCheckUpdate;
    this.btnUpdateCheckUpdate = btnUpdateCheckUpdate;
    this.tvDetailCheckUpdate = tvDetailCheckUpdate;
    this.tvMsgCheckUpdate = tvMsgCheckUpdate;
    this.tvVersionNameAfter = tvVersionNameAfter;
    this.tvVersionNameBefore = tvVersionNameBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes do not become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.popup_check_update, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_check_update;
      AppCompatButton btnCancelCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_check_update;
      AppCompatButton btnUpdateCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_detail_check_update;
      TextView tvDetailCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_msg_check_update;
      TextView tvMsgCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name_after;
      TextView tvVersionNameAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameAfter == null) {
        break missingId;
      }

      id = R.id.tv_version_name_before;
      TextView tvVersionNameBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameBefore == null) {
        break missingId;
      }

      // Throws ClassCastException if the popup's root is not a LinearLayout, after all six
      // children were found.
      return new PopupCheckUpdateBinding((LinearLayout) rootView, btnCancelCheckUpdate,
          btnUpdateCheckUpdate, tvDetailCheckUpdate, tvMsgCheckUpdate, tvVersionNameAfter,
          tvVersionNameBefore);
    }
    // Only reached by a break; the message uses package:type/entry form, e.g.
    // com.norletix.bsreport:id/tv_version_name_before when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
