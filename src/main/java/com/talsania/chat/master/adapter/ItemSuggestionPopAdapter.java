/*
 * Shows a list of plain strings as rows in a suggestion pop-up and reports taps by index.
 * onCreateViewHolder inflates a row layout, and MyViewHolder finds its text and divider views
 * once. onBindViewHolder then fills a recycled holder from the items list and installs a click
 * listener that passes the bound position to the callback set with setOnItemClickListener. Taps
 * made before a callback is set do nothing. With three items, rows 0 and 1 show their divider and
 * row 2 hides it, because 2 is the list's last index.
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
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ItemSuggestionPopAdapter extends RecyclerView.Adapter<ItemSuggestionPopAdapter.MyViewHolder> {

    public final Context context;

    /**
     * Kept by reference, not copied, so the caller's later edits to this list appear once the
     * RecyclerView is notified.
     */
    public final ArrayList<String> items;

    public ItemSuggestionPopAdapter(Context mContext, ArrayList<String> mData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_item_suggestion_pop, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…stion_pop, parent, false)");
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemSuggestionPopAdapter.MyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTv().setText(items.get(position));
        // The listener captures the position at bind time, so the callback gets the index from
        // this holder's latest bind.
        holder.itemView.setOnClickListener(v -> notifyItemClick(this, position, v));
        // the divider line is hidden on the last item
        holder.getLine().setVisibility(position == kotlin.collections.CollectionsKt.getLastIndex(items) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null until a callback is registered; notifyItemClick skips the call while it stays null.
     */
    public Function1<? super Integer, Unit> onItemClickListener;

    public static final void notifyItemClick(ItemSuggestionPopAdapter adapter, int position, View v) {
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
        this.onItemClickListener = function1;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv;
        public final TextView line;

        public MyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv)");
            this.tv = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.line);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.line)");
            // The divider is cast to TextView, so the layout's line view must be a TextView or
            // this constructor throws ClassCastException.
            this.line = (TextView) findViewById2;
        }

        public final TextView getTv() {
            return this.tv;
        }

        public final TextView getLine() {
            return this.line;
        }

    }
}
