/*
 * Gives typed fields for the activity_pw_language layout: three MTextView labels, a plain
 * TextView, an image, a progress layout and a RecyclerView. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then hands the root to bind. bind checks the
 * children in a fixed order and uses the root RelativeLayout as both getRoot and rlContainer. The
 * first child it cannot find ends the lookup with a NullPointerException naming that id, and no
 * instance is built.
 */
package com.renrotix.poker.wellness.modules.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.language.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityPwLanguageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MTextView MTextView;

  public final MTextView MTextView2;

  public final MTextView MTextView3;

  public final ImageView imageView;

  public final MProgressBarLayout pb;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvLanguages;

  public final TextView textView;

  private ActivityPwLanguageBinding(RelativeLayout rootView, MTextView MTextView,
      MTextView MTextView2, MTextView MTextView3, ImageView imageView, MProgressBarLayout pb,
      RelativeLayout rlContainer, RecyclerView rvLanguages, TextView textView) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.imageView = imageView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvLanguages = rvLanguages;
    this.textView = textView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the flag below controls attaching, while a non-null parent
    // still supplies the root's layout params; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pw_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookup order is MTextView, MTextView2, MTextView3, imageView, pb, rvLanguages, then
    // textView. If MTextView2 and textView are both absent, only MTextView2 is reported because
    // the break comes first.
    missingId: {
      id = R.id.MTextView;
      // Java reads the first MTextView as the type and the second as the local name, so naming the
      // variable after its type compiles.
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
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

      // rlContainer is not looked up; it is the root cast to RelativeLayout, and any other root
      // type fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = rootView.findViewById(id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.textView;
      // findViewById is typed to TextView here, so an MTextView or other TextView subclass at this
      // id also satisfies the check.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityPwLanguageBinding((RelativeLayout) rootView, MTextView, MTextView2,
          MTextView3, imageView, pb, rlContainer, rvLanguages, textView);
    }
    // Only a failed check reaches this line, and id still holds the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
