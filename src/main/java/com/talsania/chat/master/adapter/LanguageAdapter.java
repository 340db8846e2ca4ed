/*
 * Lists languages, puts a check mark on the selected ones and reports taps by index.
 * onCreateViewHolder inflates a row layout, and LanguageViewHolder finds its name text and check
 * icon once. onBindViewHolder reads the LanguageModel at the position, sets the name, shows or
 * hides the icon from isSelect and installs a click listener. The listener passes the bound
 * position to the callback registered through setOnItemClickListener. Selection lives in the
 * models, so a change to isSelect shows only after the row is rebound, for example after a notify
 * call.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.LanguageModel;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public final Context context;

    /**
     * Used by reference; the caller's later edits appear after a notify call.
     */
    public final ArrayList<LanguageModel> items;

    public LanguageAdapter(Context mContext, ArrayList<LanguageModel> mData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R…_language, parent, false)");
        return new LanguageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageModel languageModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(languageModel, "mData[position]");
        holder.getText().setText(languageModel.getName());
        // Both visibilities are set because holders are recycled. A row reused from a selected
        // language would otherwise keep its check mark. Any number of models may have isSelect
        // true, and each of them shows the icon.
        holder.getCheckIcon().setVisibility(languageModel.isSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> notifyItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Function1<? super Integer, Unit> onItemClickListener;
    /**
     * Looks up the current callback when the tap happens, so a callback set after binding still
     * gets clicks; while it is null the tap is ignored.
     */
    public static final void notifyItemClick(LanguageAdapter adapter, int position, View v) {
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

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final ImageView checkIcon;

        public LanguageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv)");
            this.text = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_yes);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iv_yes)");
            this.checkIcon = (ImageView) findViewById2;
        }

        public final TextView getText() {
            return this.text;
        }

        public final ImageView getCheckIcon() {
            return this.checkIcon;
        }
    }

}
