/*
 * Binds the applied-card detail fragment layout: yes and no buttons, a card frame, an included
 * card view, a progress layout and three text views. inflate creates the tree and delegates to
 * bind. bind walks the children in a fixed order, wraps the include in its own
 * LayoutPwCardViewBinding, and stops at the first missing ID with an exception naming it. The root
 * RelativeLayout is returned by getRoot and also exposed as rlContainer.
 */
package com.renrotix.poker.wellness.modules.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.card.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwCardAppliedDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btNo;

  @NonNull
  public final MButton btYes;

  @NonNull
  public final FrameLayout flCard;

  /**
   * Holds the binding of the included card layout, so the card's inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutPwCardViewBinding includeCardContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvNameCard;

  @NonNull
  public final MTextView tvTitle;

  private FragmentPwCardAppliedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btNo, @NonNull MButton btYes, @NonNull FrameLayout flCard,
      @NonNull LayoutPwCardViewBinding includeCardContainer, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDate,
      @NonNull MTextView tvNameCard, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.flCard = flCard;
    this.includeCardContainer = includeCardContainer;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvDate = tvDate;
    this.tvNameCard = tvNameCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwCardAppliedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwCardAppliedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent only triggers the manual addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pw_card_applied_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwCardAppliedDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several views are absent; if both
      // btNo and tvTitle are missing, only btNo is named.
      id = R.id.btNo;
      MButton btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      MButton btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.flCard;
      FrameLayout flCard = rootView.findViewById(id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.includeCardContainer;
      // Looked up as a plain View because the included layout is bound by its own class on the
      // following step.
      View includeCardContainer = rootView.findViewById(id);
      if (includeCardContainer == null) {
        break missingId;
      }
      // Runs before pb and the text views are checked; if this nested bind throws, none of the
      // later lookups happen.
      LayoutPwCardViewBinding binding_includeCardContainer = LayoutPwCardViewBinding.bind(includeCardContainer);

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // No lookup: the root is cast, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNameCard;
      MTextView tvNameCard = rootView.findViewById(id);
      if (tvNameCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight direct lookups and the nested bind succeeded; rootView fills
      // both the root and rlContainer slots.
      return new FragmentPwCardAppliedDetailBinding((RelativeLayout) rootView, btNo, btYes, flCard,
          binding_includeCardContainer, pb, rlContainer, tvDate, tvNameCard, tvTitle);
    }
    // id holds the last ID assigned before the break, which is the one that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
