/*
 * Wraps the views of the dialog_pw_message_animation layout in one object. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id and returns a binding that holds the root and those children, or throws if any child
 * is absent. Callers read the public fields directly and use getRoot() as the dialog's content,
 * and the binding holds no other state.
 */
package com.renrotix.poker.wellness.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrotix.poker.wellness.shared.common.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogPwMessageAnimationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextView btAccept;

    @NonNull
    public final MTextView btCancel;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The only child here that the plain message dialog binding lacks: the Lottie view that plays
     * the dialog's animation.
     */
    @NonNull
    public final LottieAnimationView ltAnimation;

    @NonNull
    public final MTextView tvMessage;

    @NonNull
    public final MTextView tvTitle;

    private DialogPwMessageAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btAccept,
            @NonNull MTextView btCancel, @NonNull ImageView ivIcon, @NonNull LottieAnimationView ltAnimation,
            @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.btAccept = btAccept;
        this.btCancel = btCancel;
        this.ivIcon = ivIcon;
        this.ltAnimation = ltAnimation;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPwMessageAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root comes back detached and its layout params
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPwMessageAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the add is done in the next step; parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_pw_message_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPwMessageAnimationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and the block
        // is left, id still names that view. Lookups run btAccept, btCancel, ivIcon, ltAnimation,
        // tvMessage, tvTitle, and the first one found missing is the one reported.
        missingId: {
            id = R.id.btAccept;
            MTextView btAccept = rootView.findViewById(id);
            if (btAccept == null) {
                break missingId;
            }

            id = R.id.btCancel;
            MTextView btCancel = rootView.findViewById(id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ltAnimation;
            LottieAnimationView ltAnimation = rootView.findViewById(id);
            if (ltAnimation == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MTextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of another view type fails
            // here with a ClassCastException even when every child was found.
            return new DialogPwMessageAnimationBinding((ConstraintLayout) rootView, btAccept, btCancel, ivIcon,
                    ltAnimation, tvMessage, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
