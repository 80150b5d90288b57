/*
 * Binds the dialog_pw_message layout: inflate builds the view tree and bind resolves its title,
 * message, icon and two button views into final fields. Construction goes only through bind, so a
 * binding exists only once all five children have been found under a ConstraintLayout root.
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

import com.renrotix.poker.wellness.shared.common.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogPwMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextView btAccept;

    @NonNull
    public final MTextView btCancel;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MTextView tvMessage;

    @NonNull
    public final MTextView tvTitle;

    private DialogPwMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btAccept,
            @NonNull MTextView btCancel, @NonNull ImageView ivIcon, @NonNull MTextView tvMessage,
            @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.btAccept = btAccept;
        this.btCancel = btCancel;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPwMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither gives a parent nor attaches, leaving the caller to place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPwMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, is used only to size the root's layout params; adding to it
        // happens below and only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_pw_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPwMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A lookup returning null leaves the block with id still set to that view's id, because id
        // is assigned just before each lookup. The order btAccept, btCancel, ivIcon, tvMessage,
        // tvTitle decides which id is reported when several are missing.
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

            // Reached only when every lookup succeeded; the cast requires the root itself to be a
            // ConstraintLayout.
            return new DialogPwMessageBinding((ConstraintLayout) rootView, btAccept, btCancel, ivIcon, tvMessage,
                    tvTitle);
        }
        // Converts the id of the missing view to its resource name for the message; the exception
        // type is NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
