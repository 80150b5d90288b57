/*
 * Shows a help screen built from the same instruction data as the intro screen. The subtitle goes
 * to the action bar, the title to a text view, and the instruction list to a RecyclerView adapter.
 * Observers are registered before setUpUI starts the fetch. A logout signal from the view model
 * signs the user off. On destroy, InstructionModule.destroy is called.
 */
package com.renrotix.poker.wellness.modules.instruction.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.renrotix.poker.wellness.common.data.di.InstructionModule
import com.renrotix.poker.wellness.common.data.instruction.PWInstruction
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionLanguage
import com.renrotix.poker.wellness.modules.instruction.databinding.ActivityPwInstructionHelpBinding
import com.renrotix.poker.wellness.modules.instruction.ui.adapter.PWInstructionAdapter
import com.renrotix.poker.wellness.modules.instruction.viewmodel.PWInstructionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class PWInstructionHelpActivity : RenrotixActivity() {

    private var _binding: ActivityPwInstructionHelpBinding? = null
    private val binding: ActivityPwInstructionHelpBinding
        get() = _binding!!
    /**
     * lateinit: loadData touches this adapter. LiveData delivers values only once the activity is
     * started, after onCreate has run setUpUI, so the adapter is assigned before the first
     * delivery.
     */
    private lateinit var adapter: MRecyclerViewAdapter<PWInstruction>

    private val viewModel: PWInstructionViewModel by viewModels {
        createFactory(PWInstructionViewModel(InstructionModule.provideRepository()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwInstructionHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
        setActionBarTitle("")
        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        viewModel.retrieveInstruction.observe(this, Observer {
            it?.let { loadData(it) }
        })

        viewModel.mOnMessageError.observe(this, Observer {
            it?.let { mShowBaseError(it, binding.rlContainer) }
        })

        viewModel.mIsViewLoading.observe(this, Observer {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        // Any non-null mLogout value ends the session through mSignOff.
        viewModel.mLogout.observe(this, Observer {
            it?.let { mSignOff() }
        })
    }

    private fun setUpUI() {
        adapter = PWInstructionAdapter().getAdapter()
        binding.rvInstruction.adapter = adapter
        // The fetch starts only after the adapter is attached to the list.
        viewModel.getInstruction()
    }

    private fun loadData(entity: PWInstructionLanguage) {
        // The subtitle becomes the action bar title, replacing the empty title set in onCreate.
        setActionBarTitle(entity.data.subtitle)
        binding.tvTitle.text = entity.data.title
        adapter.update(entity.data.instructions)
    }

    override fun onDestroy() {
        super.onDestroy()
        InstructionModule.destroy()
    }
}
