/*
 * Shows a row of five star images that the user rates by tapping. Every star's click listener and
 * selectStar both go through checkSelected. It stores the zero-based index, gives every star up to
 * that index the enabled drawable and gives the rest the disabled one. getStarRating reports the
 * stored index plus one, so callers deal in ratings from 1 to 5.
 */
package com.renrotix.poker.wellness.shared.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.renrotix.poker.wellness.shared.common.R
import com.renrotix.poker.wellness.shared.common.databinding.LayoutPwRatingStarViewBinding

class PWRatingStarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { _binding!! }
    private var _binding: LayoutPwRatingStarViewBinding? = null

    private var mListRatingStar: MutableList<ImageView> = mutableListOf()
    /**
     * -1 means nothing is selected yet, so getStarRating returns 0 until a star is chosen.
     */
    private var mSelection = -1

    init {
        _binding =
            LayoutPwRatingStarViewBinding.inflate(LayoutInflater.from(context), this, true)
        mListRatingStar = mutableListOf(
            binding.ivStarOne, binding.ivStarTwo, binding.ivStarThree, binding.ivStarFour,
            binding.ivStarFive
        )
        binding.ivStarOne.setOnClickListener {
            checkSelected(0)
        }
        binding.ivStarTwo.setOnClickListener {
            checkSelected(1)
        }
        binding.ivStarThree.setOnClickListener {
            checkSelected(2)
        }
        binding.ivStarFour.setOnClickListener {
            checkSelected(3)
        }
        binding.ivStarFive.setOnClickListener {
            checkSelected(4)
        }
    }


    private fun checkSelected(selected: Int) {
        // Indexes outside 0..4 are ignored, and so is re-selecting the current star, so the images
        // are only reset on a real change.
        if (!(selected < 0 || selected > 4) && mSelection != selected) {
            mSelection = selected
            mListRatingStar.forEachIndexed { index, imageView ->
                if (index <= selected) {
                    imageView.setImageResource(R.drawable.ic_pw_star_enable)
                } else {
                    imageView.setImageResource(R.drawable.ic_pw_star_disable)
                }
            }
        }
    }

    /**
     * Takes a 1-based rating: selectStar(3) fills the first three stars, while 0 or 6 change
     * nothing.
     */
    fun selectStar(selected: Int) {
        checkSelected(selected-1)
    }

    fun getStarRating(): Int = mSelection+1

}
