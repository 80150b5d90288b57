/*
 * Shows the profile screen through view binding with a back button, and tears down the affiliate
 * and card modules when the activity is destroyed.
 */
package com.renrotix.poker.wellness.modules.profile.ui

import android.os.Bundle

import com.renrotix.poker.wellness.common.data.di.AffiliateModule
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.modules.profile.databinding.ActivityPwProfileBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class PWProfileActivity : RenrotixActivity() {

    private var _binding: ActivityPwProfileBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including a recreation after a configuration change, because
        // isFinishing is not checked.
        AffiliateModule.destroy()
        CardModule.destroy()
    }
}
