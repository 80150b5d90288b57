/*
 * Binds the card detail activity layout: a background image, a progress layout, two text views and
 * an included card view. The included card is wrapped in its own LayoutPwCardViewBinding, so its
 * inner views are reached through includeCardContainer rather than directly. inflate creates the
 * tree, then bind checks each child in order and stops at the first missing ID. getRoot returns
 * the RelativeLayout that also serves as rlContainer.
 */
package com.renrotix.poker.wellness.modules.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.card.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwCardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so the card's children are read as includeCardContainer's
   * own fields.
   */
  @NonNull
  public final LayoutPwCardViewBinding includeCardContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDetail;

  @NonNull
  public final MTextView tvNameCard;

  private ActivityPwCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPwCardViewBinding includeCardContainer, @NonNull ImageView ivBackground,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDetail, @NonNull MTextView tvNameCard) {
    this.rootView = rootView;
    this.includeCardContainer = includeCardContainer;
    this.ivBackground = ivBackground;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvDetail = tvDetail;
    this.tvNameCard = tvNameCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView is called by hand and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_pw_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwCardDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.includeCardContainer;
      // Fetched as a plain View because its contents are bound separately on the next step.
      View includeCardContainer = rootView.findViewById(id);
      if (includeCardContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws, ivBackground and the
      // later views are never checked.
      LayoutPwCardViewBinding binding_includeCardContainer = LayoutPwCardViewBinding.bind(includeCardContainer);

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root serves as rlContainer without a lookup, so a root of another type fails with
      // ClassCastException and not with the missing-ID message.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDetail;
      MTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNameCard;
      MTextView tvNameCard = rootView.findViewById(id);
      if (tvNameCard == null) {
        break missingId;
      }

      // Reached only after the include and the four direct lookups all found their views.
      return new ActivityPwCardDetailBinding((RelativeLayout) rootView, binding_includeCardContainer,
          ivBackground, pb, rlContainer, tvDetail, tvNameCard);
    }
    // id still holds the last ID tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
