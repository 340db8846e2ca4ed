/*
 * RecyclerView adapter for GuideModel cards, each with an icon, title, detail text and a button
 * label. Only the button gets a click listener; it reports the card's position to the optional
 * listener. The adapter sets no listener on the rest of the card.
 */
package com.talsania.chat.master.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.common.model.GuideModel;
import com.talsania.chat.master.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {

	public final Context context;
	/**
	 * The list is stored by reference, so the adapter sees later changes to the caller's list once
	 * it is notified.
	 */
	public final ArrayList<GuideModel> data;
	@Nullable
	public Function1<? super Integer, Unit> onItemClickListener;

	public GuideAdapter(@NotNull final Context mContext,
			@NotNull final ArrayList<GuideModel> mData) {
		super();
		Intrinsics.checkNotNullParameter(mContext, "mContext");
		Intrinsics.checkNotNullParameter(mData, "mData");
		this.context = mContext;
		this.data = mData;
	}

	/**
	 * The button's lambda calls this helper. A null listener turns the click into a no-op.
	 */
	public static final void notifyItemClick(final GuideAdapter adapter, final int position,
			View view) {
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		final Function1<? super Integer, Unit> onItemClickListener = adapter.onItemClickListener;
		if (onItemClickListener != null) {
			onItemClickListener.invoke(position);
		}
	}

	@NotNull
	@Override
	public GuideAdapter.GuideViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
			final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final View v = LayoutInflater.from(this.context)
				.inflate(R.layout.item_rv_guide, parent, false);
		Intrinsics.checkNotNullExpressionValue(v, "from(mContext).inflate(R\u2026_rv_guide, parent, false)");
		return new GuideAdapter.GuideViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NotNull final GuideAdapter.GuideViewHolder holder,
			final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final GuideModel guideModel = data.get(position);
		Intrinsics.checkNotNullExpressionValue(guideModel, "mData[position]");
		// getIcon is used as a drawable resource id.
		holder.getImage().setImageResource(guideModel.getIcon());
		holder.getTitle().setText(guideModel.getTitle());
		holder.getDetail().setText(guideModel.getDetail());
		holder.getButton().setText(guideModel.getButtonText());
		// The listener gets the position from bind time, for example 0 for the first card, even if
		// cards are later reordered without a rebind.
		holder.getButton().setOnClickListener((view) -> GuideAdapter.notifyItemClick(this, position, view));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public final void setOnItemClickListener(
			final Function1<? super Integer, Unit> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public final class GuideViewHolder extends RecyclerView.ViewHolder {

		public final ImageView image;
		public final TextView title;
		public final TextView detail;
		public final TextView button;

		public GuideViewHolder(@NotNull final View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			// The button is looked up as a TextView, so a Button or any other TextView subclass in
			// item_rv_guide works here.
			this.image = (ImageView) view.findViewById(R.id.iv_icon);
			this.title = (TextView) view.findViewById(R.id.tv_title);
			this.detail = (TextView) view.findViewById(R.id.tv_detail);
			this.button = (TextView) view.findViewById(R.id.button);
		}

		public final ImageView getImage() {
			return this.image;
		}

		public final TextView getTitle() {
			return this.title;
		}

		public final TextView getDetail() {
			return this.detail;
		}

		public final TextView getButton() {
			return this.button;
		}
	}
}
