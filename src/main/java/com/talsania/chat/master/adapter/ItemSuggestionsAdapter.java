/*
 * Shows suggestion models as rows whose titles come from string resources, and reports a tapped
 * row by index. onCreateViewHolder inflates one row layout, and MyViewHolder finds its title view
 * once. onBindViewHolder reads the model at the position, resolves its keyword resource through
 * the stored context and sets a click listener. The listener hands the bound position to the
 * callback stored by setOnItemClickListener and does nothing while no callback is set.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.ItemSuggestionsModel;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ItemSuggestionsAdapter extends RecyclerView.Adapter<ItemSuggestionsAdapter.MyViewHolder> {
    public final Context context;

    /**
     * Kept by reference, so the caller's changes to this list show after a notify call.
     */
    public final ArrayList<ItemSuggestionsModel> items;

    public ItemSuggestionsAdapter(Context mContext, ArrayList<ItemSuggestionsModel> mData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_item_suggestions, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…ggestions, parent, false)");
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemSuggestionsAdapter.MyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemSuggestionsModel itemSuggestionsModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(itemSuggestionsModel, "mData[position]");
        // getKeywordRes goes to Context.getString, so it must be a valid string resource id; an
        // unknown id makes getString throw Resources.NotFoundException.
        holder.getTitle().setText(context.getString(itemSuggestionsModel.getKeywordRes()));
        // A tap anywhere on itemView reports the position captured when this holder was last
        // bound.
        holder.itemView.setOnClickListener(v -> notifyItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and until then notifyItemClick ignores
     * taps.
     */
    public Function1<? super Integer, Unit> onItemClickListener;
    public static final void notifyItemClick(ItemSuggestionsAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<? super Integer, Unit> function1 = adapter.onItemClickListener;
        if (function1 != null) {
            function1.invoke(position);
        }
    }

    /**
     * Replaces any earlier callback; passing null turns click reporting off.
     */
    public final void setOnItemClickListener(Function1<? super Integer, Unit> function1) {
        onItemClickListener = function1;
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public MyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_title)");
            this.title = (TextView) findViewById;
        }

        public final TextView getTitle() {
            return this.title;
        }

    }
}
