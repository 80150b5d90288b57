/*
 * Builds a RecyclerView adapter that lists PWCardApplied entries, one row each showing the entry's
 * translation and its reformatted date. The view holder forwards a tap on a row, together with
 * that row's entity, to the callback passed into getAdapter.
 */
package com.renrotix.poker.wellness.modules.card.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.poker.wellness.common.data.card.PWCardApplied
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.databinding.RowPwCardAppliedBinding
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

internal class PWCardAppliedAdapter {
    /**
     * The adapter starts with an empty list, and every view holder it creates shares the same
     * goToItemView callback.
     */
    fun getAdapter(goToItemView: (PWCardApplied) -> Unit) = object :
        MRecyclerViewAdapter<PWCardApplied>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_pw_card_applied

        override fun getViewHolder(
            view: View,
            viewType: Int
        ): RecyclerView.ViewHolder = PWCardAppliedViewHolder(view, goToItemView)
    }

    inner class PWCardAppliedViewHolder(
        private val rowView: View,
        val goToItemView: (PWCardApplied) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<PWCardApplied> {

        private val binding = RowPwCardAppliedBinding.bind(rowView)

        override fun bind(entity: PWCardApplied) {
            binding.apply {
                tvTitle.setText(entity.translation)
                // Reparses the stored date from year-month-day form into day/month/two-digit-year
                // for display.
                val date = entity.date.mFormatDate("yyyy-MM-dd", "dd/MM/yy")
                tvDate.setText(date)
                // The listener is replaced on each bind, so a recycled row reports the entity it
                // currently shows rather than one it showed earlier.
                rowView.setOnClickListener {
                    goToItemView(entity)
                }
            }
        }

        override fun bind(entity: PWCardApplied, position: Int) {
        }
    }
}
