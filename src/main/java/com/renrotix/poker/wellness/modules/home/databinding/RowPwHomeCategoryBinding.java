/*
 * Wraps one home category row, whose root must be a `MaterialCardView` holding a container, an
 * image, an image progress bar and a title. `inflate` builds a row from its layout resource and
 * hands the root to `bind`. `bind` resolves the four children by ID and creates the instance only
 * if every one is found. Otherwise it throws with the resource name of the first absent view.
 */
package com.renrotix.poker.wellness.modules.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.poker.wellness.modules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowPwHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowPwHomeCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPwHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPwHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the row, and a given parent only supplies layout
    // parameters. A true `attachToParent` requires a non-null parent, since `addView` is called on
    // it.
    View root = inflater.inflate(R.layout.row_pw_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPwHomeCategoryBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its ID.
    int id;
    missingId: {
      // Lookup order is `clContainer`, `ivImg`, `pbImg`, `tvTitle`; when more than one is missing,
      // the earliest in this order is the one named in the exception.
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the view passed in as root is not a
      // `MaterialCardView`.
      return new RowPwHomeCategoryBinding((MaterialCardView) rootView, clContainer, ivImg, pbImg,
          tvTitle);
    }
    // Only reached through a break, with `id` holding the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
