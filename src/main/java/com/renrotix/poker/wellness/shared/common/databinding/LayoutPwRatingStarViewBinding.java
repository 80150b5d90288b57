/*
 * Binds the layout_pw_rating_star_view layout: five star image views and the LinearLayout that
 * contains them, under a ConstraintLayout root. inflate creates the views and calls bind, and bind
 * returns a binding only after finding all six children, throwing otherwise. Code that shows a
 * rating works on the five ImageView fields. Nothing is shared between bindings, so each inflated
 * layout gets its own.
 */
package com.renrotix.poker.wellness.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.poker.wellness.shared.common.R;

public final class LayoutPwRatingStarViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStarFive;

    @NonNull
    public final ImageView ivStarFour;

    @NonNull
    public final ImageView ivStarOne;

    @NonNull
    public final ImageView ivStarThree;

    @NonNull
    public final ImageView ivStarTwo;

    /**
     * Container view of the star row, exposed alongside the stars so callers can act on the row as
     * a whole.
     */
    @NonNull
    public final LinearLayout linearLayout;

    private LayoutPwRatingStarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStarFive,
            @NonNull ImageView ivStarFour, @NonNull ImageView ivStarOne, @NonNull ImageView ivStarThree,
            @NonNull ImageView ivStarTwo, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.ivStarFive = ivStarFive;
        this.ivStarFour = ivStarFour;
        this.ivStarOne = ivStarOne;
        this.ivStarThree = ivStarThree;
        this.ivStarTwo = ivStarTwo;
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPwRatingStarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPwRatingStarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false in this call; attaching is done by addView after inflation,
        // so passing attachToParent true with a null parent fails at that addView.
        View root = inflater.inflate(R.layout.layout_pw_rating_star_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPwRatingStarViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order ivStarFive, ivStarFour, ivStarOne, ivStarThree, ivStarTwo,
        // linearLayout, and id is updated before each one. For example, if both ivStarOne and
        // ivStarTwo are absent, the block is left at ivStarOne, and the message names ivStarOne
        // only.
        missingId: {
            id = R.id.ivStarFive;
            ImageView ivStarFive = rootView.findViewById(id);
            if (ivStarFive == null) {
                break missingId;
            }

            id = R.id.ivStarFour;
            ImageView ivStarFour = rootView.findViewById(id);
            if (ivStarFour == null) {
                break missingId;
            }

            id = R.id.ivStarOne;
            ImageView ivStarOne = rootView.findViewById(id);
            if (ivStarOne == null) {
                break missingId;
            }

            id = R.id.ivStarThree;
            ImageView ivStarThree = rootView.findViewById(id);
            if (ivStarThree == null) {
                break missingId;
            }

            id = R.id.ivStarTwo;
            ImageView ivStarTwo = rootView.findViewById(id);
            if (ivStarTwo == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The constructor order matches the lookup order, not the star numbering. The cast
            // means the bound root must be the layout's ConstraintLayout and not one of its
            // children.
            return new LayoutPwRatingStarViewBinding((ConstraintLayout) rootView, ivStarFive, ivStarFour, ivStarOne,
                    ivStarThree, ivStarTwo, linearLayout);
        }
        // Turns the last id tried into a readable resource name before throwing, so a caller can
        // tell which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
