/*
 * Gives typed references to the views of the settings dialog layout, whose root is a
 * ConstraintLayout: an inner LinearLayout and two text items. inflate builds the tree and passes
 * it to bind. bind checks each child id in turn and creates the instance only after all of them
 * are found. If one is missing, bind throws a NullPointerException that names its id.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * @noinspection ALL
 */
public final class LayoutMSettingsDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind uses the root itself for this field
     * instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final LinearLayout lyDialog;

    @NonNull
    public final MTextView tvLogout;

    @NonNull
    public final MTextView tvUserPlans;

    private LayoutMSettingsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialog, @NonNull LinearLayout lyDialog,
            @NonNull MTextView tvLogout, @NonNull MTextView tvUserPlans) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.lyDialog = lyDialog;
        this.tvLogout = tvLogout;
        this.tvUserPlans = tvUserPlans;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own top view; attaching, if requested, is done
        // by hand below.
        View root = inflater.inflate(R.layout.layout_m_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMSettingsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of the labelled block while id still holds that lookup's
        // id. For example, if only tvLogout is missing, the message names R.id.tvLogout.
        missingId: {
            // No lookup is made here. A root that is not a ConstraintLayout throws a
            // ClassCastException at this cast, before any id is checked.
            ConstraintLayout clDialog = (ConstraintLayout) rootView;

            id = R.id.lyDialog;
            LinearLayout lyDialog = (LinearLayout) rootView.findViewById(id);
            if (lyDialog == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            MTextView tvLogout = (MTextView) rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvUserPlans;
            MTextView tvUserPlans = (MTextView) rootView.findViewById(id);
            if (tvUserPlans == null) {
                break missingId;
            }

            return new LayoutMSettingsDialogBinding((ConstraintLayout) rootView, clDialog, lyDialog,
                    tvLogout, tvUserPlans);
        }
        // Turns the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
