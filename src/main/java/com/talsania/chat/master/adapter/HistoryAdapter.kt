/*
 * Shows a chat history list whose first row is always an ad slot and every later row is one
 * ChatGroupModel entry. getItemViewType gives position 0 view type 0 and every other position type
 * 1, and onCreateViewHolder uses that type to pick the ad layout or the history layout. setAdView
 * stores an ad view, which the next bind of row 0 moves into that row's container. When no ad view
 * is set, row 0 is stripped of margins, padding and background. Taps on history rows go to
 * onItemClick as the bound position.
 */
package com.talsania.chat.master.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils
import com.talsania.chat.master.R
import com.talsania.common.model.ChatGroupModel

class HistoryAdapter(
    val context: Context,
    val data: java.util.ArrayList<ChatGroupModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun setLayoutMargins(layout: FrameLayout, left: Int, top: Int, right: Int, bottom: Int) {
        // The copy constructor keeps the current width and height, so only the margins change.
        val params = FrameLayout.LayoutParams(layout.layoutParams)
        params.setMargins(left, top, right, bottom)
        layout.layoutParams = params
    }

    fun setLayoutPadding(layout: FrameLayout, left: Int, top: Int, right: Int, bottom: Int) {
        layout.setPadding(left, top, right, bottom)
    }

    /**
     * Stays null until the host sets it; taps are dropped while it is null.
     */
    var onItemClick : ((Int) -> Unit)? = null
    private var adView: View? = null
    fun setAdView(view: View) {
        adView = view
        // Rebinds row 0 so the newly stored view is attached; only the latest view is kept.
        notifyItemChanged(0)
    }

    /**
     * Row 0 counts as one of data.size rows, so data[0] is shown as the ad slot rather than as a
     * history row.
     */
    override fun getItemCount() = data.size
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read before the holder type is checked, so it is also read at position 0.
        val item = data[position]
        if (holder is HistoryViewHolder) {
            holder.contentText.text = item.lastItemData
            // Joins the formatted time, six spaces, the entry's itemSize and the localized message
            // word; with itemSize 5 this reads "<time>      5 <message>".
            holder.timeText.text = DateUtils.formatTime(item.laseItemTime) + "      " + item.itemSize + " " + context.getString(R.string.message)
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, so the index passed on is the
                // one from that bind.
                onItemClick?.invoke(position)
            }
        } else if (holder is AdViewHolder) {
            val view = adView
            if (view == null) {
                // With no ad, zero padding, margins and background make the empty slot take up as
                // little space as its layout allows.
                setLayoutPadding(holder.container, 0, 0, 0, 0)
                setLayoutMargins(holder.container, 0, 0, 0, 0)
                holder.container.background = null
            } else {
                // Old children are removed before adding, so a rebind never stacks the ad twice, and
                // the ad view leaves an older container it may still sit in.
                try {
                    // Sets 16dp side margins, no top margin and a 12dp bottom margin around the ad
                    // card.
                    setLayoutMargins(
                        holder.container,
                        context.resources.getDimensionPixelSize(com.talsania.common.R.dimen.dp_16), 0,
                        context.resources.getDimensionPixelSize(com.talsania.common.R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(com.talsania.common.R.dimen.dp_12)
                    )
                    (holder.container).removeAllViews()
                    (view.parent as? ViewGroup)?.removeView(view)
                    (holder.container).addView(view)
                    (holder.container).setBackgroundResource(R.drawable.history_ad_bg)
                    // Padding is applied after the background is set, giving 16dp of inner space
                    // on every side.
                    setLayoutPadding(
                        holder.container,
                        context.resources.getDimensionPixelSize(com.talsania.common.R.dimen.dp_16), context.resources.getDimensionPixelSize(
                            com.talsania.common.R.dimen.dp_16), context.resources.getDimensionPixelSize(
                            com.talsania.common.R.dimen.dp_16), context.resources.getDimensionPixelSize(
                            com.talsania.common.R.dimen.dp_16)
                    )
                } catch (e: Exception) {
                    // Failures while attaching the ad view are ignored
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0, which only position 0 gets, selects the ad layout.
        return if (viewType == 0) {
            AdViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_rv_history_ad,
                    parent,
                    false
                )
            )
        } else {
            HistoryViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_rv_history,
                    parent,
                    false
                )
            )
        }
    }


    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val contentText: TextView = view.findViewById(R.id.tv_content)
        val timeText: TextView = view.findViewById(R.id.tv_time)
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = itemView.findViewById(R.id.ad_container)
    }

    companion object
}
