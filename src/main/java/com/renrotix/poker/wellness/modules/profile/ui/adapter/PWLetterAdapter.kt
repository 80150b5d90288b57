/*
 * Builds a RecyclerView adapter for cards. Each row loads the card image, shows a "see" label
 * taken from stored translations, and passes the card to the caller's callback when tapped. Each
 * view holder reads the labels from preferences once, when it is created. Label changes saved
 * later therefore appear only in holders created afterwards.
 */
package com.renrotix.poker.wellness.modules.profile.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.poker.wellness.modules.profile.R
import com.renrotix.poker.wellness.modules.profile.databinding.RowPwLetterBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PWLetterAdapter {
    fun getAdapter(goToItemView: (PWCard) -> Unit): MRecyclerViewAdapter<PWCard> = object : MRecyclerViewAdapter<PWCard>(emptyList()) {
        override fun getLayoutId(position: Int): Int = R.layout.row_pw_letter
        override fun getViewHolder(view: View, position: Int): RecyclerView.ViewHolder = PWLetterViewHolder(view, goToItemView)
    }

    inner class PWLetterViewHolder(private val rowView: View, val goToItemView: (PWCard) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<PWCard> {
        private val binding = RowPwLetterBinding.bind(rowView)

        private var preferences: MPreferences = MDataInjector.providePreferences()
        /**
         * If nothing is stored under the labels key, an empty PWMyLabel is used and the label
         * lookup finds nothing.
         */
        private val labels: PWMyLabel = preferences.dynamicProperty(PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key, PWMyLabel::class.java) ?: PWMyLabel()

        override fun bind(entity: PWCard, position: Int) {}

        override fun bind(entity: PWCard) {
            // The loader is given binding.pbImg together with the image view.
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)

            binding.tvSee.text = getSeeLabel()
            // The listener is set again on every bind, so a recycled row reports the card it now
            // shows rather than the card it showed before.
            rowView.setOnClickListener { goToItemView(entity) }
        }

        private fun getSeeLabel(): String {
            // Uses the first label whose variable is "text_28". If there is no match or its
            // translation is null, the result is an empty string.
            return labels.labels.firstOrNull { it.variable == "text_28" }?.translation.orEmpty()
        }
    }
}
