/*
 * Shows the first instruction screen. In onCreate, a PWInstructionLanguage from the fragment
 * arguments is stored in a fragment-scoped PWInstructionViewModel, and right after inflation the
 * views are filled from its type 0 instruction and its button labels. The start button saves the
 * instruction through the view model, and a non-null operationCompleted value then opens the
 * dashboard in a cleared activity. The continue button moves to the second screen with the same
 * instruction.
 */
package com.renrotix.poker.wellness.modules.instruction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.poker.wellness.common.data.di.InstructionModule
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionLanguage
import com.renrotix.poker.wellness.modules.instruction.R
import com.renrotix.poker.wellness.modules.instruction.databinding.FragmentPwInstructionOneBinding
import com.renrotix.poker.wellness.modules.instruction.viewmodel.PWInstructionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class PWInstructionOneFragment : RenrotixFragment() {

    /**
     * Scoped to this fragment, so the second screen gets a separate view model, and the
     * instruction travels between the screens in the arguments.
     */
    private val viewModel: PWInstructionViewModel by viewModels {
        PWInstructionViewModel(InstructionModule.provideRepository()).createFactory()
    }

    private var _binding: FragmentPwInstructionOneBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // A missing argument, or one of another type, falls back to a default
        // PWInstructionLanguage, so setUpUI never reads a null instruction.
        viewModel.mInstruction = arguments?.getSerializable(PWInstructionFragment.ARG_INSTRUCTION) as? PWInstructionLanguage ?: PWInstructionLanguage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so the view is inflated only once per
        // instance; a new instance (the activity recreated) has its empty views bound again
        if (_binding == null) {
            _binding = FragmentPwInstructionOneBinding.inflate(inflater, container, false)
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("")
        setUpObservers()
        // This is true only right after a fresh inflate, so a reused view keeps the texts and
        // images it already shows, while the click listeners are set again every time.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.operationCompleted.observe(viewLifecycleOwner) {
            // Any non-null value opens the dashboard, and null is ignored.
            it?.let {
                goToViewDashBoard()
            }
        }
    }

    private fun setUpUI() {
        val instruction = viewModel.mInstruction
        // The first screen shows the instruction of type 0
        val instruction1 = instruction.data.instructions.find { it.type == 0 }

        instruction1?.let {ins1 ->
            MAppImageLoader.load(binding.ivNumber, ins1.imageNumber)

            MAppImageLoader.load(binding.ivImg, binding.pbImg, ins1.image)

            binding.tvDescription.text = ins1.description
        }

        // The labels are set even when no type 0 instruction exists; in that case the image and
        // description views keep their layout defaults.
        binding.btStart.text = instruction.button1
        binding.btContinue.text = instruction.button2
    }

    private fun setUpEvents() {
        binding.btStart.setOnClickListener { viewModel.saveInstruction() }

        binding.btContinue.setOnClickListener { goToNext() }
    }

    private fun goToNext() {
        try {
            // The instruction is sent under ARG_INSTRUCTION so that the second screen's
            // verifyExtras restores it; a navigation failure is only logged, and the user stays
            // here.
            navigation.goToView(
                findNavController(),
                R.id.action_PWInstructionOneFragment_to_PWInstructionTwoFragment,
                bundleOf(PWInstructionFragment.ARG_INSTRUCTION to viewModel.mInstruction),
            )
        } catch (ex: Exception) {
            mLog.e(ex.toString())
            ex.printStackTrace()
        }
    }

    private fun goToViewDashBoard() {
        try {
            navigation.goToClearActivity(context ?: requireContext(), null,"renrotix.dashboard")
        } catch (ex: Exception) {
            mLog.e(ex)
        }
    }

}
