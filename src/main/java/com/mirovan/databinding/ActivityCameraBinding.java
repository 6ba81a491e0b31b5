/*
 * Gives typed access to the views of the activity_camera layout: inflate builds the view tree and
 * hands its root to bind. bind looks up six required child views by id and packs them, with the
 * root, into a holder whose fields never change. The first required view that bind cannot find
 * stops it with a NullPointerException naming that id, so the layout and this class must keep the
 * same ids and view types.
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
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final View flashView;

  @NonNull
  public final Button imgCamera;

  @NonNull
  public final Button imgCapture;

  @NonNull
  public final Button imgSettings;

  @NonNull
  public final ImageView imgSync;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is ever null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView,
      @NonNull View flashView, @NonNull Button imgCamera, @NonNull Button imgCapture,
      @NonNull Button imgSettings, @NonNull ImageView imgSync) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashView = flashView;
    this.imgCamera = imgCamera;
    this.imgCapture = imgCapture;
    this.imgSettings = imgSettings;
    this.imgSync = imgSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is in no hierarchy and gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root rather than
    // parent, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a failed lookup that breaks out of the labeled block
    // leaves id holding the missing view's id. If several views are missing, only the first in
    // this sequence is reported: cameraView, flashView, imgCamera, imgCapture, imgSettings,
    // imgSync.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flashView;
      View flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      Button imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      Button imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      Button imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgSync;
      ImageView imgSync = ViewBindings.findChildViewById(rootView, id);
      if (imgSync == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraView, flashView,
          imgCamera, imgCapture, imgSettings, imgSync);
    }
    // This line is reached only by break; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
