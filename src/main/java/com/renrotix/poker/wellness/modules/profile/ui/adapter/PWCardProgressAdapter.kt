/*
 * Builds a RecyclerView adapter for card-progress rows. Each row tints a colour swatch with the
 * entry's colour and shows its total as text. The adapter starts with an empty list. Every
 * position uses the same layout and is bound by PWCardProgressViewHolder, which looks up the row's
 * views once when it is created.
 */
package com.renrotix.poker.wellness.modules.profile.ui.adapter

import android.view.View

import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.poker.wellness.common.data.card.PWCardProgress
import com.renrotix.poker.wellness.modules.profile.R
import com.renrotix.poker.wellness.modules.profile.databinding.RowPwCardProgressBinding
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PWCardProgressAdapter {
    fun getAdapter(): MRecyclerViewAdapter<PWCardProgress> = object : MRecyclerViewAdapter<PWCardProgress>(emptyList()) {
        override fun getLayoutId(position: Int): Int = R.layout.row_pw_card_progress
        override fun getViewHolder(view: View, position: Int): RecyclerView.ViewHolder = PWCardProgressViewHolder(view)
    }

    inner class PWCardProgressViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<PWCardProgress> {
        private val binding = RowPwCardProgressBinding.bind(rowView)

        override fun bind(entity: PWCardProgress, position: Int) {}

        override fun bind(entity: PWCardProgress) {
            // The colour is first passed through mValidColor with the row's context. SRC_IN keeps
            // the background's shape and fills it with that colour.
            binding.flColor.background.mColorFilter(entity.color.mValidColor(rowView.context), BlendModeCompat.SRC_IN)

            // The number is shown as plain decimal text, for example 12 becomes "12".
            binding.tvAmount.text = entity.total.toString()
        }
    }
}
