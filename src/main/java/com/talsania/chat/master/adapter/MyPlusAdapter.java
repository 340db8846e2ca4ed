/*
 * Builds a page from a list of PlusModel entries: the first position becomes a header, the last a
 * footer, and each position between them a row with title, description and icon. getItemViewType
 * maps each position to one of these three types, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder fills the rows or wires the footer's two clickable areas.
 * The footer forwards taps to two no-argument callbacks set through setOnChangeClickListener and
 * setOnPrivacyClickListener. The entries at the header and footer positions take up slots, but
 * their contents are not displayed.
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
import com.talsania.common.model.PlusModel;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class MyPlusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Each entry takes one position, header and footer slots included, so n entries give n − 2
     * privilege rows when n is at least 2.
     */
    public final ArrayList<PlusModel> items;
    public static final Companion Companion = new Companion(null);

    public MyPlusAdapter(Context mContext, ArrayList<PlusModel> mData) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.context = mContext;
        this.items = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType: 0 is the header, 1 the footer, and default handles
        // 2 (and any other value) as a privilege row.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_rv_my_plus_head, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…plus_head, parent, false)");
                return new HeadViewHolder(view);
            case 1:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_rv_my_plus_foot, parent, false);
                Intrinsics.checkNotNullExpressionValue(view2, "from(mContext).inflate(R…plus_foot, parent, false)");
                return new FootViewHolder(view2);
            default:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_rv_my_plus, parent, false);
                Intrinsics.checkNotNullExpressionValue(view3, "from(mContext).inflate(R…v_my_plus, parent, false)");
                return new PrivilegesViewHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Fetched before the holder type is checked, so every bound position must exist in items,
        // even for the header and footer, which ignore the model.
        PlusModel plusModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(plusModel, "mData[position]");
        // Dispatch is on the holder class; HeadViewHolder matches neither branch, so nothing is
        // bound into the header.
        if (holder instanceof PrivilegesViewHolder) {
            TextView title = ((PrivilegesViewHolder) holder).getTitle();
            title.setText(plusModel.getTitle());
            ((PrivilegesViewHolder) holder).getDescription().setText(plusModel.getDes());
            ((PrivilegesViewHolder) holder).getIcon().setImageDrawable(plusModel.getIcon());
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).getChangeRoot().setOnClickListener(v -> notifyChangeClick(this, v));
            ((FootViewHolder) holder).getPrivacyRoot().setOnClickListener(v -> notifyPrivacyClick(this, v));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 0: head, 1: foot (last item), 2: privilege row
    @Override
    public int getItemViewType(int position) {
        // For five entries, positions 0 to 4 map to 0, 2, 2, 2, 1. Position 0 is tested first, so
        // one entry gives only a header with no footer, and two entries give a header and a footer
        // with no rows.
        return position == 0 ? 0 : position == kotlin.collections.CollectionsKt.getLastIndex(items) ? 1 : 2;
    }

    /**
     * Null until setOnChangeClickListener is called; notifyChangeClick skips the call while it is
     * null.
     */
    public Function0<Unit> onChangeClickListener;
    public static final void notifyChangeClick(MyPlusAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function0<Unit> function0 = adapter.onChangeClickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * 点击回调
     */
    public final void setOnChangeClickListener(Function0<Unit> function0) {
        onChangeClickListener = function0;
    }

    /**
     * Null until setOnPrivacyClickListener is called; notifyPrivacyClick skips the call while it
     * is null.
     */
    public Function0<Unit> onPrivacyClickListener;
    public static final void notifyPrivacyClick(MyPlusAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function0<Unit> function0 = adapter.onPrivacyClickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setOnPrivacyClickListener(Function0<Unit> function0) {
        onPrivacyClickListener = function0;
    }


    public final class PrivilegesViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final ImageView icon;

        public PrivilegesViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_des);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_des)");
            this.description = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_icon)");
            this.icon = (ImageView) findViewById3;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getDescription() {
            return this.description;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

    }

    public final class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as plain Views with no cast, so root_change and root_privacy may be any view type
         * in the footer layout.
         */
        public final View changeRoot;
        public final View privacyRoot;


        public FootViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.root_change);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.root_change)");
            this.changeRoot = findViewById;
            View findViewById2 = view.findViewById(R.id.root_privacy);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.root_privacy)");
            this.privacyRoot = findViewById2;
        }

        public final View getChangeRoot() {
            return this.changeRoot;
        }

        public final View getPrivacyRoot() {
            return this.privacyRoot;
        }
    }

    /**
     * Inflated only for position 0 and holds no bound views.
     */
    public final class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * Holds no members. The constructor taking DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
