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

import fc.b0_2;
import fc.g_2;
import fc.h_2;

import java.util.ArrayList;

import r7.c_2;

import rc.l_2;

import sc.n_2;
import sc.o_2;

/**
 * Shows a list of strings. Tapping one reports it to the item listener and closes the popup; the
 * cancel icon just closes it.
 */
public final class ItemSuggestionPopup extends FullScreenPopupView {
    public final Context context;
    public RecyclerView recyclerView;
    public ItemSuggestionPopAdapter adapter;
    public ImageView ivCancel;
    public l_2<? super String, b0_2> itemClickListener;
    public final g_2 mDataLazy;

    public static final class Builder {
        public final ItemSuggestionPopup popup;

        public Builder(Context context) {
            n_2.h(context, "context");
            this.popup = new ItemSuggestionPopup(context);
        }

        public final ItemSuggestionPopup build() {
            return popup;
        }

        /**
         * Clears and refills the popup's list in place rather than replacing it. Duplicates in the
         * input are kept, and an empty input leaves the list empty.
         */
        public final Builder setData(ArrayList<String> arrayList) {
            n_2.h(arrayList, "data");
            getDataList(popup).clear();
            getDataList(popup).addAll(arrayList);
            return this;
        }

        public final Builder setItemClickListener(l_2<? super String, b0_2> block) {
            n_2.h(block, "block");
            ItemSuggestionPopup.setItemClickListener(popup, block);
            return this;
        }
    }

    public ItemSuggestionPopup(Context context) {
        super(context);
        n_2.h(context, "mContext");
        this.context = context;
        // The list starts out empty, as supplied by EmptyListFactory.
        this.mDataLazy = h_2.b(EmptyListFactory.INSTANCE);
    }

    public static final ArrayList getDataList(ItemSuggestionPopup popup) {
        return popup.getMData();
    }

    public static final l_2 getItemClickListener(ItemSuggestionPopup popup) {
        return popup.itemClickListener;
    }

    public static final void setItemClickListener(ItemSuggestionPopup popup, l_2 listener) {
        popup.itemClickListener = listener;
    }

    public static final void onCancelClick(ItemSuggestionPopup itemSuggestionPopup, View view) {
        n_2.h(itemSuggestionPopup, "this$0");
        itemSuggestionPopup.l();
    }

    private final ArrayList<String> getMData() {
        return (ArrayList) mDataLazy.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return 2131558706;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View findViewById = findViewById(R.id.recyclerView);
        n_2.g(findViewById, "findViewById(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.iv_cancel);
        n_2.g(findViewById2, "findViewById(R.id.iv_cancel)");
        ImageView imageView = (ImageView) findViewById2;
        this.ivCancel = imageView;
        if (imageView == null) {
            n_2.y("ivCancel");
            imageView = null;
        }
        imageView.setOnClickListener(view -> onCancelClick(this, view));
        // The adapter gets its list through getMData, the same accessor that setData fills through
        // getDataList.
        this.adapter = new ItemSuggestionPopAdapter(context, getMData());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            n_2.y("recyclerView");
            recyclerView = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            n_2.y("recyclerView");
            recyclerView2 = null;
        }
        ItemSuggestionPopAdapter itemSuggestionPopAdapter = this.adapter;
        if (itemSuggestionPopAdapter == null) {
            n_2.y("mAdapter");
            itemSuggestionPopAdapter = null;
        }
        recyclerView2.setAdapter(itemSuggestionPopAdapter);
        ItemSuggestionPopAdapter itemSuggestionPopAdapter2 = this.adapter;
        if (itemSuggestionPopAdapter2 == null) {
            n_2.y("mAdapter");
            itemSuggestionPopAdapter2 = null;
        }
        // Passes the clicked item to the listener, then closes the popup.
        final class OnItemClick extends o_2 implements l_2 {
            OnItemClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The argument is cast to Number and used as an int index. Any other type throws
                // ClassCastException.
                invoke(((Number) obj).intValue());
                return b0_2.a;
            }

            public final void invoke(int i) {
                l_2 itemClickListener = ItemSuggestionPopup.getItemClickListener(ItemSuggestionPopup.this);
                if (itemClickListener != null) {
                    // The index must fall within the data list, or get throws
                    // IndexOutOfBoundsException.
                    Object item = ItemSuggestionPopup.getDataList(ItemSuggestionPopup.this).get(i);
                    n_2.g(item, "mData[it]");
                    itemClickListener.invoke(item);
                }
                // The popup closes even when no item listener is set.
                ItemSuggestionPopup.this.l();
            }
        }
        itemSuggestionPopAdapter2.setOnItemClickListener(new OnItemClick());
    }

    public final void show() {
        new o7.a_2.a_3(context)
                .d(c_2.ScaleAlphaFromCenter)
                .c(ContextCompat.getColor(getContext(), 2131100396))
                .a(this)
                .C();
    }
}
