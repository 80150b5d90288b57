/*
 * Gives typed references to fourteen child views of the profile fragment layout, whose root is a
 * ScrollView, so callers avoid repeated lookups. Both inflate overloads build the view tree from
 * the layout resource and hand it to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up each required child by id in a fixed order. The constructor is private and only
 * bind calls it, after every lookup has succeeded, so each instance holds non-null views. A
 * missing view stops construction with a NullPointerException that names the resource id that
 * failed.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * @noinspection ALL
 */
public final class FragmentMProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ScrollView, so a root of any other
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MTextView MTextView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final MButton btContacts;

    @NonNull
    public final AppCompatImageView ivBroker;

    @NonNull
    public final AppCompatImageView ivCompany;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivInsurance;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final AppCompatImageView ivUser;

    /**
     * This binding only locates the two lists; it attaches no adapter or layout manager to either.
     */
    @NonNull
    public final RecyclerView rvDataUser;

    @NonNull
    public final RecyclerView rvDependents;

    @NonNull
    public final MTextView tvNamePlan;

    @NonNull
    public final MTextView tvTitleDependent;

    @NonNull
    public final MTextView tvUserName;

    /**
     * Stores the references without checking them; it is private so that only bind, after all of
     * its lookups pass, can create an instance.
     */
    private FragmentMProfileBinding(@NonNull ScrollView rootView, @NonNull MTextView MTextView,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull MButton btContacts,
            @NonNull AppCompatImageView ivBroker, @NonNull AppCompatImageView ivCompany,
            @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivInsurance,
            @NonNull AppCompatImageView ivSettings, @NonNull AppCompatImageView ivUser,
            @NonNull RecyclerView rvDataUser, @NonNull RecyclerView rvDependents,
            @NonNull MTextView tvNamePlan, @NonNull MTextView tvTitleDependent,
            @NonNull MTextView tvUserName) {
        this.rootView = rootView;
        this.MTextView = MTextView;
        this.appCompatImageView2 = appCompatImageView2;
        this.btContacts = btContacts;
        this.ivBroker = ivBroker;
        this.ivCompany = ivCompany;
        this.ivEdit = ivEdit;
        this.ivInsurance = ivInsurance;
        this.ivSettings = ivSettings;
        this.ivUser = ivUser;
        this.rvDataUser = rvDataUser;
        this.rvDependents = rvDependents;
        this.tvNamePlan = tvNamePlan;
        this.tvTitleDependent = tvTitleDependent;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same ScrollView on every call; ViewBinding requires this accessor so generic
     * code can reach the tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise the addView call below throws
     * a NullPointerException.
     */
    @NonNull
    public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs; the parent is still passed so that layout params are generated from it.
        View root = inflater.inflate(R.layout.fragment_m_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMProfileBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a lookup fails it still
        // identifies the missing view for the error below.
        int id;
        // Each successful lookup nests one level deeper and only the innermost branch returns; any
        // null falls out of the labelled block to the throw. Example: if ivEdit is absent, id
        // equals R.id.ivEdit on exit and the message names that resource.
        missingId: {
            id = R.id.MTextView;
            // findViewById searches the whole subtree. The cast assumes the view with this id is
            // an MTextView; a view of a different type causes a ClassCastException rather than the
            // missing-view error.
            MTextView MTextView = (MTextView) rootView.findViewById(id);
            if (MTextView != null) {
                id = R.id.appCompatImageView2;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(id);
                if (appCompatImageView2 != null) {
                    id = R.id.btContacts;
                    MButton btContacts = (MButton) rootView.findViewById(id);
                    if (btContacts != null) {
                        id = R.id.ivBroker;
                        AppCompatImageView ivBroker = (AppCompatImageView) rootView.findViewById(id);
                        if (ivBroker != null) {
                            id = R.id.ivCompany;
                            AppCompatImageView ivCompany = (AppCompatImageView) rootView.findViewById(id);
                            if (ivCompany != null) {
                                id = R.id.ivEdit;
                                AppCompatImageView ivEdit = (AppCompatImageView) rootView.findViewById(id);
                                if (ivEdit != null) {
                                    id = R.id.ivInsurance;
                                    AppCompatImageView ivInsurance = (AppCompatImageView) rootView.findViewById(id);
                                    if (ivInsurance != null) {
                                        id = R.id.ivSettings;
                                        AppCompatImageView ivSettings = (AppCompatImageView) rootView.findViewById(id);
                                        if (ivSettings != null) {
                                            id = R.id.ivUser;
                                            AppCompatImageView ivUser = (AppCompatImageView) rootView.findViewById(id);
                                            if (ivUser != null) {
                                                id = R.id.rvDataUser;
                                                RecyclerView rvDataUser = (RecyclerView) rootView.findViewById(id);
                                                if (rvDataUser != null) {
                                                    id = R.id.rvDependents;
                                                    RecyclerView rvDependents = (RecyclerView) rootView.findViewById(id);
                                                    if (rvDependents != null) {
                                                        id = R.id.tvNamePlan;
                                                        MTextView tvNamePlan = (MTextView) rootView.findViewById(id);
                                                        if (tvNamePlan != null) {
                                                            id = R.id.tvTitleDependent;
                                                            MTextView tvTitleDependent = (MTextView) rootView.findViewById(id);
                                                            if (tvTitleDependent != null) {
                                                                id = R.id.tvUserName;
                                                                MTextView tvUserName = (MTextView) rootView.findViewById(id);
                                                                if (tvUserName != null) {
                                                                    // The root is never looked up by id; the view passed
                                                                    // in is cast and used directly.
                                                                    return new FragmentMProfileBinding((ScrollView) rootView, MTextView,
                                                                            appCompatImageView2, btContacts, ivBroker, ivCompany, ivEdit,
                                                                            ivInsurance, ivSettings, ivUser, rvDataUser, rvDependents,
                                                                            tvNamePlan, tvTitleDependent, tvUserName);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its full resource name, in package:type/entry form, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
