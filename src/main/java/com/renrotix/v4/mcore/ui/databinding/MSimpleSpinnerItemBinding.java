/*
 * Wraps the inflated simple spinner item layout, whose root TextView is exposed both through
 * getRoot and as text1. Both inflate overloads inflate the resource and delegate to bind, which
 * checks and casts the view before calling the private constructor.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class MSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MSimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so null is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the spinner item text.
    TextView text1 = (TextView) rootView;

    // A non-TextView root makes this cast throw ClassCastException.
    return new MSimpleSpinnerItemBinding((TextView) rootView, text1);
  }
}
