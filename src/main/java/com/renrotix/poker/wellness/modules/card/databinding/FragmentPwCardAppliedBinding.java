/*
 * Binds the applied-cards fragment layout: a progress layout, a RecyclerView for the list and a
 * text view for the empty message. inflate creates the tree, optionally attaches it, then calls
 * bind. bind finds the three children in order and builds the holder, with the root RelativeLayout
 * also exposed as rlContainer.
 */
package com.renrotix.poker.wellness.modules.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.card.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwCardAppliedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvApplied;

  @NonNull
  public final MTextView tvEmptyMessage;

  private FragmentPwCardAppliedBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvApplied, @NonNull MTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvApplied = rvApplied;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwCardAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwCardAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually below; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pw_card_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwCardAppliedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the error
    // message; e.g. a missing rvApplied reports R.id.rvApplied.
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // Uses the root itself, so no lookup can fail here; a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvApplied;
      RecyclerView rvApplied = rootView.findViewById(id);
      if (rvApplied == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      MTextView tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Only reached once pb, rvApplied and tvEmptyMessage were all found.
      return new FragmentPwCardAppliedBinding((RelativeLayout) rootView, pb, rlContainer, rvApplied,
          tvEmptyMessage);
    }
    // Resolves the stored numeric ID to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
