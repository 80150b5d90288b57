/*
 * Shows a rating screen for one card passed in the fragment arguments and sends the chosen star
 * count through PWCardViewModel. onCreate reads the card and blocks back navigation. onCreateView
 * inflates once and raises the view model's isReloadView flag, which onViewCreated clears so
 * setUpUI fills labels, images and color only after a fresh inflation. The send button checks the
 * rating before calling sendQualificationCard, and the LiveData observers turn the view model's
 * results into a success dialog, error messages, the progress bar or sign-off. Accepting the
 * success dialog finishes the host activity.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.databinding.FragmentPwCardQualificationBinding
import com.renrotix.poker.wellness.modules.card.databinding.LayoutPwCardViewBinding
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.poker.wellness.shared.common.R
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialog
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialogListener
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class PWCardQualificationFragment : RenrotixFragment(), PWMessageDialogListener {

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPwCardQualificationBinding? = null
    private val viewModel: PWCardViewModel by viewModels {
        createFactory(
            PWCardViewModel(
                CardModule.provideRepository(),
                MLocalRepository()
            )
        )
    }

    private lateinit var layoutContainerCard: LayoutPwCardViewBinding
    /**
     * Stays an empty PWCard when the arguments carry no card, so setUpUI and the send call still
     * have an object to read.
     */
    private var mCard: PWCard = PWCard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
        // The empty callback consumes every back press while this fragment is at least started, so
        // the user cannot leave before rating; it is removed along with the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                //Disabled go back
            }
    }

    private fun verifyExtras() {
        // A missing argument, or one of another type, falls back to a default PWCard instead of
        // failing the cast.
        mCard = arguments?.getSerializable(PWBundleKey.CARD_ARG.key) as? PWCard
            ?: PWCard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call of this instance. Later calls return the same view
        // hierarchy and keep the texts and images set by setUpUI; a new instance (the activity
        // recreated) inflates empty views, so they are filled again.
        if (_binding == null) {
            _binding = FragmentPwCardQualificationBinding.inflate(inflater, container, false)
            layoutContainerCard = binding.includeCardContainer
            viewModel.isReloadView = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("")
        setUpObservers()

        // The flag is reset before setUpUI, so a later onViewCreated on the same kept view
        // hierarchy does not apply the card data again.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setUpUI()
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveSendCard.observe(this) {
            if (it == null) {
                return@observe
            }
            showMessageDialog()
        }

        viewModel.mOnMessageError.observe(this) {
            if (it == null) {
                return@observe
            }

            showMessageBase(it)
        }

        viewModel.mIsViewLoading.observe(this) {
            // Any value other than true, including null, hides the bar; binding.pb is also passed
            // to the background image load in setUpUI.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Unlike the other observers, this one is tied to the view lifecycle rather than the
        // fragment's.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    /**
     * Hides the action bar's up and home icons, then copies translated labels and the card's
     * images, color and name into the views; a label whose variable is not found leaves the
     * layout's own text in place.
     */
    private fun setUpUI() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)

        viewModel.labels?.let { labels ->
            labels.labels?.find { it.variable == "text_16" }?.let {
                binding.tvTitle.text = it.translation
            }
            labels.labels?.find { it.variable == "text_17" }?.let {
                binding.tvDescription.text = it.translation
            }
            labels.labels?.find { it.variable == "text_40" }?.let {
                binding.btSend.text = it.translation
            }
        }

        MAppImageLoader.load(binding.ivBackground, binding.pb, mCard.uri)
        MAppImageLoader.load(layoutContainerCard.ivCard, layoutContainerCard.pbCard, mCard.image)
        layoutContainerCard.clCardContainer.setBackgroundColor(
            mValidColor(
                mCard.color,
                requireContext()
            )
        )
        layoutContainerCard.tvCardName.text = mCard.name
        binding.tvTitleCard.text = mCard.name
    }

    private fun setUpEvents() {
        binding.btSend.setOnClickListener {
            if (validateField()) {
                // Sends the card id with the rating shown in rStart; the outcome comes back
                // through retrieveSendCard or mOnMessageError.
                viewModel.sendQualificationCard(mCard.cardId, binding.rStart.getStarRating())
            }
        }
    }

    private fun validateField(): Boolean {
        // A rating of zero or less means no star is chosen; for example, a rating of 0 stops the
        // send and shows the text_49 label, or the English fallback when that label is missing.
        if (binding.rStart.getStarRating() <= 0) {
            val message = viewModel.labels?.labels
                ?.find { it.variable == "text_49" }?.translation
                ?: "Please select a star to continue"

            showMessageBase(message)
            return false
        }
        return true
    }

    private fun showMessageDialog() {
        // A missing label leaves the title empty, or the dialog's own button text.
        val title = viewModel.labels?.labels?.find { it.variable == "text_6" }?.translation ?: ""
        val textButton =
            viewModel.labels?.labels?.find { it.variable == "text_13" }?.translation ?: ""
        PWMessageDialog().newInstance(
            title = title,
            icon = R.drawable.ic_pw_check_green45_35,
            nameButtonAccept = textButton
        ).also {
            it.show(childFragmentManager, PWMessageDialog.TAG)
            // Registers this fragment with the dialog, which is where onAcceptMessage is called
            // from.
            it.setListener(this)
        }
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    /**
     * The code is ignored. With back presses consumed and the up button hidden, this is the path
     * in this fragment that closes the screen, and it does so by finishing the whole host
     * activity.
     */
    override fun onAcceptMessage(code: Int) {
        requireActivity().finish()
    }
}
