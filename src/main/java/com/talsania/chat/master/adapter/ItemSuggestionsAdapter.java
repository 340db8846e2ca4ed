package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.ItemSuggestionsModel;

import fc.b0_2;

import java.util.ArrayList;

import rc.l_2;

import sc.n_2;

/**
 * Adapter for suggestion rows whose text comes from a string resource held by each model, not from
 * a plain string. The caller's list is kept by reference.
 */
public final class ItemSuggestionsAdapter extends RecyclerView.Adapter<ItemSuggestionsAdapter.MyViewHolder> {
    public final Context context;

    public final ArrayList<ItemSuggestionsModel> items;

    public ItemSuggestionsAdapter(Context mContext, ArrayList<ItemSuggestionsModel> mData) {
        n_2.h(mContext, "mContext");
        n_2.h(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        n_2.h(parent, "parent");
        View view = LayoutInflater.from(context).inflate(2131558521, parent, false);
        n_2.g(view, "from(mContext).inflate(R…ggestions, parent, false)");
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemSuggestionsAdapter.MyViewHolder holder, int position) {
        n_2.h(holder, "holder");
        ItemSuggestionsModel model = items.get(position);
        n_2.g(model, "mData[position]");
        ItemSuggestionsModel itemSuggestionsModel = model;
        // getKeywordRes must be a valid string resource id for this context, otherwise getString
        // throws Resources.NotFoundException.
        holder.getTitle().setText(context.getString(itemSuggestionsModel.getKeywordRes()));
        // The whole row is clickable. The index is the position at bind time, so list changes need
        // a notify to keep it current.
        holder.itemView.setOnClickListener(v -> notifyItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public l_2<? super Integer, b0_2> onItemClickListener;
    public static final void notifyItemClick(ItemSuggestionsAdapter adapter, int position, View v) {
        n_2.h(adapter, "this$0");
        // The listener is read at click time, so setting it after binding still takes effect.
        l_2<? super Integer, b0_2> function1 = adapter.onItemClickListener;
        // With no listener set, a click does nothing.
        if (function1 != null) {
            function1.invoke(position);
        }
    }

    public final void setOnItemClickListener(l_2<? super Integer, b0_2> function1) {
        onItemClickListener = function1;
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public MyViewHolder(View view) {
            super(view);
            n_2.h(view, "view");
            View findViewById = view.findViewById(R.id.tv_title);
            n_2.g(findViewById, "view.findViewById(R.id.tv_title)");
            this.title = (TextView) findViewById;
        }

        public final TextView getTitle() {
            return this.title;
        }

    }
}
