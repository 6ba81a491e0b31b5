/*
 * Binds the fragment_display_photo layout. inflate creates the view tree, and bind looks up an
 * ImageView, a Button, a progress container and a plain View by id, in that order. The progress
 * container becomes a nested ProgressBarBinding, and the others are stored as found. Every field
 * is final and set once by the private constructor, and bind throws a NullPointerException naming
 * the first id it fails to find.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class FragmentDisplayPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final Button imgDelete;

  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final View viewIndicator;

  private FragmentDisplayPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull Button imgDelete,
      @NonNull ProgressBarBinding progressLayout, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imgDelete = imgDelete;
    this.progressLayout = progressLayout;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the call returns the layout's root. When attachToParent
    // is true the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_display_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      Button imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wrapping happens before viewIndicator is looked up, so an error raised by
      // ProgressBarBinding.bind surfaces ahead of any report of a missing viewIndicator.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.viewIndicator;
      // Kept as a plain View, so any view type under this id is accepted.
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new FragmentDisplayPhotoBinding((ConstraintLayout) rootView, imagePhoto, imgDelete,
          binding_progressLayout, viewIndicator);
    }
    // The id is resolved to its resource name only here, on the failure path, so a bind that
    // succeeds never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
