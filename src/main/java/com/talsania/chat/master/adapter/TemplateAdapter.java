/*
 * Lists template texts and reports which one was tapped, by index. onCreateViewHolder inflates a
 * row layout, and TemplateViewHolder finds its content text and root view once. onBindViewHolder
 * sets the text from the TemplateItem at the position and puts a click listener on the root view.
 * Taps go through notifyItemClick to the callback set with setOnItemClickListener and are dropped
 * while none is set.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.TemplateItem;

public final class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    public final Context context;
    /**
     * Accepts any List and keeps it by reference, so the caller's changes show after the adapter
     * is notified.
     */
    public final List<TemplateItem> items;

    public TemplateAdapter(Context context, List<TemplateItem> mData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = context;
        this.items = mData;
    }

    @Override
    public TemplateAdapter.TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_template, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…_template, parent, false)");
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateAdapter.TemplateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TemplateItem templateItem = items.get(position);
        holder.getContent().setText(templateItem.getContent());
        // The index given to the callback is the position at this holder's last bind, so after the
        // list changes, rows must be rebound for the index to match.
        holder.getRoot().setOnClickListener(v -> notifyItemClick(this, position, v));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null until setOnItemClickListener runs; while it is null, notifyItemClick does nothing.
     */
    public Function1<? super Integer, Unit> onItemClickListener;
    public static final void notifyItemClick(TemplateAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<? super Integer, Unit> function1 = adapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(position);
        }
    }

    /**
     * 点击回调
     */
    public final void setOnItemClickListener(Function1<? super Integer, Unit> function1) {
        // Replaces any earlier callback; passing null stops click reporting.
        onItemClickListener = function1;
    }


    public final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;
        /**
         * Target of the click listener, found by the id root in the row layout.
         */
        public final View root;

        public TemplateViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv_content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_content)");
            this.content = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.root);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.root)");
            this.root = findViewById2;
        }

        public final View getRoot() {
            return this.root;
        }

        public final TextView getContent() {
            return this.content;
        }

    }
}
