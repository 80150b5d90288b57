/*
 * Wraps the inflated progress-bar layout, whose root ConstraintLayout is exposed both through
 * getRoot and through the lyProgressBar field. Both inflate overloads inflate the layout resource
 * and pass the view to bind, which checks and casts it before calling the private constructor.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class MLayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyProgressBar;

  private MLayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyProgressBar) {
    this.rootView = rootView;
    this.lyProgressBar = lyProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply matching layout params; attaching then happens only through the explicit
    // addView call.
    View root = inflater.inflate(R.layout.m_layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MLayoutProgressBarBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check throws with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the progress bar layout.
    ConstraintLayout lyProgressBar = (ConstraintLayout) rootView;

    // The cast throws ClassCastException if the view is not a ConstraintLayout, and both fields
    // hold that same view.
    return new MLayoutProgressBarBinding((ConstraintLayout) rootView, lyProgressBar);
  }
}
