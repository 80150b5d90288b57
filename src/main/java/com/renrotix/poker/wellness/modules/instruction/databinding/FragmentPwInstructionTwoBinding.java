/*
 * Wraps the fragment_pw_instruction_two layout, holding its RelativeLayout root and thirteen
 * public child references. Twelve are found by ID, and rlContainer is the root itself. inflate
 * creates the view tree and hands it to bind. bind looks up each child in a fixed order and throws
 * a NullPointerException naming the first missing ID, so a returned binding never holds a null
 * field.
 */
package com.renrotix.poker.wellness.modules.instruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.instruction.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwInstructionTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btContinue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvDescription2;

  @NonNull
  public final MTextView tvRemember;

  /**
   * Private; bind is the only caller, and it calls it only after every lookup has returned a view.
   */
  private FragmentPwInstructionTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btContinue, @NonNull ImageView imageView, @NonNull ImageView imageView5,
      @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2, @NonNull ImageView ivCircle3,
      @NonNull ImageView ivImg, @NonNull ImageView ivNumber, @NonNull ProgressBar pbImg,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDescription,
      @NonNull MTextView tvDescription2, @NonNull MTextView tvRemember) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivImg = ivImg;
    this.ivNumber = ivNumber;
    this.pbImg = pbImg;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvRemember = tvRemember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwInstructionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwInstructionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching in the caller's hands. The branch below calls addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_pw_instruction_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwInstructionTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step records the ID before looking it up, so the break leaves id at the one that
    // failed. With both tvDescription2 and tvRemember absent, only tvDescription2 is named, since
    // the lookups stop at the first miss.
    missingId: {
      id = R.id.btContinue;
      MButton btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // findViewById checks the root and then its children in order, returning the first view with
      // the ID. If the layout repeated this ID, the first match would be bound.
      id = R.id.ivCircle1;
      ImageView ivCircle1 = rootView.findViewById(id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.ivCircle2;
      ImageView ivCircle2 = rootView.findViewById(id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.ivCircle3;
      ImageView ivCircle3 = rootView.findViewById(id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ImageView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      // This reference is not looked up by ID; the root itself is used, so no null check is
      // needed. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      MTextView tvDescription2 = rootView.findViewById(id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvRemember;
      MTextView tvRemember = rootView.findViewById(id);
      if (tvRemember == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvDescription, tvDescription2 and
      // tvRemember share one type, so swapping any two still compiles but binds the wrong text
      // views.
      return new FragmentPwInstructionTwoBinding((RelativeLayout) rootView, btContinue, imageView,
          imageView5, ivCircle1, ivCircle2, ivCircle3, ivImg, ivNumber, pbImg, rlContainer,
          tvDescription, tvDescription2, tvRemember);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "<package>:id/tvRemember", which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
