/*
 * Exposes the views of the activity_pw_login layout as typed final fields over a RelativeLayout
 * root, so callers need no findViewById calls of their own. Both inflate overloads end in bind,
 * which can also be called on a view the caller already holds. bind looks up fifteen ids in a
 * fixed order and stops at the first absent one. It then turns that id into a resource name for
 * the exception message. Once built, an instance only hands out the same view references.
 */
package com.renrotix.poker.wellness.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.poker.wellness.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlContainer, because bind fills both from the
   * root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btLogIn;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etDoc;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout ilDoc;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbHeader;

  /**
   * Never looked up by id. bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvForgotPassword;

  @NonNull
  public final MTextView tvLabelPassword;

  @NonNull
  public final MTextView tvLabelUser;

  @NonNull
  public final MTextView tvSubTitle;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityPwLoginBinding(@NonNull RelativeLayout rootView, @NonNull MButton btLogIn,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etDoc,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout ilDoc,
      @NonNull TextInputLayout ilPassword, @NonNull ImageView ivHeader,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbHeader,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDescription,
      @NonNull MTextView tvForgotPassword, @NonNull MTextView tvLabelPassword,
      @NonNull MTextView tvLabelUser, @NonNull MTextView tvSubTitle, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btLogIn = btLogIn;
    this.clContainer = clContainer;
    this.etDoc = etDoc;
    this.etPassword = etPassword;
    this.ilDoc = ilDoc;
    this.ilPassword = ilPassword;
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.pbHeader = pbHeader;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLabelPassword = tvLabelPassword;
    this.tvLabelUser = tvLabelUser;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build the root's layout parameters,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view. Attaching happens on the next
    // lines, and a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pw_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving the labelled block by break jumps straight to the exception code below. Every
    // successful path returns from inside the block, so the code after it runs only when a lookup
    // failed.
    missingId: {
      id = R.id.btLogIn;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      MButton btLogIn = (MButton) rootView.findViewById(id);
      if (btLogIn == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etDoc;
      TextInputEditText etDoc = (TextInputEditText) rootView.findViewById(id);
      if (etDoc == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = (TextInputEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ilDoc;
      TextInputLayout ilDoc = (TextInputLayout) rootView.findViewById(id);
      if (ilDoc == null) {
        break missingId;
      }

      id = R.id.ilPassword;
      TextInputLayout ilPassword = (TextInputLayout) rootView.findViewById(id);
      if (ilPassword == null) {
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

      id = R.id.pbHeader;
      ProgressBar pbHeader = (ProgressBar) rootView.findViewById(id);
      if (pbHeader == null) {
        break missingId;
      }

      // The root itself serves as rlContainer, so the view passed to bind must be a RelativeLayout
      // or this cast throws.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = (MTextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      MTextView tvForgotPassword = (MTextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLabelPassword;
      MTextView tvLabelPassword = (MTextView) rootView.findViewById(id);
      if (tvLabelPassword == null) {
        break missingId;
      }

      id = R.id.tvLabelUser;
      MTextView tvLabelUser = (MTextView) rootView.findViewById(id);
      if (tvLabelUser == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = (MTextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPwLoginBinding((RelativeLayout) rootView, btLogIn, clContainer, etDoc,
          etPassword, ilDoc, ilPassword, ivHeader, pb, pbHeader, rlContainer, tvDescription,
          tvForgotPassword, tvLabelPassword, tvLabelUser, tvSubTitle, tvTitle);
    }
    // Only the first absent id is reported. For example, if btLogIn is present but clContainer is
    // missing, id still holds R.id.clContainer. getResourceName turns that id into its resource
    // name for the message, even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
