/*
 * Gives typed references to one key-value row layout: a LinearLayout holding a title text and a
 * value text. inflate creates the row from its layout resource and passes it to bind. bind
 * requires both text views and otherwise throws a NullPointerException naming the missing id.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * @noinspection ALL
 */
public final class RowMProfileKeyValueBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MTextView tvTitle;

    @NonNull
    public final MTextView tvValue;

    private RowMProfileKeyValueBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvTitle,
            @NonNull MTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMProfileKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMProfileKeyValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the row is attached below only when
        // attachToParent is true, so rows can be created without being attached.
        View root = inflater.inflate(R.layout.row_m_profile_key_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMProfileKeyValueBinding bind(@NonNull View rootView) {
        int id;
        // tvTitle is checked before tvValue, so when both are missing the message names tvTitle.
        missingId: {
            id = R.id.tvTitle;
            MTextView tvTitle = (MTextView) rootView.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tvValue;
                MTextView tvValue = (MTextView) rootView.findViewById(id);
                if (tvValue != null) {
                    return new RowMProfileKeyValueBinding((LinearLayout) rootView, tvTitle,
                            tvValue);
                }
            }
        }
        // id still holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
