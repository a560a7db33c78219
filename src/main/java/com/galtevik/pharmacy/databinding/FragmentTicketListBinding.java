/*
 * Gives typed access to the five child views of R.layout.fragment_ticket_list: two ImageViews, a
 * LottieAnimationView, a RecyclerView and a TextView. inflate builds the tree, and bind checks
 * each id, then either wraps the views together with the root or throws naming the first missing
 * one. getRoot returns that root.
 */
package com.galtevik.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtevik.pharmacy.R;

public final class FragmentTicketListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    /**
     * Typed as LottieAnimationView, so a layout element of another class under loading_progress
     * makes the assignment in bind throw ClassCastException instead of yielding null.
     */
    @NonNull
    public final LottieAnimationView loadingProgress;

    @NonNull
    public final ImageView newTicketBtn;

    /**
     * This class sets no layout manager or adapter on it, so the RecyclerView shows no rows until
     * a caller does.
     */
    @NonNull
    public final RecyclerView ticketsRec;

    @NonNull
    public final TextView title;

    private FragmentTicketListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
            @NonNull LottieAnimationView loadingProgress, @NonNull ImageView newTicketBtn,
            @NonNull RecyclerView ticketsRec, @NonNull TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.loadingProgress = loadingProgress;
        this.newTicketBtn = newTicketBtn;
        this.ticketsRec = ticketsRec;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets LayoutInflater build LayoutParams for that container, while false
        // keeps the returned view the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.new_ticket_btn;
            ImageView newTicketBtn = ViewBindings.findChildViewById(rootView, id);
            if (newTicketBtn == null) {
                break missingId;
            }

            id = R.id.tickets_rec;
            RecyclerView ticketsRec = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRec == null) {
                break missingId;
            }

            // R.id.title is shared with other layouts; the search stays inside rootView, so only
            // this layout's title is found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // backBtn and newTicketBtn are both ImageViews, so swapping them here would still
            // compile; the argument order must track the constructor's.
            return new FragmentTicketListBinding((ConstraintLayout) rootView, backBtn,
                    loadingProgress, newTicketBtn, ticketsRec, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
