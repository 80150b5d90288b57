/*
 * Shows the home screen: a category list, the user's photo, a label-driven description and a
 * notification icon. Click handlers and LiveData observers are wired once the view is created. The
 * adapter, user image, description and category request are rebuilt on every onResume, together
 * with a notification-status query. The view model's results come back through the observers:
 * categories refresh the adapter, a count switches the icon, errors show a message, loading
 * toggles the progress bar and logout signs off. Taps and category picks open other screens by
 * string id through goToView.
 */
package com.renrotix.poker.wellness.modules.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.common.data.di.CategoryModule
import com.renrotix.poker.wellness.common.data.category.PWCategory
import com.renrotix.poker.wellness.modules.home.databinding.FragmentPwHomeBinding
import com.renrotix.poker.wellness.modules.home.ui.adapter.PWHomeCategoryAdapter
import com.renrotix.poker.wellness.modules.home.viewmodel.PWHomeViewModel
import com.renrotix.poker.wellness.shared.common.R as PWCommonR
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

internal class PWHomeFragment : RenrotixFragment() {

    /**
     * Builds the view model from the card and category modules' repositories plus a new
     * MLocalRepository, and wraps it in a factory for viewModels.
     */
    private val viewModel: PWHomeViewModel by viewModels {
        PWHomeViewModel(
            CategoryModule.provideRepository(),
            CardModule.provideRepository(),
            MLocalRepository()
        ).createFactory()
    }
    private var _binding: FragmentPwHomeBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPwHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEvents()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.retrieveCategory.observe(viewLifecycleOwner) {
            it?.also {
                // Updates from the view model's mListCategory instead of the emitted value, so the
                // value only acts as a trigger.
                adapter.update(viewModel.mListCategory)
            }
        }
        viewModel.retrieveStatusNotification.observe(viewLifecycleOwner) {
            it?.also {
                // The emitted value is a count; see changeStatusNotification.
                changeStatusNotification(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.also {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading and hides the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE

        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.also {
                mSignOff()
            }
        }
    }

    /**
     * Assigned in setUpUI, which runs from onResume, so a new adapter replaces the old one on each
     * resume.
     */
    private lateinit var adapter: MRecyclerViewAdapter<PWCategory>

    private fun setUpUI() {
        adapter = PWHomeCategoryAdapter().getAdapter {
            // The chosen category is passed to the card screen under CATEGORY_CARD_ARG.
            goToView("renrotix.card", bundleOf(PWBundleKey.CATEGORY_CARD_ARG.key to it))
        }
        binding.rvCategory.adapter = adapter
        // When there is no user data, the photo is not loaded.
        viewModel.getDataUser()?.also {
            binding.ivUser.also { iv ->
                MAppImageLoader.load(
                    iv,
                    binding.pbUser,
                    it.photo,
                    PWCommonR.drawable.ic_pw_user_default_little,
                    PWCommonR.drawable.ic_pw_user_default_little,
                    true,
                    true
                )
            }
        }

        // Uses the first label whose variable is text_1; if the labels are null or none match, the
        // description keeps its current text.
        viewModel.getLabels()?.labels?.firstOrNull { it -> it.variable == "text_1" }?.also {
            binding.tvDescription.text = it.translation
        }
        // Requests categories; the result comes back through the retrieveCategory observer.
        viewModel.getCategory()
    }

    private fun setUpEvents() {
        binding.ivHelp.setOnClickListener {
            goToView("renrotix.instruction.Help")
        }
        binding.ivUser.setOnClickListener {
            goToView("renrotix.profile")
        }
        binding.ivNotification.setOnClickListener {
            goToView("renrotix.card.applied")
        }
    }

    private fun changeStatusNotification(count: Int) {
        // Any positive count shows the active icon; zero or a negative count shows the plain one.
        if (count > 0) {
            binding.ivNotification.setImageResource(PWCommonR.drawable.ic_pw_home_notification_activate_icon)
        } else {
            binding.ivNotification.setImageResource(PWCommonR.drawable.ic_pw_home_notification_icon)
        }
    }

    private fun goToView(viewId: String, bundle: Bundle? = null) {
        // requireContext throws when the fragment is not attached, so failures are logged instead
        // of crashing.
        try {
            val context = requireContext()
            navigation.goToActivity(context, bundle, viewId, false)
        } catch (ex: Exception) {
            mLog.e(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen reloads the user photo, the
        // description and the categories.
        setUpUI()
        viewModel.getNotificationStatus()
    }
}
