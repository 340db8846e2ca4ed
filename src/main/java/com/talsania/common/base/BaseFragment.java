/*
 * Base fragment for view binding. onCreateView asks the subclass for a fresh binding, stores it
 * and returns its root, and onViewCreated then calls initView. Both lifecycle steps log the
 * concrete class name through AppLogger. getBinding throws until onCreateView has stored a
 * binding, and each new view replaces the previous binding.
 */
package com.talsania.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.AppLogger;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseFragment <V extends ViewBinding> extends Fragment {
    public V binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new binding is created every time the view is created, for example when the fragment
        // comes back from the back stack.
        setBinding(createBinding(inflater, container));

        AppLogger logger = AppLogger.INSTANCE;
        logger.log(getClass().getSimpleName() + " onCreateView");

        return getBinding().getRoot();
    }

    public abstract V createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppLogger logger = AppLogger.INSTANCE;
        logger.log(getClass().getSimpleName() + " onViewCreated");

        initView();
    }

    public abstract void initView();

    public final V getBinding() {
        V v = this.binding;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setBinding(V v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        this.binding = v;
    }

    public final void setEditText(@NonNull EditText edit, @NonNull String content) {
        Intrinsics.checkNotNullParameter(edit, "edit");
        Intrinsics.checkNotNullParameter(content, "content");

        // Sets the text, then moves the cursor to its end; for example, "abc" gives selection 3.
        edit.setText(content);
        try {
            // setSelection can throw when the stored text is shorter than content, such as after
            // an input filter trimmed it. The cursor is then left where setText put it.
            edit.setSelection(content.length());
        } catch (Exception e) {
        }
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used to close the keyboard; a null decor view makes the
        // check below throw.
        View v = requireActivity().getWindow().peekDecorView();
        Intrinsics.checkNotNullExpressionValue(v, "requireActivity().window.peekDecorView()");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
