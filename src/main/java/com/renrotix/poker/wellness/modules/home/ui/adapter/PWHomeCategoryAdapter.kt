/*
 * Builds the RecyclerView adapter for home category rows, where each row shows a category's image,
 * title and background color and reports taps. getAdapter returns an anonymous
 * MRecyclerViewAdapter that inflates row_pw_home_category and wraps each row in
 * PWHomeCategoryViewHolder. The tap callback given to getAdapter is passed unchanged into every
 * holder, and bind(entity) fills the row from one PWCategory.
 */
package com.renrotix.poker.wellness.modules.home.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.poker.wellness.common.data.category.PWCategory
import com.renrotix.poker.wellness.modules.home.R
import com.renrotix.poker.wellness.modules.home.databinding.RowPwHomeCategoryBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PWHomeCategoryAdapter {

    fun getAdapter(goToItemView: (PWCategory) -> Unit): MRecyclerViewAdapter<PWCategory> {
        // The adapter is created with no items.
        val list = emptyList<PWCategory>()
        return object : MRecyclerViewAdapter<PWCategory>(items = list) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_pw_home_category
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Every holder gets the same callback, so a tap on any row goes to the one handler
                // passed to getAdapter.
                return PWHomeCategoryViewHolder(view, goToItemView = goToItemView)
            }
        }
    }

    /**
     * As an inner class, each holder keeps a reference to the enclosing PWHomeCategoryAdapter
     * instance.
     */
    inner class PWHomeCategoryViewHolder(
        private val rowView: View,
        val goToItemView: (PWCategory) -> Unit
    ) : MViewHolder(rowView = rowView), MViewHolder.Binder<PWCategory> {
        private val binding = RowPwHomeCategoryBinding.bind(rowView)

        override fun bind(entity: PWCategory) {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, imageUrl = entity.image)
            binding.tvTitle.text = entity.translation

            binding.clContainer.setBackgroundColor(entity.color.mValidColor(rowView.context))

            // The listener is replaced on each bind, so a recycled row reports the category it
            // shows now rather than an earlier one.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: PWCategory, position: Int) {}
    }
}
