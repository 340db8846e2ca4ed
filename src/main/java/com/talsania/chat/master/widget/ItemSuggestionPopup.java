/*
 * Shows a full-screen list of suggestion strings and hands the tapped string to an optional
 * one-argument listener. The Builder copies the strings into a lazily created list owned by the
 * popup. onCreate() passes that same list object to an ItemSuggestionPopAdapter inside a vertical
 * RecyclerView, and registers a position callback that looks up the string and closes the popup.
 * The close image dismisses without calling the listener. showPopup() displays this instance
 * through XPopup.
 */
package com.talsania.chat.master.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.chat.master.adapter.ItemSuggestionPopAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;

import com.lxj.xpopup.enums.PopupAnimation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ItemSuggestionPopup extends FullScreenPopupView {
    public final Context context;
    /**
     * The view and adapter fields are null until onCreate() assigns them.
     */
    public RecyclerView recyclerView;
    public ItemSuggestionPopAdapter adapter;
    public ImageView ivCancel;
    /**
     * Receives the string at the tapped position. When it is null, a tap only dismisses.
     */
    public Function1<? super String, Unit> itemClickListener;
    /**
     * The list is created on first access by EmptyListFactory, and the same list object is
     * returned afterwards. The Builder fills this object, and the adapter is later given it.
     */
    public final Lazy mDataLazy;

    public static final class Builder {
        public final ItemSuggestionPopup popup;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.popup = new ItemSuggestionPopup(context);
        }

        public final ItemSuggestionPopup build() {
            return popup;
        }

        /**
         * Clears the list and then copies into it, so the popup keeps its own contents rather than
         * the caller's list object. An empty argument leaves the list empty, and a second call
         * replaces the earlier items rather than appending.
         */
        public final Builder setData(ArrayList<String> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "data");
            getDataList(popup).clear();
            getDataList(popup).addAll(arrayList);
            return this;
        }

        /**
         * Goes through the static setter; assigning the public field directly has the same effect.
         */
        public final Builder setItemClickListener(Function1<? super String, Unit> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            ItemSuggestionPopup.setItemClickListener(popup, block);
            return this;
        }
    }

    public ItemSuggestionPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.mDataLazy = LazyKt.lazy(EmptyListFactory.INSTANCE);
    }

    /**
     * These static accessors let the Builder and the inner click class reach the private list and
     * the listener through the popup instance.
     */
    public static final ArrayList getDataList(ItemSuggestionPopup popup) {
        return popup.getMData();
    }

    public static final Function1 getItemClickListener(ItemSuggestionPopup popup) {
        return popup.itemClickListener;
    }

    public static final void setItemClickListener(ItemSuggestionPopup popup, Function1 listener) {
        popup.itemClickListener = listener;
    }

    /**
     * The close image dismisses without passing any item to the listener.
     */
    public static final void onCancelClick(ItemSuggestionPopup itemSuggestionPopup, View view) {
        Intrinsics.checkNotNullParameter(itemSuggestionPopup, "this$0");
        itemSuggestionPopup.dismiss();
    }

    private final ArrayList<String> getMData() {
        return (ArrayList) mDataLazy.getValue();
    }

    /**
     * The layout must contain a RecyclerView with id recyclerView and an ImageView with id
     * iv_cancel, because onCreate() casts both without a type check.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_item_suggestion;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_cancel)");
        ImageView imageView = (ImageView) findViewById2;
        this.ivCancel = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivCancel");
            imageView = null;
        }
        imageView.setOnClickListener(view -> onCancelClick(this, view));
        // Passes the same list instance that getDataList() returns, so the adapter and the click
        // handler index the same strings.
        this.adapter = new ItemSuggestionPopAdapter(context, getMData());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        // A LinearLayoutManager built from the context alone lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView2 = null;
        }
        ItemSuggestionPopAdapter itemSuggestionPopAdapter = this.adapter;
        if (itemSuggestionPopAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            itemSuggestionPopAdapter = null;
        }
        recyclerView2.setAdapter(itemSuggestionPopAdapter);
        ItemSuggestionPopAdapter itemSuggestionPopAdapter2 = this.adapter;
        if (itemSuggestionPopAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            itemSuggestionPopAdapter2 = null;
        }
        // Passes the clicked item to the listener, then closes the popup.
        final class OnItemClick extends Lambda implements Function1 {
            OnItemClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The adapter must pass a Number; it is unboxed to the int position used as the
                // list index.
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                Function1 itemClickListener = ItemSuggestionPopup.getItemClickListener(ItemSuggestionPopup.this);
                if (itemClickListener != null) {
                    // The position must be below the list size, or get() throws. For example, with
                    // items "a", "b" and "c", a tap at position 1 passes "b". The list is read
                    // only when a listener is set.
                    Object item = ItemSuggestionPopup.getDataList(ItemSuggestionPopup.this).get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "mData[it]");
                    itemClickListener.invoke(item);
                }
                ItemSuggestionPopup.this.dismiss();
            }
        }
        itemSuggestionPopAdapter2.setOnItemClickListener(new OnItemClick());
    }

    /**
     * The popup is shown with XPopup's scale-and-fade animation and the shared navigation bar
     * colour.
     */
    public final void showPopup() {
        new com.lxj.xpopup.XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.talsania.common.R.color.navigation_bar_color))
                .asCustom(this)
                .show();
    }
}
