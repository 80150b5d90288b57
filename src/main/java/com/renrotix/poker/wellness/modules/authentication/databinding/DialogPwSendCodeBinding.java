/*
 * Binds the views of the send-code dialog layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads build the view tree and pass it to bind, which finds
 * each required child by ID. bind fails fast with the name of the first child that is missing, and
 * otherwise fills the immutable holder through the private constructor. The root doubles as
 * rlContainer, and getRoot returns it so the dialog can show the content.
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

public final class DialogPwSendCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; rlContainer holds this same RelativeLayout, so both fields point at
   * one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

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

  private DialogPwSendCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout ilCode,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvCancel, @NonNull MTextView tvDescription, @NonNull MTextView tvSend,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ilCode = ilCode;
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
  public static DialogPwSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout params have no container to resolve against
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. Attaching,
    // when asked, is done by hand below and needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pw_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwSendCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if tvSend is absent, id equals R.id.tvSend and the message names that resource.
    missingId: {
      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ilCode;
      TextInputLayout ilCode = rootView.findViewById(id);
      if (ilCode == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so id is not set here. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      MTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root is stored twice, once as
      // rootView and once as rlContainer.
      return new DialogPwSendCodeBinding((RelativeLayout) rootView, etCode, ilCode, pb,
          rlContainer, tvCancel, tvDescription, tvSend, tvTitle);
    }
    // Turns the numeric ID into its resource name so the error is readable; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
