/*
 * Builds the RecyclerView adapter for the list of PWLanguage rows, where each row shows a language
 * name and image and reports taps. getAdapter returns an MRecyclerViewAdapter that inflates
 * row_pw_language and creates a PWLanguageViewHolder, passing along the click callback. The holder
 * fills the title, loads the image with its progress bar, and calls the callback with that row's
 * entity. The bind that takes a position does nothing.
 */
package com.renrotix.poker.wellness.modules.language.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.modules.language.R
import com.renrotix.poker.wellness.modules.language.databinding.RowPwLanguageBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PWLanguageAdapter {
    fun getAdapter(action: (PWLanguage) -> Unit): MRecyclerViewAdapter<PWLanguage> {
        // The adapter starts with an empty list, so rows appear only after data is supplied to it.
        return object : MRecyclerViewAdapter<PWLanguage>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_pw_language

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                PWLanguageViewHolder(view, action)
        }
    }

    inner class PWLanguageViewHolder(
        private val rowView: View,
        val action: (PWLanguage) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<PWLanguage> {

        override fun bind(entity: PWLanguage, position: Int) {
            //NOP
        }

        /**
         * The view binding is created once per holder and then reused on every bind.
         */
        private val binding = RowPwLanguageBinding.bind(rowView)
        override fun bind(entity: PWLanguage) {
            binding.tvTitle.text = entity.language
            MAppImageLoader.load(
                binding.ivImg,
                binding.pbImg,
                entity.image
            )
            // The listener is replaced on each bind, so a recycled row reports the entity it shows
            // now.
            binding.root.setOnClickListener { action(entity) }
        }

    }
}
