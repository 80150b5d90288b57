/*
 * Exposes the views of the dialog_pw_message_update layout as typed final fields: the OK button
 * and the message and title text views, over a RelativeLayout root. Both inflate overloads end in
 * bind, which also works on an existing view. bind checks three ids in order and throws on the
 * first that is absent.
 */
package com.renrotix.poker.wellness.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.authentication.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogPwMessageUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private DialogPwMessageUpdateBinding(@NonNull RelativeLayout rootView, @NonNull MButton btOk,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvMessage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rlContainer = rlContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwMessageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwMessageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads layout parameters from parent, and attaching is left
    // to the explicit addView. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_pw_message_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwMessageUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = (MButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused as rlContainer, so it must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      MTextView tvMessage = (MTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPwMessageUpdateBinding((RelativeLayout) rootView, btOk, rlContainer,
          tvMessage, tvTitle);
    }
    // id still holds the failed lookup's value. For example, a missing tvMessage stops the block
    // before tvTitle is looked up, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
