/*
 * Shows one applied card passed in the fragment arguments and lets the user answer yes or no about
 * it. onCreate reads the card, onCreateView inflates the layout, and onViewCreated wires
 * observers, fills the views and attaches the button clicks, in that order. A click sends the
 * answer through the view model. When a non-null response arrives, a dialog is chosen by the
 * answer type kept in the view model. Accepting that dialog pops this screen off the back stack.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.card.PWCardApplied
import com.renrotix.poker.wellness.common.data.card.PWCardAppliedEnum
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.databinding.FragmentPwCardAppliedDetailBinding
import com.renrotix.poker.wellness.modules.card.databinding.LayoutPwCardViewBinding
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageAnimationDialog
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialog
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class PWCardAppliedDetailFragment : RenrotixFragment(), PWMessageDialogListener {

    //  Binding
    private var _binding: FragmentPwCardAppliedDetailBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding
        get() = _binding!!
    /**
     * Set in onCreateView from the included card layout, so setUpUI must not run before it.
     */
    private lateinit var layoutContainerCard: LayoutPwCardViewBinding

    //  Applied card shown by this screen
    var mCardApplied: PWCardApplied = PWCardApplied()

    //  View Model
    private val viewModel: PWCardViewModel by viewModels {
        // The lazy delegate builds the view model on first access, which here is setUpObservers.
        PWCardViewModel(
            CardModule.provideRepository(), MLocalRepository()
        ).createFactory()
    }

    //  Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so setUpUI already has the card data when it fills the
        // views.
        verifyExtras()
    }

    private fun verifyExtras() {
        // A missing argument or one of another type falls back to an empty PWCardApplied, so the
        // screen still opens.
        mCardApplied = arguments?.getSerializable(PWCardAppliedFragment.ARG_APPLIED_CARD) as? PWCardApplied ?: PWCardApplied()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPwCardAppliedDetailBinding.inflate(inflater, container, false)
        layoutContainerCard = binding.includeCardContainer
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the buttons can send anything, so the response to a
        // click has a listener.
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    //  Set Up
    private fun setUpObservers() {
        // The response value itself is only checked for null. The dialog is picked from
        // mTypeSelectedApplied, and any other type shows nothing.
        viewModel.retrieveSendApplied.observe(this) {
            it?.let {
                when (viewModel.mTypeSelectedApplied) {
                    PWCardAppliedEnum.NO.value -> showMessageDialog()
                    PWCardAppliedEnum.YES.value -> showMessageAnimationDialog()
                    else -> Unit
                }
            }
        }
        viewModel.mOnMessageError.observe(this) { error -> error?.let { mShowBaseError(it, binding.rlContainer) } }
        // A null loading value is treated as not loading.
        viewModel.mIsViewLoading.observe(this) { isLoading -> binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE }
        viewModel.mLogout.observe(this) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() = with(binding) {
        //  Labels
        viewModel.labels?.let { labelResponse ->
            labelResponse.labels.find { it.variable == "text_18" }?.let {
                tvTitle.text = it.translation
            }
            labelResponse.labels.find { it.variable == "text_14" }?.let {
                btYes.text = it.translation
            }
            labelResponse.labels.find { it.variable == "text_15" }?.let {
                btNo.text = it.translation
            }
        }
        //  Image
        MAppImageLoader.load(layoutContainerCard.ivCard, layoutContainerCard.pbCard, mCardApplied.image)
        //  Color
        val color = mCardApplied.color.mValidColor(requireContext())
        // The same color is used for the screen background and the card container.
        rlContainer.setBackgroundColor(color)
        layoutContainerCard.clCardContainer.setBackgroundColor(color)
        //  Text
        layoutContainerCard.tvCardName.text = mCardApplied.translation
        tvNameCard.text = mCardApplied.translation
        // Asks for the card date to be converted from a year-month-day pattern into weekday, day,
        // short month and year.
        tvDate.text = mCardApplied.date.mFormatDate("yyyy-MM-dd", "EEE d MMM yyyy")
    }

    private fun setUpEvents() = with(binding) {
        // The enum values are sent as plain ints, and the observer compares against the same
        // values.
        btNo.setOnClickListener { sendApplied(PWCardAppliedEnum.NO.value) }
        btYes.setOnClickListener { sendApplied(PWCardAppliedEnum.YES.value) }
    }

    private fun sendApplied(type: Int) {
        // With the fallback card, this sends the empty card's affiliateCardId.
        viewModel.sendAppliedCard(mCardApplied.affiliateCardId, type)
    }

    //  Message Response Dialog
    private fun showMessageAnimationDialog() {
        // A missing label gives no title, or the dialog's own button text, not a failure.
        val title = viewModel.labels?.labels?.find { it.variable == "text_10" }?.translation ?: ""
        val textButton = viewModel.labels?.labels?.find { it.variable == "text_13" }?.translation ?: ""
        // Code 1 is passed on, but onAcceptMessage ignores the code.
        val newDialog = PWMessageAnimationDialog().newInstance(title, code = 1, nameButtonAccept = textButton)
        newDialog.show(childFragmentManager, PWMessageAnimationDialog.TAG)
        // The listener is attached after show, and the dialog's accept calls onAcceptMessage.
        newDialog.setListener(this)
    }

    private fun showMessageDialog() {
        // Uses its own title key for a NO answer but shares the button label key with the YES
        // dialog.
        val title = viewModel.labels?.labels?.find { it.variable == "text_11" }?.translation ?: ""
        val textButton = viewModel.labels?.labels?.find { it.variable == "text_13" }?.translation ?: ""
        val newDialog = PWMessageDialog().newInstance(title, code = 1, nameButtonAccept = textButton)
        newDialog.show(childFragmentManager, PWMessageDialog.TAG)
        newDialog.setListener(this)
    }

    //  Listeners
    override fun onAcceptMessage(code: Int) {
        // Any acceptance, whatever its code, returns to the previous destination.
        navigation.popBackStack(findNavController())
    }
}
