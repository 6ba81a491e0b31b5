/*
 * Gives typed access to the list_item_choose_company layout: an ImageView with id imgCompLogo and
 * two TextViews, txtCompCode and txtCompName, under a ConstraintLayout root. bind resolves the
 * three ids in that order and fails at the first absent one. The inflate overloads inflate
 * detached, optionally attach to the parent, and then call bind.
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

public final class ListItemChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompLogo;

  @NonNull
  public final TextView txtCompCode;

  @NonNull
  public final TextView txtCompName;

  private ListItemChooseCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompLogo, @NonNull TextView txtCompCode,
      @NonNull TextView txtCompName) {
    this.rootView = rootView;
    this.imgCompLogo = imgCompLogo;
    this.txtCompCode = txtCompCode;
    this.txtCompName = txtCompName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so parent only contributes layout parameters. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if imgCompLogo and txtCompName are both missing, the
      // exception names imgCompLogo, because the block exits at the first failure.
      id = R.id.imgCompLogo;
      ImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.txtCompCode;
      TextView txtCompCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCompCode == null) {
        break missingId;
      }

      id = R.id.txtCompName;
      TextView txtCompName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups return non-null. The cast assumes the
      // root element is a ConstraintLayout.
      return new ListItemChooseCompanyBinding((ConstraintLayout) rootView, imgCompLogo, txtCompCode,
          txtCompName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
