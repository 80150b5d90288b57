/*
 * Draws a read-only bar of consecutive colored segments in place of normal seek-bar progress.
 * setProgress rescales each (value, color) pair from the maximum set by setMaxProgressBar to a
 * 0–100 scale and redraws. onDraw then lays the segments left to right, each taking its share of
 * the view width. setMaxProgressBar must come first, because stored segments are not rescaled when
 * the maximum changes later.
 */
package com.renrotix.poker.wellness.shared.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

import com.renrotix.v4.mcore.ui.extensions.mValidColor

class PWCustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SeekBar(context, attrs, defStyleAttr) {

    private var maxProgress = MAX_PROGRESS
    private var mListPair: List<Pair<Double, String>> = listOf()

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val thumbPos = thumbOffset
        var mCurrentPos = 0
        mListPair.forEach {
            val mColor = mValidColor(it.second, context)
            val pPaint = Paint()
            pPaint.color = mColor
            // Each segment starts where the previous one ended. With width 300 and a scaled value
            // of 20, it spans 60 pixels.
            val incrementWidth = (it.first.toInt() * width / MAX_PROGRESS) + mCurrentPos
            val pRect = Rect()
            pRect.set(mCurrentPos, thumbPos, incrementWidth, height)
            canvas.drawRect(pRect,pPaint)
            mCurrentPos = incrementWidth
        }
    }

    fun setMaxProgressBar(maxProgress:Int){
        this.maxProgress = maxProgress
    }

    fun setProgress(listData: List<Pair<Double, String>>) {
        if (listData.isNotEmpty()) {
            val mListProgress = arrayListOf<Pair<Double, String>>()
            listData.forEach {
                // With maxProgress 50, a value of 10 becomes 20.0, and onDraw later truncates it
                // to an int.
                val newProgress = ((it.first * MAX_PROGRESS) / maxProgress)
                mListProgress.add(Pair(newProgress, it.second))
            }
            mListPair = mListProgress
            invalidate()
        }
    }

    /**
     * Consumes every touch without passing it to SeekBar, so the thumb cannot be dragged.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }

}
