/*
 * Exposes the views of the dialog_pw_recover_password layout as typed final fields: the etDni
 * input and its layout, pb, and the cancel, description, send and title text views, over a
 * RelativeLayout root. Both inflate overloads end in bind, which can also take an already inflated
 * view. bind checks seven ids in a fixed order and throws on the first absent one, naming its
 * resource.
 */
package com.renrotix.poker.wellness.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.poker.wellness.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogPwRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSend;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so an instance is created only after bind has found every view.
   */
  private DialogPwRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etDni, @NonNull TextInputLayout ilDni,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvCancel, @NonNull MTextView tvDescription, @NonNull MTextView tvSend,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pw_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwRecoverPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break leaves this block for the exception code below, and only a complete set of
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.etDni;
      TextInputEditText etDni = (TextInputEditText) rootView.findViewById(id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.ilDni;
      TextInputLayout ilDni = (TextInputLayout) rootView.findViewById(id);
      if (ilDni == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root doubles as rlContainer without any lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before tvCancel and later ids are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      MTextView tvCancel = (MTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = (MTextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = (MTextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPwRecoverPasswordBinding((RelativeLayout) rootView, etDni, ilDni, pb,
          rlContainer, tvCancel, tvDescription, tvSend, tvTitle);
    }
    // Reports only the first absent view. For example, if pb is missing, id holds R.id.pb and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
