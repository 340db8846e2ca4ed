/*
 * Shows selectable suggestion items with an icon and a title, draws the selected ones with a
 * different background and text colour, and reports taps by index. onCreateViewHolder inflates a
 * row, and MyViewHolder finds the icon, title and root views once. onBindViewHolder reads the
 * SuggestionItem at the position, sets the icon resource and title, picks the style from
 * isSelected and attaches a click listener to the root view. Selection is read from the items
 * themselves, so the style changes only after the caller updates isSelected and notifies the
 * adapter.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.SuggestionItem;

public final class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.MyViewHolder> {

    public final Context context;
    /**
     * Kept by reference rather than copied.
     */
    public final ArrayList<SuggestionItem> items;

    public SuggestionsAdapter(Context mContext, ArrayList<SuggestionItem> mData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_suggestions, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…ggestions, parent, false)");
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestionsAdapter.MyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SuggestionItem suggestionItem = items.get(position);
        Intrinsics.checkNotNullExpressionValue(suggestionItem, "mData[position]");
        // getIconRes goes to setImageResource, so it must name a drawable resource.
        holder.getIcon().setImageResource(suggestionItem.getIconRes());
        holder.getTitle().setText(suggestionItem.getTitle());
        // selected and unselected backgrounds
        if (suggestionItem.isSelected()) {
            // Background and colour are set together in both branches because holders are
            // recycled. Without the else branch, a row reused from a selected item would keep the
            // selected background and white text.
            holder.getRoot().setBackgroundResource(R.drawable.bg_suggestion_item_select);
            holder.getTitle().setTextColor(Color.WHITE);
        } else {
            holder.getRoot().setBackgroundResource(R.drawable.bg_suggestion_item_normal);
            holder.getTitle().setTextColor(Color.BLACK);
        }
        // The listener sits on the view with id root rather than on itemView, so the tappable area
        // is whatever that view covers in the layout.
        holder.getRoot().setOnClickListener(v -> notifyItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Reads the callback at tap time and ignores the tap while it is null. The position is the one
     * captured at the holder's last bind.
     */
    public static final void notifyItemClick(SuggestionsAdapter adapter, int position, View v) {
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
        onItemClickListener = function1;
    }


    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        /**
         * Carries both the selection background and the click listener.
         */
        public final View root;

        public MyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_icon)");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_title)");
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.root);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.root)");
            this.root = findViewById3;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final View getRoot() {
            return this.root;
        }

    }
}
