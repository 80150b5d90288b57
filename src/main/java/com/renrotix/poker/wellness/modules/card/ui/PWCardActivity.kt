/*
 * Hosts the card screen: onCreate inflates the view binding, shows its root and enables the back
 * button, and onDestroy tears down CardModule.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.databinding.ActivityPwCardBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class PWCardActivity : RenrotixActivity() {

    private var _binding: ActivityPwCardBinding? = null
    /**
     * Throws if read before onCreate assigns _binding; it is never reset to null afterwards.
     */
    private val binding get() = _binding!!

    /** Life Cycle **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every onDestroy, including when Android recreates the activity for a
        // configuration change.
        CardModule.destroy()
    }
}
