/*
 * Wraps the fragment_pw_instruction_one layout, holding its RelativeLayout root and twelve public
 * child references. Eleven are found by ID, and rlContainer is the root itself. inflate creates
 * the tree and hands it to bind. bind looks the children up one by one and throws a
 * NullPointerException naming the first missing ID, so only complete bindings are returned.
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

public final class FragmentPwInstructionOneBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rlContainer, since bind passes the same cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btContinue;

  @NonNull
  public final MButton btStart;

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

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private FragmentPwInstructionOneBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btContinue, @NonNull MButton btStart, @NonNull ImageView imageView,
      @NonNull ImageView imageView5, @NonNull ImageView ivCircle1, @NonNull ImageView ivCircle2,
      @NonNull ImageView ivCircle3, @NonNull ImageView ivImg, @NonNull ImageView ivNumber,
      @NonNull ProgressBar pbImg, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btStart = btStart;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwInstructionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwInstructionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so the inflater never attaches the root. The branch below
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pw_instruction_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwInstructionOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so the break carries the failing ID out of the block. If
    // ivImg and ivNumber are both missing, only ivImg is reported, because the search stops at the
    // first miss.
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

      // findViewById searches the root and its descendants and returns the first view carrying the
      // ID. A repeated ID in the layout binds the first one reached.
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

      // No lookup here; the root itself is reused. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Swapping two same-typed arguments, such
      // as ivImg and ivNumber, would compile but point the fields at the wrong views.
      return new FragmentPwInstructionOneBinding((RelativeLayout) rootView, btContinue, btStart,
          imageView, imageView5, ivCircle1, ivCircle2, ivCircle3, ivImg, ivNumber, pbImg,
          rlContainer, tvDescription);
    }
    // The message carries the resource name in "package:type/entry" form, for example
    // "<package>:id/ivNumber", rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
