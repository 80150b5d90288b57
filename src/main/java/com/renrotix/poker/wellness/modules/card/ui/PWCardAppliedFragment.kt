/*
 * Shows the user's applied cards in a list and opens a detail screen for the one tapped. The view
 * binding lives only between onCreateView and onDestroyView. onViewCreated registers observers on
 * the view model's LiveData first, then builds the adapter and requests the data. LiveData only
 * delivers once the view lifecycle is started, so the lateinit adapter is assigned before the
 * first list update arrives. List contents, errors, the loading state and sign-out all come from
 * PWCardViewModel.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.card.PWCardApplied
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.databinding.FragmentPwCardAppliedBinding
import com.renrotix.poker.wellness.modules.card.ui.adapter.PWCardAppliedAdapter
import com.renrotix.poker.wellness.modules.card.viewmodel.PWCardViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class PWCardAppliedFragment : RenrotixFragment() {

    private var _binding: FragmentPwCardAppliedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentPwCardAppliedBinding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<PWCardApplied>

    private val viewModel: PWCardViewModel by viewModels {
        createFactory(PWCardViewModel(CardModule.provideRepository(), MLocalRepository()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPwCardAppliedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("")
        setUpObservers()
        setUpUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance survives.
        _binding = null
    }

    private fun setUpObservers() {
        viewModel.retrieveAppliedCard.observe(viewLifecycleOwner) {
            if (it != null) {
                // The emitted value only signals that data arrived; the rows always come from
                // viewModel.mListApplied.
                adapter.update(viewModel.mListApplied)
                binding.tvEmptyMessage.visibility = if (viewModel.mListApplied.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) mShowBaseError(it, binding.rlContainer)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) mSignOff()
        }
    }

    private fun setUpUI() {
        // Title and empty text are looked up by their variable key; if a key is missing, the title
        // stays the empty string set in onViewCreated.
        viewModel.labels?.labels?.let {
            it.find { it.variable == "text_53" }?.let { setCustomTitle(it.translation) }
            it.find { it.variable == "text_52" }?.let { binding.tvEmptyMessage.text = it.translation }
        }
        adapter = PWCardAppliedAdapter().getAdapter { cardApplied -> goToDetail(cardApplied) }
        binding.rvApplied.adapter = adapter
        // Requested only after the adapter is attached, so the result has somewhere to go.
        viewModel.getAppliedCard()
    }

    private fun goToDetail(cardApplied: PWCardApplied) {
        try {
            // The tapped card is passed under ARG_APPLIED_CARD; any failure from bundling or
            // navigation is logged and swallowed, so the tap simply does nothing.
            getNavigation().goToView(findNavController(), R.id.action_PWCardAppliedFragment_to_PWCardAppliedDetailFragment, bundleOf(ARG_APPLIED_CARD to cardApplied))
        } catch (ex: Exception) {
            getMLog().e(ex.toString())
            ex.printStackTrace()
        }
    }

    companion object {
        const val ARG_APPLIED_CARD = "applied_card_arg"
    }
}
