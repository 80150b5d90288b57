/*
 * Gives typed access to the views of the activity_pw_change_language layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, reuses the root itself as rlContainer, and calls the private
 * constructor. If a child is missing, bind throws a NullPointerException naming that id, so any
 * instance it returns has every field set.
 */
package com.renrotix.poker.wellness.modules.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.language.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwChangeLanguageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public final MProgressBarLayout pb;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvLanguages;

  public final MTextView tvDescription;

  public final MTextView tvTitle;

  private ActivityPwChangeLanguageBinding(RelativeLayout rootView, ImageView imageView,
      MProgressBarLayout pb, RelativeLayout rlContainer, RecyclerView rvLanguages,
      MTextView tvDescription, MTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvLanguages = rvLanguages;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive layout params from
    // it, while attaching is left to the flag below; attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pw_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each id is stored before its check, so a break leaves the first absent view in this order;
    // with imageView present but pb absent, the message names pb.
    missingId: {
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

      // rlContainer is the root, not a child, so a root of another type raises ClassCastException
      // here rather than the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = rootView.findViewById(id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPwChangeLanguageBinding((RelativeLayout) rootView, imageView, pb,
          rlContainer, rvLanguages, tvDescription, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
