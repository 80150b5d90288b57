/*
 * Holds the splash layout's root ConstraintLayout and its Lottie animation view as fields. Both
 * inflate overloads end in bind, which callers may also use on a view they already hold. bind
 * throws an exception naming the resource when the animation view is absent.
 */
package com.renrotix.poker.wellness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrotix.poker.wellness.app.R;

public final class ActivityPwSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltSplash;

  private ActivityPwSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltSplash) {
    this.rootView = rootView;
    this.ltSplash = ltSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, and the parent, when given,
    // only supplies layout parameters. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pw_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwSplashScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ltSplash;
      LottieAnimationView ltSplash = (LottieAnimationView) rootView.findViewById(id);
      if (ltSplash == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException.
      return new ActivityPwSplashScreenBinding((ConstraintLayout) rootView, ltSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
