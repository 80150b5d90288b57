/*
 * Shows the instruction intro screen, with data fetched through PWInstructionViewModel and two
 * buttons. The start button saves the instruction, and once operationCompleted fires the app
 * clears to the dashboard. The continue button navigates to the next fragment and passes
 * viewModel.mInstruction along. The binding is kept for the life of the fragment instance.
 * onCreateView sets isReloadView only when it inflates, and onViewCreated reads and clears that
 * flag, so the fetch runs only for freshly inflated views. This relies on onCreateView running
 * before onViewCreated.
 */
package com.renrotix.poker.wellness.modules.instruction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.di.InstructionModule
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionLanguage
import com.renrotix.poker.wellness.modules.instruction.R
import com.renrotix.poker.wellness.modules.instruction.databinding.FragmentPwInstructionBinding
import com.renrotix.poker.wellness.modules.instruction.viewmodel.PWInstructionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class PWInstructionFragment : RenrotixFragment() {

    companion object {
        const val ARG_INSTRUCTION = "instruction_arg"
    }

    private var _binding: FragmentPwInstructionBinding? = null
    /**
     * The getter throws if read before onCreateView has inflated. _binding is never cleared here,
     * so it lives as long as the fragment.
     */
    private val binding: FragmentPwInstructionBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so isReloadView and mInstruction survive while the fragment sits on
     * the back stack. A recreated fragment gets a null _binding, so it inflates again and sets the
     * flag.
     */
    private val viewModel: PWInstructionViewModel by viewModels {
        createFactory(PWInstructionViewModel(InstructionModule.provideRepository()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once, so returning from the back stack reuses the same view
        // hierarchy. A new instance (the activity recreated) inflates empty views, so they are
        // loaded again.
        if (_binding == null) {
            _binding = FragmentPwInstructionBinding.inflate(inflater, container, false)
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("")
        setUpObservers()
        // The flag makes the fetch run only when the views were just inflated. On later returns
        // the reused binding still shows the data.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setUpUI()
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        // Observers are bound to viewLifecycleOwner and registered again on each onViewCreated.
        // When the reused view comes back, LiveData redelivers its last value, so the labels are
        // refilled even though no fetch runs.
        viewModel.retrieveInstruction.observe(viewLifecycleOwner, Observer {
            it?.let { loadDataLabels(it) }
        })

        // Fires after saveInstruction, which the start button triggers.
        viewModel.operationCompleted.observe(viewLifecycleOwner, Observer {
            it?.let {
                goToViewDashBoard()
            }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let { mShowBaseError(it, binding.rlContainer) }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            // A null value hides the progress bar, the same as false.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun setUpUI() { viewModel.getInstruction() }

    private fun setUpEvents() {
        binding.btStart.setOnClickListener { viewModel.saveInstruction() }
        binding.btContinue.setOnClickListener { goToNext() }
    }

    /**
     * Both images load with their own progress bars. The description goes through mToHtmlSupport,
     * so it can carry HTML markup.
     */
    private fun loadDataLabels(instruction: PWInstructionLanguage) {

        MAppImageLoader.load(
            binding.ivHeader,
            binding.pbHeader,
            instruction.imagePoker
        )

        MAppImageLoader.load(
            binding.ivImg,
            binding.pbImg,
            instruction.imageLetters
        )

        binding.tvWelcome.text = instruction.title
        binding.tvDescription.text = instruction.description.mToHtmlSupport()

        binding.btStart.text = instruction.button1
        binding.btContinue.text = instruction.button2

        // The two buttons are made visible only here, after instruction data has arrived.
        binding.btStart.visibility = View.VISIBLE
        binding.btContinue.visibility = View.VISIBLE

        mFadeInChildrenView(
            binding.clContainer,
            listOf(binding.pbHeader, binding.pbImg)
        )
    }

    private fun goToNext() {
        // Navigation errors are logged instead of crashing. Examples are findNavController finding
        // no controller, or the action not existing from the current destination.
        try {
            // The next screen gets the view model's current mInstruction under the ARG_INSTRUCTION
            // key.
            val bundle = bundleOf(ARG_INSTRUCTION to viewModel.mInstruction)
            navigation.goToView(
                findNavController(),
                R.id.action_PWInstructionFragment_to_PWInstructionOneFragment,
                bundle
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }

    private fun goToViewDashBoard() {
        try {
            // Opens "renrotix.dashboard" through goToClearActivity with null as the second
            // argument. Any exception is logged.
            navigation.goToClearActivity(requireContext(), null, "renrotix.dashboard")
        } catch (e: Exception) {
            mLog.e(e)
        }
    }
}
