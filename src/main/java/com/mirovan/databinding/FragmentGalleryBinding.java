/*
 * Binds the fragment_gallery layout to a holder exposing its root, a RecyclerView, a nested
 * ProgressBarBinding and a TextView. inflate creates the tree unattached and passes the root to
 * bind. bind finds the children by id in the order gridPhotos, progressLayout, textNoItems, and
 * throws a NullPointerException naming the first that is missing.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridPhotos;

  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final TextView textNoItems;

  /**
   * Reached only from bind with every child already found, so no field is null.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridPhotos, @NonNull ProgressBarBinding progressLayout,
      @NonNull TextView textNoItems) {
    this.rootView = rootView;
    this.gridPhotos = gridPhotos;
    this.progressLayout = progressLayout;
    this.textNoItems = textNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. parent is needed, and
    // must be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridPhotos;
      RecyclerView gridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotos == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Only the progress container is wrapped, while gridPhotos and textNoItems are kept as the
      // views found.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.textNoItems;
      TextView textNoItems = ViewBindings.findChildViewById(rootView, id);
      if (textNoItems == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((ConstraintLayout) rootView, gridPhotos,
          binding_progressLayout, textNoItems);
    }
    // For example, if gridPhotos and progressLayout are found but textNoItems is not, id still
    // holds R.id.textNoItems and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
