/*
 * Binds a row layout whose root is a MaterialCardView holding an ImageView, a ProgressBar and an
 * MTextView. Callers inflate it through either inflate overload, both of which hand the view to
 * bind, or call bind on an existing view. bind resolves the three children in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.renrotix.poker.wellness.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.poker.wellness.modules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowPwLetterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed MaterialCardView because bind casts the root
   * to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvSee;

  private RowPwLetterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvSee) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPwLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPwLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the card itself, which bind casts; attaching, when
    // requested, happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_pw_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPwLetterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // For example, with ivImg and pbImg present but tvSee absent, id holds R.id.tvSee at the
      // break, so the thrown message names tvSee.
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = (ProgressBar) rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvSee;
      MTextView tvSee = (MTextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a MaterialCardView, even when all three
      // children were found.
      return new RowPwLetterBinding((MaterialCardView) rootView, ivImg, pbImg, tvSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
