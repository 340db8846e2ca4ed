/*
 * RecyclerView adapter that shows ExploreModel items as an icon image and a title. It passes the
 * clicked ExploreModel itself, not its position, to the optional listener. The callback therefore
 * does not depend on where the item sits in the list at click time.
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
import com.talsania.common.model.ExploreModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.MyViewHolder> {

	public final Context context;
	/**
	 * The list is held by reference, so changes to the caller's list need a notify call before
	 * they show.
	 */
	public final ArrayList<ExploreModel> data;
	@Nullable
	public Function1<? super ExploreModel, Unit> onItemClickListener;

	public ExploreAdapter(@NotNull final Context mContext,
			@NotNull final ArrayList<ExploreModel> mData) {
		super();
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		Intrinsics.checkNotNullParameter(mData, "mData");
		this.context = mContext;
		this.data = mData;
	}

	/**
	 * The listener is read when the click happens. With no listener set, the click is ignored.
	 */
	public static final void notifyItemClick(final ExploreAdapter adapter,
			final ExploreModel exploreModel, View it) {
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(exploreModel, "$exploreModel");
		final Function1<? super ExploreModel, Unit> onItemClickListener = adapter.onItemClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.invoke(exploreModel);
		}
	}

	@NotNull
	@Override
	public ExploreAdapter.MyViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
			final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final View v = LayoutInflater.from(this.context)
				.inflate(R.layout.item_rv_explore, parent, false);
		Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026v_explore, parent, false)");
		return new ExploreAdapter.MyViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NotNull final ExploreAdapter.MyViewHolder holder,
			final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final ExploreModel exploreModel = data.get(position);
		Intrinsics.checkNotNullExpressionValue(exploreModel, "mData[position]");
		// getIconRes is used as a drawable resource id, since it goes to setImageResource.
		holder.getIcon().setImageResource(exploreModel.getIconRes());
		holder.getTitle().setText(exploreModel.getTitle());
		// The whole row is clickable. The model captured here stays bound to that row until it is
		// rebound.
		holder.itemView.setOnClickListener((view) -> ExploreAdapter.notifyItemClick(
				this, exploreModel, view));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public final void setOnItemClickListener(
			final Function1<? super ExploreModel, Unit> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public final class MyViewHolder extends RecyclerView.ViewHolder {

		public final ImageView icon;
		public final TextView title;

		public MyViewHolder(@NotNull final View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			// These views are found by id (item_rv_explore). A layout without them leaves the fields null.
			this.icon = (ImageView) view.findViewById(com.talsania.chat.master.R.id.iv_bg);
			this.title = (TextView) view.findViewById(com.talsania.chat.master.R.id.tv_role);
		}

		public final ImageView getIcon() {
			return this.icon;
		}

		public final TextView getTitle() {
			return this.title;
		}
	}
}
