/*
 * Shows one card in detail: the card passed in the launching intent supplies only an id, and the
 * full card is then fetched through PWCardViewModel. Set-up in onCreate must follow this order:
 * inflate the binding, read the extras, register observers, then request the card. Each non-null
 * retrieveCard emission repaints the images, background colour, names and description. Errors,
 * loading and sign-out are handled the same way as in the list fragment, and CardModule.destroy()
 * runs when the activity is destroyed.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.databinding.ActivityPwCardDetailBinding
import com.renrotix.poker.wellness.modules.card.databinding.LayoutPwCardViewBinding
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class PWCardDetailActivity : RenrotixActivity() {

    private var _binding: ActivityPwCardDetailBinding? = null
    private val binding: ActivityPwCardDetailBinding get() = _binding!!
    private lateinit var layoutContainerCard: LayoutPwCardViewBinding

    private val viewModel: PWCardViewModel by viewModels{
        createFactory(PWCardViewModel(CardModule.provideRepository(), MLocalRepository()))
    }

    private var mCard: PWCard = PWCard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwCardDetailBinding.inflate(layoutInflater)
        // Fields inside the included card layout are reached through this nested binding.
        layoutContainerCard = binding.includeCardContainer
        setContentView(binding.root)
        enableBackButton()
        // Must run before setUpUI, which reads mCard.cardId.
        verifyExtras()
        setUpObservers()
        setUpUI()
    }

    private fun verifyExtras() {
        // A missing extra or one of another type falls back to a default PWCard, so getCard is
        // then called with that default's cardId.
        mCard = intent?.extras?.getSerializable(PWBundleKey.CARD_ARG.key) as? PWCard ?: PWCard()
    }

    private fun setUpObservers() {
        viewModel.retrieveCard.observe(this) {
            it?.let { loadDataCard(it) }
        }
        viewModel.mOnMessageError.observe(this){
            if(it != null) mShowBaseError(it, binding.rlContainer)
        }
        viewModel.mIsViewLoading.observe(this){
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(this) {
            if(it != null) mSignOff()
        }
    }

    private fun setUpUI() {
        setActionBarTitle("")
        viewModel.getCard(mCard.cardId)
    }

    private fun loadDataCard(card: PWCard) {
        // The background image shares the pb progress bar that the loading observer also toggles.
        MAppImageLoader.load(binding.ivBackground, binding.pb, card.uri)
        MAppImageLoader.load(layoutContainerCard.ivCard, layoutContainerCard.pbCard, card.image)
        layoutContainerCard.clCardContainer.setBackgroundColor(
            mValidColor(
                card.color,
                this
            )
        )
        layoutContainerCard.tvCardName.text = card.name
        binding.tvNameCard.text = card.name
        binding.tvDetail.text = card.description
    }

    override fun onDestroy() {
        super.onDestroy()
        CardModule.destroy()
    }
}
