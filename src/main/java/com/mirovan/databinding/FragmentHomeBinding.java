/*
 * Binds the fragment_home layout, whose seven required children are all ConstraintLayouts, to a
 * holder that also keeps the root. inflate builds the tree unattached and hands the root to bind.
 * bind looks up the seven children one after another in the order of the fields and stops at the
 * first one that is missing. Every lookup shares the same id variable, so the NullPointerException
 * thrown on failure names exactly that first missing id. No nested bindings are created, so each
 * field is the view found under its id.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAutoDelete;

  @NonNull
  public final ConstraintLayout constraintChooseCompany;

  @NonNull
  public final ConstraintLayout constraintChooseFileType;

  @NonNull
  public final ConstraintLayout constraintLogout;

  @NonNull
  public final ConstraintLayout constraintNetwork;

  @NonNull
  public final ConstraintLayout constraintPhotoResolution;

  @NonNull
  public final ConstraintLayout constraintShareLogs;

  /**
   * Private and called only by bind, which passes non-null views for all eight parameters.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAutoDelete,
      @NonNull ConstraintLayout constraintChooseCompany,
      @NonNull ConstraintLayout constraintChooseFileType,
      @NonNull ConstraintLayout constraintLogout, @NonNull ConstraintLayout constraintNetwork,
      @NonNull ConstraintLayout constraintPhotoResolution,
      @NonNull ConstraintLayout constraintShareLogs) {
    this.rootView = rootView;
    this.constraintAutoDelete = constraintAutoDelete;
    this.constraintChooseCompany = constraintChooseCompany;
    this.constraintChooseFileType = constraintChooseFileType;
    this.constraintLogout = constraintLogout;
    this.constraintNetwork = constraintNetwork;
    this.constraintPhotoResolution = constraintPhotoResolution;
    this.constraintShareLogs = constraintShareLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is in no hierarchy and receives no
   * LayoutParams from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, which would then return parent instead of this
    // layout's root. addView below attaches the root when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAutoDelete;
      // Each child is assigned to a ConstraintLayout, so a view of another type under one of these
      // ids fails with ClassCastException instead of the missing-id error.
      ConstraintLayout constraintAutoDelete = ViewBindings.findChildViewById(rootView, id);
      if (constraintAutoDelete == null) {
        break missingId;
      }

      id = R.id.constraintChooseCompany;
      ConstraintLayout constraintChooseCompany = ViewBindings.findChildViewById(rootView, id);
      if (constraintChooseCompany == null) {
        break missingId;
      }

      id = R.id.constraintChooseFileType;
      ConstraintLayout constraintChooseFileType = ViewBindings.findChildViewById(rootView, id);
      if (constraintChooseFileType == null) {
        break missingId;
      }

      id = R.id.constraintLogout;
      ConstraintLayout constraintLogout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogout == null) {
        break missingId;
      }

      id = R.id.constraintNetwork;
      ConstraintLayout constraintNetwork = ViewBindings.findChildViewById(rootView, id);
      if (constraintNetwork == null) {
        break missingId;
      }

      id = R.id.constraintPhotoResolution;
      ConstraintLayout constraintPhotoResolution = ViewBindings.findChildViewById(rootView, id);
      if (constraintPhotoResolution == null) {
        break missingId;
      }

      id = R.id.constraintShareLogs;
      ConstraintLayout constraintShareLogs = ViewBindings.findChildViewById(rootView, id);
      if (constraintShareLogs == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, and the cast throws ClassCastException
      // otherwise.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintAutoDelete,
          constraintChooseCompany, constraintChooseFileType, constraintLogout, constraintNetwork,
          constraintPhotoResolution, constraintShareLogs);
    }
    // With several children missing, only the earliest in lookup order is reported. For example,
    // if constraintLogout and constraintShareLogs are both absent, the message names
    // constraintLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
