/*
 * Hosts the applied-card screen with the same lifecycle as the card screen: inflate and show the
 * binding, enable back navigation, and destroy CardModule on teardown.
 */
package com.renrotix.poker.wellness.modules.card.ui

import android.os.Bundle
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.card.databinding.ActivityPwCardAppliedBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class PWCardAppliedActivity: RenrotixActivity() {

    private var _binding: ActivityPwCardAppliedBinding? = null
    /**
     * Throws if accessed before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    /** Life Cycle **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwCardAppliedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy on each destruction, so a configuration change also
        // triggers it.
        CardModule.destroy()
    }
}
