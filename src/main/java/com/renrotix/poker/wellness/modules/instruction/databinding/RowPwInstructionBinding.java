/*
 * Wraps the row_pw_instruction layout, holding its ConstraintLayout root and four child views
 * found by ID. inflate builds the view tree and passes it to bind, which looks up each child in
 * order. bind throws a NullPointerException naming the first missing ID, so a returned binding
 * always has all four fields set.
 */
package com.renrotix.poker.wellness.modules.instruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.instruction.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowPwInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvDescription;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private RowPwInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNumber, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNumber = ivNumber;
    this.pbImg = pbImg;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPwInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPwInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_pw_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPwInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so the break carries out the failing ID. If pbImg and
    // tvDescription are both missing, only pbImg is reported.
    missingId: {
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

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; otherwise it throws
      // ClassCastException. ivImg and ivNumber share a type, so swapping them here would still
      // compile.
      return new RowPwInstructionBinding((ConstraintLayout) rootView, ivImg, ivNumber, pbImg,
          tvDescription);
    }
    // The resource name has the form "package:type/entry", for example "<package>:id/ivNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
