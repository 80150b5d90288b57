/*
 * Wraps the activity_pw_instruction_help layout, whose root is a RelativeLayout. It exposes five
 * child views found by ID, plus rlContainer. inflate builds the tree and passes it to bind. bind
 * looks the children up in a fixed order and throws on the first one absent, naming its resource,
 * so a returned instance has every field set. The root itself fills both getRoot and rlContainer,
 * so those two are the same object.
 */
package com.renrotix.poker.wellness.modules.instruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.instruction.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwInstructionHelpBinding implements ViewBinding {
  /**
   * This is the same object as rlContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private; bind is its only caller and calls it only once every lookup has succeeded.
   */
  private ActivityPwInstructionHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imageView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvInstruction, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageView = imageView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvInstruction = rvInstruction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwInstructionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout parameters to give the root, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwInstructionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The branch below attaches it instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pw_instruction_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwInstructionHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first miss. If both imageView and tvTitle are
    // absent, the message names imageView only, as "Missing required view with ID:
    // <package>:id/imageView".
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // This one is not looked up by ID. The root itself is taken, so no null check applies, but
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvInstruction;
      RecyclerView rvInstruction = rootView.findViewById(id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPwInstructionHelpBinding((RelativeLayout) rootView, clContainer, imageView,
          pb, rlContainer, rvInstruction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
