/*
 * Shows a list of strings as plain text rows, with no click handling. onCreateViewHolder inflates
 * a row layout and MyViewHolder finds its content text view once. onBindViewHolder copies the
 * string at the position into that view.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
public final class PlusAdapter extends RecyclerView.Adapter<PlusAdapter.MyViewHolder> {
    /**
     * No constructor sets these fields, so assign both context and items before attaching the
     * adapter: getItemCount reads items and onCreateViewHolder inflates through context.
     */
    public Context context;
    public ArrayList<String> items;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_plus, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R…m_rv_plus, parent, false)");
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PlusAdapter.MyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getContent().setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the field on each call, so assigning a new list takes effect after a notify call.
        return items.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView content;

        public MyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv_content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_content)");
            this.content = (TextView) findViewById;
        }

        public final TextView getContent() {
            return this.content;
        }
    }
}
