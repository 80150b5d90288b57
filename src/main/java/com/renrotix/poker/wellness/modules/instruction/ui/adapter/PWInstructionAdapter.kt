/*
 * Builds a RecyclerView adapter for instruction rows. getAdapter creates an anonymous
 * MRecyclerViewAdapter that starts from an empty list, inflates row_pw_instruction for every view
 * type and wraps each row view in a PWInstructionViewHolder. The holder binds the row once and
 * fills its two images and its description text from a PWInstruction.
 */
package com.renrotix.poker.wellness.modules.instruction.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.poker.wellness.common.data.instruction.PWInstruction
import com.renrotix.poker.wellness.modules.instruction.R
import com.renrotix.poker.wellness.modules.instruction.databinding.RowPwInstructionBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PWInstructionAdapter {

    fun getAdapter(): MRecyclerViewAdapter<PWInstruction> {
        // The adapter is created with no items, so it shows no rows until its list is changed.
        val lista = listOf<PWInstruction>()

        val adapter = object : MRecyclerViewAdapter<PWInstruction>(lista) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_pw_instruction
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return PWInstructionViewHolder(view)
            }
        }
        return adapter
    }

    inner class PWInstructionViewHolder(
        private val rowView: View
    ) : MViewHolder(rowView), MViewHolder.Binder<PWInstruction> {

        /**
         * The binding is resolved once per holder rather than on every bind call.
         */
        private val binding = RowPwInstructionBinding.bind(rowView)

        override fun bind(entity: PWInstruction, position: Int) {
        }

        override fun bind(entity: PWInstruction) {
            MAppImageLoader.load(binding.ivNumber, entity.imageNumber)
            // This image load is also given the row's progress bar, passed alongside the image
            // view.
            MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)

            binding.tvDescription.text = entity.description
        }
    }

}
