package com.renrotix.v4.mcore.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
    /**
     * [MRecyclerViewAdapter] fills a row through [bind] (entity).
     */
    interface Binder<T> {
        fun bind(entity: T)
        fun bind(entity: T, position: Int)
    }
}
