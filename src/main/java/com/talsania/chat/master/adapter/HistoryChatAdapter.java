/*
 * RecyclerView adapter for a chat history list that mixes sent and received messages. Each
 * ChatModel's type becomes its view type, and onCreateViewHolder turns that into a sent or
 * received row. onBindViewHolder renders the message text through RichTextHelper. Received rows
 * add a copy control that puts the message text on the clipboard, and an empty listener swallows
 * taps on any row.
 */
package com.talsania.chat.master.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.ChatModel;

import common.ClipboardHelper;
import app.core.RichTextHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HistoryChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * The list is held by reference; each item's getType decides its row layout.
     */
    public final List<ChatModel> data;

    public HistoryChatAdapter(@NotNull Activity mContext, @NotNull List<ChatModel> mData) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        activity = mContext;
        data = mData;
    }

    /**
     * This handler is empty on purpose.
     */
    public static final void ignoreClick(View view) {
    }

    /**
     * This copies the model's text, using the adapter's activity as the context. The model is the
     * one captured when the row was bound.
     */
    public static final void copyMessage(HistoryChatAdapter adapter, ChatModel chatModel, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(chatModel, "$chatModel");
        ClipboardHelper.INSTANCE.copy(adapter.activity, chatModel.getData());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the model's type lets RecyclerView keep separate pools of sent and received
        // holders.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChatModel chatModel = data.get(position);
        // Setting even an empty listener makes the row clickable, so taps on it are consumed.
        holder.itemView.setOnClickListener((view) -> ignoreClick(view));
        // The holder class, not the model type, picks the branch. Both branches render the text
        // the same way; only received rows get a copy listener.
        if (holder instanceof SendViewHolder) {
            RichTextHelper richTextHelper = RichTextHelper.INSTANCE;
            TextView content = ((SendViewHolder)holder).getContent();
            String text = chatModel.getData();
            // A null message is shown as empty text instead of being passed to the renderer.
            if (text == null) {
                text = "";
            }
            richTextHelper.renderInto(content, text);
        } else if (holder instanceof ReceiveViewHolder) {
            ReceiveViewHolder viewHolder = (ReceiveViewHolder)holder;
            // The listener is set again on each bind, so a recycled row always copies the message
            // it currently shows.
            viewHolder.getCopy().setOnClickListener((view) -> copyMessage(this, chatModel, view));
            RichTextHelper richTextHelper = RichTextHelper.INSTANCE;
            TextView content = viewHolder.getContent();
            String text = chatModel.getData();
            if (text == null) {
                text = "";
            }
            richTextHelper.renderInto(content, text);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Type 3 is a received message; every other type uses the sent-message layout.
        switch (viewType) {
            case 2:
                View v = LayoutInflater.from(activity).inflate(R.layout.item_rv_chat_send_history, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026d_history, parent, false)");
                viewHolder = new SendViewHolder(v);
                break;
            case 3:
                v = LayoutInflater.from(activity).inflate(R.layout.item_rv_chat_receive_history, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026e_history, parent, false)");
                viewHolder = new ReceiveViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(activity).inflate(R.layout.item_rv_chat_send_history, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026d_history, parent, false)");
                viewHolder = new SendViewHolder(v);
        }
        return viewHolder;
    }

    public final class ReceiveViewHolder extends RecyclerView.ViewHolder {

        public final TextView content;
        public final TextView copy;

        public ReceiveViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View contentView = view.findViewById(R.id.tv_content);
            // If tv_content or tv_copy is missing, this throws when the holder is created, not
            // later in bind.
            Intrinsics.checkNotNullExpressionValue(contentView, "view.findViewById(R.id.tv_content)");
            content = (TextView)contentView;
            View copyView = view.findViewById(R.id.tv_copy);
            Intrinsics.checkNotNullExpressionValue(copyView, "view.findViewById(R.id.tv_copy)");
            copy = (TextView)copyView;
        }

        public final TextView getContent() {
            return this.content;
        }

        public final TextView getCopy() {
            return this.copy;
        }
    }

    public final class SendViewHolder extends RecyclerView.ViewHolder {

        public final TextView content;

        public SendViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View contentView = view.findViewById(R.id.tv_content);
            // This throws at creation if the layout lacks tv_content.
            Intrinsics.checkNotNullExpressionValue(contentView, "view.findViewById(R.id.tv_content)");
            content = (TextView)contentView;
        }

        public final TextView getContent() {
            return this.content;
        }
    }
}
