/*
 * Binds the fragment_choose_company layout. inflate builds the tree, and bind looks up two
 * buttons, a progress container and a RecyclerView by id, in that order. The progress container is
 * wrapped in a nested ProgressBarBinding before the RecyclerView is looked up, so the holder
 * exposes that sub-layout through its own binding. The first missing view stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.mirovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.R;

public final class FragmentChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button imgBack;

  @NonNull
  public final ProgressBarBinding progressLayout;

  @NonNull
  public final RecyclerView rvCompanies;

  /**
   * Private, and called only from bind once all four children are found, so each public field is
   * non-null and never changes.
   */
  private FragmentChooseCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button imgBack,
      @NonNull ProgressBarBinding progressLayout, @NonNull RecyclerView rvCompanies) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.progressLayout = progressLayout;
    this.rvCompanies = rvCompanies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      Button imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before the rvCompanies lookup, so an exception from ProgressBarBinding.bind escapes
      // even when rvCompanies is also missing.
      ProgressBarBinding binding_progressLayout = ProgressBarBinding.bind(progressLayout);

      id = R.id.rvCompanies;
      RecyclerView rvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanies == null) {
        break missingId;
      }

      return new FragmentChooseCompanyBinding((ConstraintLayout) rootView, btnSubmit, imgBack,
          binding_progressLayout, rvCompanies);
    }
    // id holds the last id tried. For example, if btnSubmit and imgBack exist but progressLayout
    // does not, the message names progressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
