/*
 * Gives typed access to the list_item layout: an ImageView with id imgRadioButton and a TextView
 * with id txtTitle, under a ConstraintLayout root. The inflate overloads funnel into bind. Every
 * returned binding therefore holds both views, or construction fails with an exception naming the
 * first absent id.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRadioButton;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after all lookups have passed.
   */
  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRadioButton,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRadioButton = imgRadioButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The labelled block lets any failed lookup jump straight to the
      // shared error path, with id left at the failing resource.
      id = R.id.imgRadioButton;
      ImageView imgRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, imgRadioButton, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
