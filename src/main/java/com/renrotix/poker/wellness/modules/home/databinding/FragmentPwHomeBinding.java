/*
 * Gives typed access to the home fragment layout: a user image with its progress bar, help and
 * notification icons, a progress layout, a category list and a description text. `inflate` creates
 * the view tree and passes its root to `bind`. `bind` checks each required child in a fixed order
 * and builds the instance only when all are found. Otherwise it throws with the resource name of
 * the first missing ID. The root also serves as `rlContainer`, so that field and `getRoot` return
 * the same `RelativeLayout`.
 */
package com.renrotix.poker.wellness.modules.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.modules.home.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentPwHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final ProgressBar pbUser;

    /**
     * Same object as `rootView`: `bind` takes it from the root instead of looking it up by ID, so
     * it can never be missing.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final MTextView tvDescription;

    private FragmentPwHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
                                  @NonNull ImageView ivNotification, @NonNull ImageView ivUser,
                                  @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbUser,
                                  @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvCategory,
                                  @NonNull MTextView tvDescription) {
        this.rootView = rootView;
        this.ivHelp = ivHelp;
        this.ivNotification = ivNotification;
        this.ivUser = ivUser;
        this.pb = pb;
        this.pbUser = pbUser;
        this.rlContainer = rlContainer;
        this.rvCategory = rvCategory;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPwHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPwHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, and a given parent only
        // supplies layout parameters. With `attachToParent` true the parent must not be null,
        // because `addView` is called on it.
        View root = inflater.inflate(R.layout.fragment_pw_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPwHomeBinding bind(@NonNull View rootView) {
        // The first missing required view leaves the block and is reported by its ID.
        int id;
        missingId:
        {
            // Checks run in a fixed order: `ivHelp`, `ivNotification`, `ivUser`, `pb`, `pbUser`,
            // `rvCategory`, `tvDescription`. When several views are absent, only the earliest is
            // reported. For example, with both `ivUser` and `pb` missing, the message names
            // `ivUser`, because its break happens before `pb` is looked up.
            id = R.id.ivHelp;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.ivNotification;
            ImageView ivNotification = rootView.findViewById(id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.ivUser;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pbUser;
            ProgressBar pbUser = rootView.findViewById(id);
            if (pbUser == null) {
                break missingId;
            }

            // There is no lookup or null check here because the container is the root itself. The
            // cast throws `ClassCastException` if the layout root is not a `RelativeLayout`.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rvCategory;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MTextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            return new FragmentPwHomeBinding((RelativeLayout) rootView, ivHelp, ivNotification,
                    ivUser, pb, pbUser, rlContainer, rvCategory, tvDescription);
        }
        // Only reached through a break, with `id` still holding the ID that failed the lookup. Its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
