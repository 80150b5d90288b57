/*
 * Supplies a RecyclerView adapter that shows string pairs as rows, with the first element as title
 * and the second as value. getAdapter builds an anonymous MRecyclerViewAdapter that starts with no
 * entities and gives every view type the same row layout. It wraps each inflated row in a
 * PairViewHolder, whose bind writes the pair into the row's tvTitle and tvValue views.
 */
package com.renrotix.mmodules.profile.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.profile.R
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import kotlin.Pair
import kotlin.collections.emptyList

class PairAdapter {

    fun getAdapter(): MRecyclerViewAdapter<Pair<String,String>> {

        return object: MRecyclerViewAdapter<Pair<String,String>>(
            entities = emptyList()
        ) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_profile_key_value
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder  = PairViewHolder(view)

        }

    }

    /**
     * Being inner, each holder keeps a reference to the PairAdapter that created it.
     */
    inner class PairViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<Pair<String, String>> {

        override fun bind(entity: Pair<String, String>) {

            // Seteo titulo y valor
            rowView.findViewById<TextView>(R.id.tvTitle).text = entity.first
            rowView.findViewById<TextView>(R.id.tvValue).text = entity.second

        }

        override fun bind(entity: Pair<String, String>, position: Int) {
            return
        }
    }
}
