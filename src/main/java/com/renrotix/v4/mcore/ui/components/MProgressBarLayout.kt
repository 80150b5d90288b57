/*
 * A frame layout filled with the progress bar layout when it is constructed.
 */
package com.renrotix.v4.mcore.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.databinding.MLayoutProgressBarBinding

/**
 * Shows m_layout_progress_bar; screens toggle its visibility while they load.
 */
class MProgressBarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // attachToRoot true adds the inflated views as this frame's children.
        MLayoutProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
