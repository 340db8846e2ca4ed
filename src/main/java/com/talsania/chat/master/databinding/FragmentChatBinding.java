/*
 * Wraps the fragment_chat layout in an object with final references to eleven views. These are the
 * input field and its container, three image buttons, two lists, two frame containers, and two
 * text views. inflate creates the tree and passes the root to bind. bind looks up every child in a
 * fixed order and builds the object only if all are found. Otherwise it throws a
 * NullPointerException naming the first absent id. The holder keeps no state beyond these
 * references, so it stays tied to the view tree it was bound from.
 */
package com.talsania.chat.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.chat.master.R;

/**
 * Binding for fragment_chat: the message list, the command list over it, the input row and
 * its buttons, the stop button, the ad area and the new-chat guide.
 */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edit;

    /**
     * A second ConstraintLayout nested inside the root, separate from the rootView that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout editRoot;

    /**
     * Typed as TextView, not as a layout, so it has no child views to bind.
     */
    @NonNull
    public final TextView guideRoot;

    @NonNull
    public final AppCompatImageView ivNewChat;

    @NonNull
    public final AppCompatImageView ivSend;

    @NonNull
    public final AppCompatImageView ivSpeak;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewCommand;

    @NonNull
    public final FrameLayout rootAd;

    @NonNull
    public final FrameLayout rootCommand;

    @NonNull
    public final TextView stop;

    /**
     * Takes twelve parameters, three of them AppCompatImageView, two RecyclerView and two
     * FrameLayout. Arguments of the same type can be swapped without a compile error, so the order
     * must keep matching the call in bind.
     */
    private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edit,
            @NonNull ConstraintLayout editRoot, @NonNull TextView guideRoot,
            @NonNull AppCompatImageView ivNewChat, @NonNull AppCompatImageView ivSend,
            @NonNull AppCompatImageView ivSpeak, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewCommand, @NonNull FrameLayout rootAd,
            @NonNull FrameLayout rootCommand, @NonNull TextView stop) {
        this.rootView = rootView;
        this.edit = edit;
        this.editRoot = editRoot;
        this.guideRoot = guideRoot;
        this.ivNewChat = ivNewChat;
        this.ivSend = ivSend;
        this.ivSpeak = ivSpeak;
        this.recyclerView = recyclerView;
        this.recyclerViewCommand = recyclerViewCommand;
        this.rootAd = rootAd;
        this.rootCommand = rootCommand;
        this.stop = stop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached. A fragment's
        // onCreateView can return it as is.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached for the parent's layout params. It is added to parent only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The first view that cannot be found breaks out of this block, skipping the constructor
        // and falling through to the throw below.
        missingId: {
            // Lookups follow this order, so when several ids are missing only the earliest one
            // here appears in the exception.
            id = R.id.edit;
            AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.edit_root;
            ConstraintLayout editRoot = ViewBindings.findChildViewById(rootView, id);
            if (editRoot == null) {
                break missingId;
            }

            id = R.id.guide_root;
            TextView guideRoot = ViewBindings.findChildViewById(rootView, id);
            if (guideRoot == null) {
                break missingId;
            }

            id = R.id.iv_new_chat;
            AppCompatImageView ivNewChat = ViewBindings.findChildViewById(rootView, id);
            if (ivNewChat == null) {
                break missingId;
            }

            id = R.id.iv_send;
            AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.iv_speak;
            AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeak == null) {
                break missingId;
            }

            // recyclerView and recyclerView_command are both RecyclerView, so only the id keeps
            // them apart. Exchanging the two ids would compile and bind each list field to the
            // other's view.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_command;
            RecyclerView recyclerViewCommand = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCommand == null) {
                break missingId;
            }

            // rootAd and rootCommand are both FrameLayout. A view with either id but of another
            // type fails with ClassCastException at the assignment, not with the missing-view
            // exception.
            id = R.id.root_ad;
            FrameLayout rootAd = ViewBindings.findChildViewById(rootView, id);
            if (rootAd == null) {
                break missingId;
            }

            id = R.id.root_command;
            FrameLayout rootCommand = ViewBindings.findChildViewById(rootView, id);
            if (rootCommand == null) {
                break missingId;
            }

            id = R.id.stop;
            TextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentChatBinding((ConstraintLayout) rootView, edit, editRoot, guideRoot,
                    ivNewChat, ivSend, ivSpeak, recyclerView, recyclerViewCommand, rootAd,
                    rootCommand, stop);
        }
        // Example: if only stop is absent, the ten earlier lookups succeed and id is R.id.stop
        // when the block exits, so the message names stop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
