/*
 * Exposes the views of the activity_pw_recover_password layout as typed final fields over a
 * RelativeLayout root: the two new-password inputs with their layouts, the update button, the
 * header image, the title and pb. Both inflate overloads end in bind, which also accepts an
 * already inflated view. bind checks eight ids in a fixed order and fails on the first absent one,
 * naming its resource in the exception.
 */
package com.renrotix.poker.wellness.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.poker.wellness.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwRecoverPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlContainer, because bind takes both from the
   * passed root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btUpdate;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilRepeatNewPassword;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so every instance comes from bind, after all lookups have succeeded.
   */
  private ActivityPwRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btUpdate, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etRepeatNewPassword, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilRepeatNewPassword, @NonNull ImageView ivHeader,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.ilNewPassword = ilNewPassword;
    this.ilRepeatNewPassword = ilRepeatNewPassword;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by hand below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pw_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwRecoverPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the exception code after it, and the success
    // path returns from within it.
    missingId: {
      id = R.id.btUpdate;
      MButton btUpdate = (MButton) rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = (TextInputEditText) rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      TextInputEditText etRepeatNewPassword = (TextInputEditText) rootView.findViewById(id);
      if (etRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.ilNewPassword;
      TextInputLayout ilNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.ilRepeatNewPassword;
      TextInputLayout ilRepeatNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (ilRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // This cast runs before tvTitle is checked. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, even if tvTitle is also missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPwRecoverPasswordBinding((RelativeLayout) rootView, btUpdate, etNewPassword,
          etRepeatNewPassword, ilNewPassword, ilRepeatNewPassword, ivHeader, pb, rlContainer, tvTitle);
    }
    // getResourceName converts the numeric id left by the last failed lookup into its resource
    // name. For example, a layout lacking etRepeatNewPassword reports that name and never checks
    // the later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
