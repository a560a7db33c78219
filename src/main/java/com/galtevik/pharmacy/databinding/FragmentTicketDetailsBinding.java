/*
 * Gives callers direct, typed access to the twelve child views of
 * R.layout.fragment_ticket_details. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each id under that root and calls the private constructor only when every
 * lookup succeeds; otherwise it throws. The resulting fields are final, and getRoot hands back the
 * same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevik.pharmacy.R;

public final class FragmentTicketDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as the ViewBinding interface requires; it is the very view
     * passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView replay;

    @NonNull
    public final View replayBg;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references in the
     * layout, not just one widget.
     */
    @NonNull
    public final Group replayGroup;

    @NonNull
    public final TextView replayTitle;

    @NonNull
    public final TextView status;

    @NonNull
    public final View ticketBg;

    @NonNull
    public final TextView ticketNo;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /**
     * Private, so bind is the only path to an instance and every view argument has already passed
     * its null check.
     */
    private FragmentTicketDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
            @NonNull TextView comment, @NonNull TextView replay, @NonNull View replayBg,
            @NonNull Group replayGroup, @NonNull TextView replayTitle, @NonNull TextView status,
            @NonNull View ticketBg, @NonNull TextView ticketNo, @NonNull TextView time,
            @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.comment = comment;
        this.replay = replay;
        this.replayBg = replayBg;
        this.replayGroup = replayGroup;
        this.replayTitle = replayTitle;
        this.status = status;
        this.ticketBg = ticketBg;
        this.ticketNo = ticketNo;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no LayoutParams from a container and stays detached.
     */
    @NonNull
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since it is passed straight to
     * addView.
     */
    @NonNull
    public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the layout's own root rather than the
        // parent, while a non-null parent still supplies matching LayoutParams; attaching is left
        // to the addView below.
        View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, or the cast at the end throws
     * ClassCastException. Lookups run in the order below, so if both comment and status are absent
     * the message names comment and status is never searched.
     */
    @NonNull
    public static FragmentTicketDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.replay;
            TextView replay = ViewBindings.findChildViewById(rootView, id);
            if (replay == null) {
                break missingId;
            }

            id = R.id.replay_bg;
            View replayBg = ViewBindings.findChildViewById(rootView, id);
            if (replayBg == null) {
                break missingId;
            }

            id = R.id.replay_group;
            Group replayGroup = ViewBindings.findChildViewById(rootView, id);
            if (replayGroup == null) {
                break missingId;
            }

            id = R.id.replay_title;
            TextView replayTitle = ViewBindings.findChildViewById(rootView, id);
            if (replayTitle == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.ticket_bg;
            View ticketBg = ViewBindings.findChildViewById(rootView, id);
            if (ticketBg == null) {
                break missingId;
            }

            id = R.id.ticket_no;
            TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
            if (ticketNo == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new FragmentTicketDetailsBinding((ConstraintLayout) rootView, closeBtn, comment,
                    replay, replayBg, replayGroup, replayTitle, status, ticketBg, ticketNo, time,
                    title, type);
        }
        // Converts the integer held in id into its full resource name, so the message shows the
        // layout id (such as one ending in id/ticket_no) rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
