/*
 * Wraps the fragment_pw_instruction layout, holding its RelativeLayout root and sixteen public
 * child references. Fifteen come from findViewById lookups, and rlContainer is the root itself.
 * inflate builds the view tree and passes it to bind, which checks each lookup in turn. bind
 * throws a NullPointerException naming the first missing ID, so an instance exists only when every
 * field is non-null. Fields are final and set once in the private constructor, so the binding
 * never changes after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.instruction.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwInstructionBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btContinue;

  @NonNull
  public final MButton btStart;

  @NonNull
  public final ConstraintLayout clContainer;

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
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbHeader;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvWelcome;

  /**
   * Private, with parameters in the same order bind passes them; bind is the only caller.
   */
  private FragmentPwInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btContinue, @NonNull MButton btStart,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView5, @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2,
      @NonNull ImageView ivCircle3, @NonNull ImageView ivHeader, @NonNull ImageView ivImg,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbHeader, @NonNull ProgressBar pbImg,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView tvDescription,
      @NonNull MTextView tvWelcome) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btStart = btStart;
    this.clContainer = clContainer;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivHeader = ivHeader;
    this.ivImg = ivImg;
    this.pb = pb;
    this.pbHeader = pbHeader;
    this.pbImg = pbImg;
    this.rlContainer = rlContainer;
    this.tvDescription = tvDescription;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The addView call below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pw_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so after a break, id still holds the ID that
    // failed. If btStart is missing, the later lookups never run, and the message names btStart
    // even if tvWelcome is also absent.
    missingId: {
      id = R.id.btContinue;
      MButton btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btStart;
      MButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // findViewById checks the root and then its descendants in order, returning the first match.
      // So if the layout repeated this ID, the first view found is the one bound.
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

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbHeader;
      ProgressBar pbHeader = rootView.findViewById(id);
      if (pbHeader == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. Several neighbours share a type, such as
      // ivCircle1, ivCircle2 and ivCircle3, so swapping two of them would still compile but bind
      // the wrong views.
      return new FragmentPwInstructionBinding((RelativeLayout) rootView, btContinue, btStart,
          clContainer, imageView, imageView5, ivCircle1, ivCircle2, ivCircle3, ivHeader, ivImg, pb,
          pbHeader, pbImg, rlContainer, tvDescription, tvWelcome);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "<package>:id/pbHeader", so the message identifies the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
