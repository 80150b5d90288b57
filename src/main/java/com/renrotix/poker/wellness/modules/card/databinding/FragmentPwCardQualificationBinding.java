/*
 * Binds the views of the fragment_pw_card_qualification layout into final typed fields, including
 * a rating star view and a nested card view. Both inflate overloads inflate the layout and call
 * bind. bind checks each required id in a fixed order, binds the included card with
 * LayoutPwCardViewBinding, and then calls the private constructor. An instance exists only after
 * every required view has been found, so callers can use the fields without null checks.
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
import com.renrotix.poker.wellness.shared.common.utils.PWRatingStarView;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwCardQualificationBinding implements ViewBinding {
  /**
   * Identical to rlContainer, since both are the root view cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final LayoutPwCardViewBinding includeCardContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final PWRatingStarView rStart;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitleCard;

  private FragmentPwCardQualificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btSend, @NonNull LayoutPwCardViewBinding includeCardContainer,
      @NonNull ImageView ivBackground, @NonNull MProgressBarLayout pb,
      @NonNull PWRatingStarView rStart, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle,
      @NonNull MTextView tvTitleCard) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.includeCardContainer = includeCardContainer;
    this.ivBackground = ivBackground;
    this.pb = pb;
    this.rStart = rStart;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleCard = tvTitleCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwCardQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped until the caller adds
    // the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwCardQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout parameters, while
    // the view is added only by the addView below. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pw_card_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwCardQualificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btSend;
      MButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.includeCardContainer;
      // Looked up as a plain View and bound separately below; a missing view inside the card
      // layout throws from that inner bind and names the inner id.
      View includeCardContainer = rootView.findViewById(id);
      if (includeCardContainer == null) {
        break missingId;
      }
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

      id = R.id.rStart;
      PWRatingStarView rStart = rootView.findViewById(id);
      if (rStart == null) {
        break missingId;
      }

      // The root has this id itself, so it is cast directly; a root that is not a RelativeLayout
      // fails with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      MTextView tvTitleCard = rootView.findViewById(id);
      if (tvTitleCard == null) {
        break missingId;
      }

      return new FragmentPwCardQualificationBinding((RelativeLayout) rootView, btSend,
          binding_includeCardContainer, ivBackground, pb, rStart, rlContainer, tvDescription,
          tvTitle, tvTitleCard);
    }
    // id holds the first id whose lookup failed; for example, if rStart is missing, later views
    // such as tvTitleCard are never searched and the message names rStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
