/*
 * An activity that inflates its layout through view binding, sets it as content and hides the
 * toolbar. When destroyed, it calls InstructionModule.destroy after the base class has run its own
 * cleanup.
 */
package com.renrotix.poker.wellness.modules.instruction.ui

import android.os.Bundle
import com.renrotix.poker.wellness.common.data.di.InstructionModule
import com.renrotix.poker.wellness.modules.instruction.databinding.ActivityPwInstructionBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class PWInstructionActivity : RenrotixActivity() {

    private var _binding: ActivityPwInstructionBinding? = null
    private val binding: ActivityPwInstructionBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs every time the activity is destroyed, including when it is recreated.
        InstructionModule.destroy()
    }
}
