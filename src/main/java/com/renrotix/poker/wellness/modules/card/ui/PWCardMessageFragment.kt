/*
 * Shows one card passed in the fragment arguments: a background image, the card image on its
 * colour, the card's name and description, and a translated label for the accept button. The card
 * is read in onCreate, before any view exists. Views are filled only when the view model's reload
 * flag is set, so coming back to this same fragment instance keeps their content. A tap on share
 * asks the view model for a link, and its LiveData answer opens the system share chooser. The
 * accept button navigates to the qualification screen with the same card. Errors, loading state
 * and logout arrive through observed view-model fields.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.databinding.FragmentPwCardMessageBinding
import com.renrotix.poker.wellness.modules.card.databinding.LayoutPwCardViewBinding
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class PWCardMessageFragment : RenrotixFragment() {

    /**
     * viewModels caches the view model per owner, so this factory, with its fresh repositories,
     * runs only when the view model is first created.
     */
    private val viewModel by viewModels<PWCardViewModel> {
        createFactory(
            PWCardViewModel(
                CardModule.provideRepository(),
                MLocalRepository()
            )
        )
    }

    private var _binding: FragmentPwCardMessageBinding? = null
    /**
     * Reading this before onCreateView has inflated the layout throws IllegalStateException.
     */
    private val binding
        get() = checkNotNull(_binding)
    private lateinit var layoutContainerCard: LayoutPwCardViewBinding
    var mCard = PWCard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        // Swallows back presses so the user cannot leave this screen with the back button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    private fun verifyExtras() {
        // If the bundle, the key or a value of the right type is missing, this falls back to an
        // empty PWCard, so the screen still renders default fields.
        mCard = arguments?.getSerializable(PWBundleKey.CARD_ARG.key) as? PWCard ?: PWCard()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once per fragment instance. Later onCreateView calls return
        // the same root, so views keep the content that setUpUI filled in. A new instance (the
        // activity recreated) inflates empty views, so they are filled again.
        if (_binding == null) {
            _binding = FragmentPwCardMessageBinding.inflate(inflater, container, false)
            layoutContainerCard = binding.includeCardContainer
            // Marks the freshly inflated, empty views so that onViewCreated fills them once.
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("")
        setUpObservers()
        // The flag is cleared before filling, so later view creations on this instance skip
        // setUpUI. Observers are still added on every call, because each new view gets a new
        // viewLifecycleOwner.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setUpUI()
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        // A non-null link opens the share chooser, and null values are ignored.
        viewModel.retrieveCardShared.observe(viewLifecycleOwner) {
            if (it != null) {
                sendActionShare(it.url)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        // The button keeps its layout text unless a label whose variable is "text_13" exists. In
        // that case the first match's translation is used.
        viewModel.labels?.labels?.firstOrNull() { label -> label.variable == "text_13" }
            ?.let { binding.btToAccept.text = it.translation }
        // The same progress bar, pb, is also driven by the view model's loading state.
        MAppImageLoader.load(binding.ivBackground, binding.pb, mCard.uri)
        MAppImageLoader.load(layoutContainerCard.ivCard, layoutContainerCard.pbCard, mCard.image)
        val color = mCard.color.mValidColor(requireContext())
        layoutContainerCard.clCardContainer.setBackgroundColor(color)
        layoutContainerCard.tvCardName.text = mCard.name
        binding.tvTitle.text = mCard.name
        binding.tvDetail.text = mCard.description
    }

    private fun setUpEvents() {
        binding.run {
            ivShared.setOnClickListener {
                viewModel.getLinkShared(mCard.cardId)
            }
            btToAccept.setOnClickListener {
                goToQualification()
            }
        }
    }

    private fun goToQualification() {
        try {
            // Any exception thrown while navigating is logged and swallowed, so the screen stays
            // open instead of crashing.
            navigation.goToView(
                findNavController(),
                R.id.action_PWCardMessageFragment_to_PWCardQualificationFragment,
                bundleOf(
                    PWBundleKey.CARD_ARG.key to mCard
                )
            )
        } catch (ex: Exception) {
            mLog.e(ex.toString())
            ex.printStackTrace()
        }
    }

    private fun sendActionShare(link: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, link)
        intent.type = "text/plain"
        // The chooser is titled with the card name. A null link is still put in as the shared
        // text.
        startActivity(Intent.createChooser(intent, mCard.name))
    }

}
