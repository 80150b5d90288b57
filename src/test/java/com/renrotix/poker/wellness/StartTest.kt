/*
 * Robolectric tests of how the app starts on a fresh install. One test opens the language screen
 * directly and reads the names in its list. The other launches the splash from the launcher intent
 * after clearing the application's loaded-config flag, feeds the splash a cancelled result from
 * the update flow, and checks the language screen is still the next intent. Both tests rely on the
 * shared PWTest helpers.
 */
package com.renrotix.poker.wellness

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.app.PWSplashScreenActivity
import com.renrotix.poker.wellness.app.PokerWellnessApplication
import com.renrotix.poker.wellness.modules.language.R
import com.renrotix.poker.wellness.modules.language.ui.PWLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StartTest {
    @Test
    fun freshInstallOpensLanguageList() {
        // PWTest.rows collects the RecyclerView's row views and PWTest.texts reads their texts, so
        // the flattened list holds the languages in their shown order.
        val screen = PWTest.launch<PWLanguageActivity>()
        val rows = PWTest.rows(screen.findViewById<RecyclerView>(R.id.rvLanguages))
        assertEquals(listOf("English", "Español"), rows.flatMap { PWTest.texts(it) })
    }

    @Test
    fun cancelledUpdateFlowIsCheckedAgainAndStartupGoesOn() {
        // The shared test server is read here only for the effect of reading it, before the
        // application object is used.
        PWTest.server
        val app = RuntimeEnvironment.getApplication() as PokerWellnessApplication
        // the start's own course ends without routing, as it does once it hands over to the update flow
        app.configLoaded.value = false
        val splash = PWTest.start<PWSplashScreenActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shadowOf(splash).callOnActivityResult(200, Activity.RESULT_CANCELED, null) // the update flow's request code
        // With no language stored yet, startup goes on to the language screen after the cancelled
        // update result.
        assertEquals("renrotix.language", PWTest.nextIntent().action)
    }
}
