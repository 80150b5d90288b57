/*
 * Shows a card-of-the-day screen for a category taken from the activity arguments. While the view
 * model fetches a random card for that category, a placeholder image spins. After a fixed delay
 * the spin stops, and either the card's image, points, colour and name appear or a message dialog
 * opens. Observers are attached before setUpUI starts the fetch, and the view model's isReloadView
 * flag limits the spin and fetch to once per view model. The button hands the view model's mCard
 * to the message screen, and accepting the dialog closes the activity.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.category.PWCategory
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.databinding.FragmentPwCardOfTheDayBinding
import com.renrotix.poker.wellness.modules.card.databinding.LayoutPwCardViewBinding
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialog
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialogListener
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PWCardOfTheDayFragment: RenrotixFragment(), PWMessageDialogListener {
    private var _binding: FragmentPwCardOfTheDayBinding? = null
    private lateinit var layoutContainerCard: LayoutPwCardViewBinding

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding !!

    private val viewModel: PWCardViewModel by viewModels {
        PWCardViewModel(CardModule.provideRepository(), MLocalRepository()).createFactory()
    }

    private var mCategory: PWCategory = PWCategory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // The safe cast falls back to an empty PWCategory when the argument is absent or of
        // another type, so categoryCardId then comes from that default object.
        mCategory = mActivityArguments?.getSerializable(PWBundleKey.CATEGORY_CARD_ARG.key) as? PWCategory ?: PWCategory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only while _binding is null, so a recreated view reuses the same layout and
        // layoutContainerCard is assigned once with it.
        if (_binding == null) {
            _binding = FragmentPwCardOfTheDayBinding.inflate(inflater, container, false)
            layoutContainerCard = binding.includeCardContainer
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customTitle = ""
        setUpObservers()
        // The flag is cleared before setUpUI runs, so later view creations on the same view model
        // skip the spin and the fetch and keep what is already shown.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            this.setUpUI()
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveRandomCard.observe(viewLifecycleOwner) {
            // Null values are ignored, so the card area is only filled by a delivered card.
            if (it != null) {
                loadDataCard(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {

        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        // Labels are matched by their variable key; if the list or the key is missing, the text
        // from the layout stays.
        viewModel.labels?.labels?.find {
            it.variable == "text_2"
        }?.let {
            binding.tvCardOfTheDay.text = it.translation
        }

        viewModel.labels?.labels?.find {
            it.variable == "text_3"
        }?.let {
            binding.btSeeMessage.text = it.translation
        }

        this.flipCard()
        viewModel.getRandomCard(mCategory.categoryCardId)
    }

    private fun setUpEvents() {
        binding.btSeeMessage.setOnClickListener {
            goToSeeMessage()
        }
    }

    private fun goToSeeMessage() {

        try {
            // Passes the view model's mCard as the CARD_ARG extra; any navigation exception is
            // logged and swallowed, so the screen stays put.
            navigation.goToView(
                this.findNavController(),
                R.id.action_PWCardOfTheDayFragment_to_PWCardMessageFragment,
                bundleOf(PWBundleKey.CARD_ARG.key to viewModel.mCard)
            )
        }
        catch (e: Exception) {
            mLog.e("$e")
            e.printStackTrace()
        }
    }

    private fun loadDataCard(card: PWCard) {
        // If isNotComplete is true, the card is drawn; otherwise only the dialog is shown after
        // the delay.
        if (card.isNotComplete()) {

            val ivCard = layoutContainerCard.ivCard
            val pbCard = layoutContainerCard.pbCard
            MAppImageLoader.load(ivCard, pbCard, card.image)

            binding.tvPoint.text = "+${card.points}"
            layoutContainerCard.clCardContainer.setBackgroundColor(mValidColor(card.color, requireContext()))
            layoutContainerCard.tvCardName.text = card.name

            // Runs on the fragment's lifecycleScope; after 5000 ms the spin is stopped, the
            // placeholder is hidden and the gpCard group is revealed.
            lifecycleScope.launch {
                delay(5000)
                cancelAnimation()
                binding.ivCardDefault.visibility = View.GONE
                binding.gpCard.visibility = View.VISIBLE
            }
        }
        else {
            lifecycleScope.launch {
                delay(5000)
                cancelAnimation()
                showMessageDialog()
            }
        }
    }

    private fun flipCard() {
        val animator = binding.ivCardDefault.animate()
        // 18000 degrees over 50000 ms is 50 turns at one turn per second, so the 5 s reveal delay
        // stops it after about 5 turns.
        animator.duration = 50000
        animator.rotationYBy(18000F)
        binding.ivCardDefault.isClickable = false
        // Restores clickability only if the full spin ends normally, since a cancelled
        // ViewPropertyAnimator does not run its end action.
        animator.withEndAction {
            binding.ivCardDefault.isClickable = true
        }.start()
    }

    private fun cancelAnimation() {
        try {
            // Cancelling leaves the image at whatever angle it had reached.
            binding.ivCardDefault.animate().cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMessageDialog() {
        // A missing label gives no title, or the dialog's own button text.
        val title = viewModel.labels?.labels?.find {
            it.variable == "text_8"
        }?.translation ?: ""

        val textButton = viewModel.labels?.labels?.find {
            it.variable == "text_13"
        }?.translation ?: ""

        PWMessageDialog().newInstance(title, nameButtonAccept = textButton).apply {
            // The fragment is registered as the listener so the dialog's accept reaches
            // onAcceptMessage.
            show(this@PWCardOfTheDayFragment.childFragmentManager, PWMessageDialog.TAG)
            setListener(this@PWCardOfTheDayFragment)
        }
    }

    override fun onAcceptMessage(code: Int) {
        // The code is not checked, so any accept closes the whole activity.
        requireActivity().finish()
    }
}
