/*
 * Gives typed access to the dashboard activity layout. `inflate` builds the view tree from the
 * layout resource and passes its root to `bind`. `bind` looks up the one required child, the
 * fragment container, and wraps both in an instance. `bind` can also be called directly on a view
 * tree inflated elsewhere.
 */
package com.renrotix.poker.wellness.modules.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.dashboard.R;

public final class ActivityPwDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityPwDashboardBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPwDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root, and a given parent only
        // supplies layout parameters. When `attachToParent` is true the parent must not be null,
        // since `addView` is called on it.
        View root = inflater.inflate(R.layout.activity_pw_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwDashboardBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = rootView.findViewById(id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast requires the layout root to be a `ConstraintLayout`; a root of another type
            // throws `ClassCastException` here.
            return new ActivityPwDashboardBinding((ConstraintLayout) rootView,
                    navHostFragment);
        }
        // Only reached after the break, with `id` still holding the ID whose lookup failed, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
