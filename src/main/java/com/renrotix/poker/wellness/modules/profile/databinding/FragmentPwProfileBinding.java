/*
 * Resolves the views of the profile fragment layout into a binding whose root is a RelativeLayout
 * and whose 23 public final fields hold its children, among them two RecyclerViews, a
 * PWCustomSeekBar, an MProgressBarLayout and several MTextViews. Both inflate overloads inflate
 * the layout and pass it to bind, and bind can also wrap a view inflated elsewhere. bind looks up
 * each child by id in a fixed order and constructs the binding only after every lookup succeeded,
 * so a returned binding has no null fields. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.renrotix.poker.wellness.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.profile.R;
import com.renrotix.poker.wellness.shared.common.utils.PWCustomSeekBar;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final PWCustomSeekBar pbMyProgress;

  @NonNull
  public final ProgressBar pbPhotoUser;

  /**
   * The same object as rootView: bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvLegendProgress;

  @NonNull
  public final RecyclerView rvMyCards;

  @NonNull
  public final MTextView tvBusiness;

  @NonNull
  public final MTextView tvGroupScore;

  @NonNull
  public final MTextView tvLabelGroupScore;

  @NonNull
  public final MTextView tvLabelMyScore;

  @NonNull
  public final MTextView tvMaxValue;

  @NonNull
  public final MTextView tvMinValue;

  @NonNull
  public final MTextView tvMyCards;

  @NonNull
  public final MTextView tvMyProgress;

  @NonNull
  public final MTextView tvMyScore;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPosition;

  /**
   * Declared as plain View because bind applies no cast for it or view2, so any view type with
   * that id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPwProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivEdit, @NonNull ImageView ivUser, @NonNull MProgressBarLayout pb,
      @NonNull PWCustomSeekBar pbMyProgress, @NonNull ProgressBar pbPhotoUser,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvLegendProgress,
      @NonNull RecyclerView rvMyCards, @NonNull MTextView tvBusiness,
      @NonNull MTextView tvGroupScore, @NonNull MTextView tvLabelGroupScore,
      @NonNull MTextView tvLabelMyScore, @NonNull MTextView tvMaxValue,
      @NonNull MTextView tvMinValue, @NonNull MTextView tvMyCards, @NonNull MTextView tvMyProgress,
      @NonNull MTextView tvMyScore, @NonNull MTextView tvName, @NonNull MTextView tvPosition,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.frameLayout = frameLayout;
    this.ivEdit = ivEdit;
    this.ivUser = ivUser;
    this.pb = pb;
    this.pbMyProgress = pbMyProgress;
    this.pbPhotoUser = pbPhotoUser;
    this.rlContainer = rlContainer;
    this.rvLegendProgress = rvLegendProgress;
    this.rvMyCards = rvMyCards;
    this.tvBusiness = tvBusiness;
    this.tvGroupScore = tvGroupScore;
    this.tvLabelGroupScore = tvLabelGroupScore;
    this.tvLabelMyScore = tvLabelMyScore;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvMyCards = tvMyCards;
    this.tvMyProgress = tvMyProgress;
    this.tvMyScore = tvMyScore;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the inflated root, which bind needs; attaching is
    // done by hand afterward. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pw_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its search, so a break leaves id naming the view that was not
    // found. For example, if clContainer through pbPhotoUser are found but rvLegendProgress is
    // missing, the message names rvLegendProgress and none of the later views are searched.
    missingId: {
      id = R.id.clContainer;
      // findViewById searches the root and all of its descendants, so a child is found at any
      // depth. Each cast throws ClassCastException when the view with that id has a different
      // type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbMyProgress;
      PWCustomSeekBar pbMyProgress = (PWCustomSeekBar) rootView.findViewById(id);
      if (pbMyProgress == null) {
        break missingId;
      }

      id = R.id.pbPhotoUser;
      ProgressBar pbPhotoUser = (ProgressBar) rootView.findViewById(id);
      if (pbPhotoUser == null) {
        break missingId;
      }

      // No lookup and no id update here, since this field is the root and so can never trigger the
      // missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvLegendProgress;
      RecyclerView rvLegendProgress = (RecyclerView) rootView.findViewById(id);
      if (rvLegendProgress == null) {
        break missingId;
      }

      id = R.id.rvMyCards;
      RecyclerView rvMyCards = (RecyclerView) rootView.findViewById(id);
      if (rvMyCards == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      MTextView tvBusiness = (MTextView) rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvGroupScore;
      MTextView tvGroupScore = (MTextView) rootView.findViewById(id);
      if (tvGroupScore == null) {
        break missingId;
      }

      id = R.id.tvLabelGroupScore;
      MTextView tvLabelGroupScore = (MTextView) rootView.findViewById(id);
      if (tvLabelGroupScore == null) {
        break missingId;
      }

      id = R.id.tvLabelMyScore;
      MTextView tvLabelMyScore = (MTextView) rootView.findViewById(id);
      if (tvLabelMyScore == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      MTextView tvMaxValue = (MTextView) rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      MTextView tvMinValue = (MTextView) rootView.findViewById(id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tvMyCards;
      MTextView tvMyCards = (MTextView) rootView.findViewById(id);
      if (tvMyCards == null) {
        break missingId;
      }

      id = R.id.tvMyProgress;
      MTextView tvMyProgress = (MTextView) rootView.findViewById(id);
      if (tvMyProgress == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      MTextView tvMyScore = (MTextView) rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = (MTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      MTextView tvPosition = (MTextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast, matching the plain View field type.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, and it throws ClassCastException
      // if the root view is not a RelativeLayout.
      return new FragmentPwProfileBinding((RelativeLayout) rootView, clContainer, frameLayout,
          ivEdit, ivUser, pb, pbMyProgress, pbPhotoUser, rlContainer, rvLegendProgress, rvMyCards,
          tvBusiness, tvGroupScore, tvLabelGroupScore, tvLabelMyScore, tvMaxValue, tvMinValue,
          tvMyCards, tvMyProgress, tvMyScore, tvName, tvPosition, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
