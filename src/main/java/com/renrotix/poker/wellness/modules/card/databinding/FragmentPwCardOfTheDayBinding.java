/*
 * Gives typed access to the views of the fragment_pw_card_of_the_day layout, including a nested
 * card view and a constraint Group. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves every required view by id in a fixed order, binds the included card through
 * LayoutPwCardViewBinding, and builds the instance through the private constructor. Fields are
 * final, so a binding always points at the views of the one layout it was built from.
 */
package com.renrotix.poker.wellness.modules.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.card.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwCardOfTheDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btSeeMessage;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group holds no children itself. Changing its visibility changes the
   * visibility of the views it references inside clContainer, so per-view visibility set directly
   * can be overridden by it.
   */
  @NonNull
  public final Group gpCard;

  @NonNull
  public final LayoutPwCardViewBinding includeCardContainer;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvCardOfTheDay;

  @NonNull
  public final MTextView tvPoint;

  private FragmentPwCardOfTheDayBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btSeeMessage, @NonNull ConstraintLayout clContainer, @NonNull Group gpCard,
      @NonNull LayoutPwCardViewBinding includeCardContainer, @NonNull ImageView ivCardDefault,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvCardOfTheDay, @NonNull MTextView tvPoint) {
    this.rootView = rootView;
    this.btSeeMessage = btSeeMessage;
    this.clContainer = clContainer;
    this.gpCard = gpCard;
    this.includeCardContainer = includeCardContainer;
    this.ivCardDefault = ivCardDefault;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvCardOfTheDay = tvCardOfTheDay;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not applied until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwCardOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout parameters and
    // the explicit addView below does the attaching. A null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.fragment_pw_card_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwCardOfTheDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btSeeMessage;
      MButton btSeeMessage = rootView.findViewById(id);
      if (btSeeMessage == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.gpCard;
      Group gpCard = rootView.findViewById(id);
      if (gpCard == null) {
        break missingId;
      }

      id = R.id.includeCardContainer;
      // The included layout is fetched as a plain View and bound on the next line, where a missing
      // inner card view throws with that inner id.
      View includeCardContainer = rootView.findViewById(id);
      if (includeCardContainer == null) {
        break missingId;
      }
      LayoutPwCardViewBinding binding_includeCardContainer = LayoutPwCardViewBinding.bind(includeCardContainer);

      id = R.id.ivCardDefault;
      ImageView ivCardDefault = rootView.findViewById(id);
      if (ivCardDefault == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root itself has the rlContainer id and is cast, not searched for; a different root
      // type throws ClassCastException rather than reaching the missing-id report.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvCardOfTheDay;
      MTextView tvCardOfTheDay = rootView.findViewById(id);
      if (tvCardOfTheDay == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      MTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new FragmentPwCardOfTheDayBinding((RelativeLayout) rootView, btSeeMessage, clContainer,
          gpCard, binding_includeCardContainer, ivCardDefault, pb, rlContainer, tvCardOfTheDay,
          tvPoint);
    }
    // Only the first missing view is reported: id keeps the value set just before the failed
    // lookup, so if clContainer and tvPoint are both absent, the message names clContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
