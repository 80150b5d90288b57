/*
 * Binds a row layout made of a root ConstraintLayout, a FrameLayout and an MTextView into typed
 * fields. The inflate overloads inflate the layout and pass the result to bind, which also accepts
 * a view inflated elsewhere. bind returns a binding only when both children are found, and
 * otherwise throws NullPointerException naming the missing one.
 */
package com.renrotix.poker.wellness.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowPwCardProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final MTextView tvAmount;

  private RowPwCardProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flColor, @NonNull MTextView tvAmount) {
    this.rootView = rootView;
    this.flColor = flColor;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPwCardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPwCardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, but attaching is done separately so that bind
    // receives the row itself rather than the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_pw_card_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPwCardProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // flColor is searched first, so if both children are missing only flColor is named in the
      // error.
      id = R.id.flColor;
      FrameLayout flColor = (FrameLayout) rootView.findViewById(id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MTextView tvAmount = (MTextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a ConstraintLayout.
      return new RowPwCardProgressBinding((ConstraintLayout) rootView, flColor, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
