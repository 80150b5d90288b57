/*
 * Holds typed references to the views of the fragment_pw_card_message layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each required view by id, wraps the nested card view in a
 * LayoutPwCardViewBinding, and hands everything to the private constructor. All fields are final
 * and set once, and a missing view ends binding with an exception, so no field is ever left null.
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
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwCardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btToAccept;

  @NonNull
  public final LayoutPwCardViewBinding includeCardContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDetail;

  @NonNull
  public final MTextView tvTitle;

  private FragmentPwCardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btToAccept, @NonNull LayoutPwCardViewBinding includeCardContainer,
      @NonNull ImageView ivBackground, @NonNull ImageView ivShared,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDetail, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btToAccept = btToAccept;
    this.includeCardContainer = includeCardContainer;
    this.ivBackground = ivBackground;
    this.ivShared = ivShared;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any parent, so
    // the caller must supply them when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent can supply layout parameters without the view being
    // added twice; the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pw_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwCardMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btToAccept;
      MButton btToAccept = rootView.findViewById(id);
      if (btToAccept == null) {
        break missingId;
      }

      id = R.id.includeCardContainer;
      // Found as a plain View because the included card layout is bound separately on the next
      // line, and that bind throws with its own inner id if a card view is missing.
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

      id = R.id.ivShared;
      ImageView ivShared = rootView.findViewById(id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than found; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDetail;
      MTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPwCardMessageBinding((RelativeLayout) rootView, btToAccept,
          binding_includeCardContainer, ivBackground, ivShared, pb, rlContainer, tvDetail, tvTitle);
    }
    // id still holds the last id tried, which is the first missing one in lookup order; for
    // example, if btToAccept is found but includeCardContainer is not, the message names
    // includeCardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
