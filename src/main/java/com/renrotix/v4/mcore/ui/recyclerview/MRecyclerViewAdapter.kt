/*
 * Subclasses name a layout and a holder for each view type. The adapter inflates the layout,
 * creates the holder and binds items by position, keeping the list by reference.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Each view holder made by [getViewHolder] must be an [MViewHolder.Binder] of [T].
 */
abstract class MRecyclerViewAdapter<T>(private var entities: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(items: Collection<T>) : this(items.toList())

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    fun update(list: List<T>) {
        // Replaces the list reference, then redraws every row; later changes to the passed list
        // show only after another notify.
        entities = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false), viewType)

    /**
     * Only bind(entity) is called here; a holder that is not a Binder throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MViewHolder.Binder<T>).bind(entities[position])
    }

    override fun getItemCount(): Int = entities.size
}
