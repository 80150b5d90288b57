/*
 * Gives typed access to one row of the row_pw_language layout: an image, a progress bar over it
 * and a title. The inflate overloads create the row and pass its root to bind. bind looks up the
 * three children by id and casts the root to MaterialCardView. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.renrotix.poker.wellness.modules.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.poker.wellness.modules.language.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowPwLanguageBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView ivImg;

  public final ProgressBar pbImg;

  public final MTextView tvTitle;

  private RowPwLanguageBinding(MaterialCardView rootView, ImageView ivImg, ProgressBar pbImg,
      MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPwLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPwLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself; passing the parent with false gives it
    // that parent's layout params.
    View root = inflater.inflate(R.layout.row_pw_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPwLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Checks run in the order ivImg, pbImg, then tvTitle; if pbImg is missing, tvTitle is never
    // looked up.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is the card, so a root of a different type throws ClassCastException here.
      return new RowPwLanguageBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    // getResourceName resolves the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
