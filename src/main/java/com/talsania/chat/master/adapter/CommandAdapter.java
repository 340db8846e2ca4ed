/*
 * RecyclerView adapter that shows a list of CommandModel items. Each row has a keyword and an icon
 * that shows only when the item has a value. A click on a row's root view reports that row's
 * position through an optional Kotlin function set with setOnItemClickListener. Nothing happens
 * while no function is set.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.chat.master.R;
import com.talsania.common.model.CommandModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommandAdapter extends RecyclerView.Adapter<CommandAdapter.CommandViewHolder> {

	public final Context context;
	/**
	 * The caller's list itself is stored, not a copy, so the adapter must be notified after the
	 * caller changes it.
	 */
	public final ArrayList<CommandModel> data;
	@Nullable
	public Function1<? super Integer, Unit> onItemClickListener;

	public CommandAdapter(@NotNull final Context mContext,
			@NotNull final ArrayList<CommandModel> mData) {
		super();
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		Intrinsics.checkNotNullParameter(mData, "mData");
		this.context = mContext;
		this.data = mData;
	}

	/**
	 * The row click lambda calls this helper. It reads the listener at click time, so a listener
	 * set after binding still receives clicks.
	 */
	public static final void notifyItemClick(final CommandAdapter adapter, final int position,
			View view) {
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		final Function1<? super Integer, Unit> onItemClickListener = adapter.onItemClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.invoke(position);
		}
	}

	@NotNull
	@Override
	public CommandAdapter.CommandViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
			final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row itself.
		final View v = LayoutInflater.from(this.context)
				.inflate(R.layout.item_rv_command, parent, false);
		Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026v_command, parent, false)");
		return new CommandAdapter.CommandViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NotNull final CommandAdapter.CommandViewHolder holder,
			final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final CommandModel commandModel = data.get(position);
		Intrinsics.checkNotNullExpressionValue(commandModel, "mData[position]");
		// The icon is hidden when the value is null or empty.
		final int visibility = TextUtils.isEmpty(commandModel.getValue()) ? View.GONE : View.VISIBLE;
		holder.getIcon().setVisibility(visibility);
		holder.getKeyword().setText(commandModel.getKeyword());
		// The position captured here is the one from bind time. A row that moves without being
		// rebound reports its old position.
		holder.getContainer().setOnClickListener((view) -> CommandAdapter.notifyItemClick(this, position, view));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public final void setOnItemClickListener(
			final Function1<? super Integer, Unit> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public final class CommandViewHolder extends RecyclerView.ViewHolder {

		public final ImageView icon;
		public final TextView keyword;
		public final View container;

		public CommandViewHolder(@NotNull final View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			// The three views are looked up once per holder and reused on every bind.
			this.icon = (ImageView) view.findViewById(R.id.iv_icon);
			this.keyword = (TextView) view.findViewById(R.id.tv_keyword);
			this.container = view.findViewById(R.id.root);
		}

		public final ImageView getIcon() {
			return this.icon;
		}

		public final TextView getKeyword() {
			return this.keyword;
		}

		public final View getContainer() {
			return this.container;
		}
	}
}
