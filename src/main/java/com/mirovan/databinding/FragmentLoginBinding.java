/*
 * Binds the fragment_login layout. inflate creates the view tree, and bind looks up a button, two
 * EditTexts, an ImageView and a progress container by id, in that order, wrapping the last in a
 * nested ProgressBarBinding. The holder keeps these with the root ConstraintLayout in final fields
 * set once by the private constructor. If any child is missing, bind throws a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgPasswordEye;

  @NonNull
  public final ProgressBarBinding progressLayout;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull EditText edtEmailAddress, @NonNull EditText edtPassword,
      @NonNull ImageView imgPasswordEye, @NonNull ProgressBarBinding progressLayout) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edtEmailAddress = edtEmailAddress;
    this.edtPassword = edtPassword;
    this.imgPasswordEye = imgPasswordEye;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's root for bind.
    // addView attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      EditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgPasswordEye;
      ImageView imgPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordEye == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // progressLayout is the last lookup, so ProgressBarBinding.bind runs only after the four
      // other children have all been found.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnSignIn, edtEmailAddress,
          edtPassword, imgPasswordEye, binding_progressLayout);
    }
    // This line is reached only through break missingId. The message gets the resource name of the
    // failing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
