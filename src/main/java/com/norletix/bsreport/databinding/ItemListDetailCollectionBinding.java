/*
 * Gives typed access to the item_list_detail_collection layout, whose root is a CardView. Inflate
 * builds the tree and passes its root to bind, which finds one ImageView and two TextViews in a
 * fixed order and keeps them with the root in one instance.
 */
package com.norletix.bsreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.bsreport.R;

public final class ItemListDetailCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvNotesId;

  @NonNull
  public final TextView tvNotesValue;

  /**
   * Private, so every instance comes from bind with all three child views found and non-null.
   */
  private ItemListDetailCollectionBinding(@NonNull CardView rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvNotesId, @NonNull TextView tvNotesValue) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvNotesId = tvNotesId;
    this.tvNotesValue = tvNotesValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDetailCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDetailCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent, if given, still supplies
    // layout params, and the view is added just below.
    View root = inflater.inflate(R.layout.item_list_detail_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDetailCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run iv_next, tv_notes_id, tv_notes_value, and each assigns id first, so a break
    // leaves id on the view that was not found and the later ones are never tried.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_notes_id;
      TextView tvNotesId = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesId == null) {
        break missingId;
      }

      id = R.id.tv_notes_value;
      TextView tvNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesValue == null) {
        break missingId;
      }

      return new ItemListDetailCollectionBinding((CardView) rootView, ivNext, tvNotesId,
          tvNotesValue);
    }
    // For example, with tv_notes_id absent, id still holds R.id.tv_notes_id here, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
