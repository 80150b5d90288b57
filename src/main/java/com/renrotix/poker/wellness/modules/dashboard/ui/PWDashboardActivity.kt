/*
 * Hosts the dashboard screen. On creation it inflates and shows its layout, passes any intent
 * extras to mExtrasNotification along with the activity's navigation, and then hides the toolbar.
 * On destruction it tears down the card and category modules.
 */
package com.renrotix.poker.wellness.modules.dashboard.ui

import android.os.Bundle
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.common.data.di.CategoryModule
import com.renrotix.poker.wellness.modules.dashboard.databinding.ActivityPwDashboardBinding
import com.renrotix.v4.mcore.core.extensions.mExtrasNotification
import com.renrotix.v4.mcore.ui.RenrotixActivity

internal class PWDashboardActivity : RenrotixActivity() {

    private lateinit var binding: ActivityPwDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPwDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after the layout is set. When the intent has no extras, the bundle step is skipped
        // entirely.
        verifyExtras()
        setUpUI()
    }

    private fun verifyExtras() {
        intent.extras?.also { bundle ->
            bundle.mExtrasNotification(
                navigation = navigation,
                context = this
            )
        }
    }

    private fun setUpUI() {
        hideToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the modules whose provideRepository calls supply the repositories for the home
        // fragment's view model.
        CategoryModule.destroy()
        CardModule.destroy()
    }
}
