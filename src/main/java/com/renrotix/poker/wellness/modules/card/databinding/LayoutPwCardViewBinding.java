/*
 * Binds the views of the layout_pw_card_view layout into final typed fields. It is used on its own
 * through inflate, or through bind on an included card view, as the three fragment bindings do.
 * bind casts the root for the container and finds the frame, image, progress bar and name views by
 * id before building the instance.
 */
package com.renrotix.poker.wellness.modules.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.card.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutPwCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar pbCard;

  @NonNull
  public final MTextView tvCardName;

  private LayoutPwCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContainer, @NonNull FrameLayout flCard,
      @NonNull ImageView ivCard, @NonNull ProgressBar pbCard, @NonNull MTextView tvCardName) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.flCard = flCard;
    this.ivCard = ivCard;
    this.pbCard = pbCard;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters, and the addView below
    // attaches the view; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_pw_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root is the container itself and is not searched for by id, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup. When this runs for an
      // include, that means the included view.
      ConstraintLayout clCardContainer = (ConstraintLayout) rootView;

      id = R.id.flCard;
      FrameLayout flCard = rootView.findViewById(id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.pbCard;
      ProgressBar pbCard = rootView.findViewById(id);
      if (pbCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      MTextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      return new LayoutPwCardViewBinding((ConstraintLayout) rootView, clCardContainer, flCard,
          ivCard, pbCard, tvCardName);
    }
    // When called from a fragment binding, this exception comes out of that binding's bind and
    // names the inner card view, not the include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
