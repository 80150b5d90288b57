/*
 * Wraps the profile settings dialog layout, exposing its root, a LinearLayout and two MTextView
 * entries as typed fields. The inflate overloads inflate the layout and hand the result to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each child in a fixed
 * order and builds the binding only when all are found, so no field of a returned binding is null.
 */
package com.renrotix.poker.wellness.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogPwProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final LinearLayout lyDialog;

  @NonNull
  public final MTextView tvChangeLanguage;

  @NonNull
  public final MTextView tvLogout;

  private DialogPwProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull LinearLayout lyDialog,
      @NonNull MTextView tvChangeLanguage, @NonNull MTextView tvLogout) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.lyDialog = lyDialog;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root rather than the parent, and
    // attaching is then done by hand when asked. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pw_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwProfileSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the root itself and needs no lookup, so it can never be the view reported as
      // missing.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // Lookups stop at the first null. If lyDialog exists but tvChangeLanguage does not, id still
      // holds R.id.tvChangeLanguage when the block is left, so only that name is reported and
      // tvLogout is never searched.
      id = R.id.lyDialog;
      LinearLayout lyDialog = (LinearLayout) rootView.findViewById(id);
      if (lyDialog == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      MTextView tvChangeLanguage = (MTextView) rootView.findViewById(id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MTextView tvLogout = (MTextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new DialogPwProfileSettingsBinding((ConstraintLayout) rootView, clDialog, lyDialog,
          tvChangeLanguage, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
