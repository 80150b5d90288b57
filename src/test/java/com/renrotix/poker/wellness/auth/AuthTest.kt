/*
 * Robolectric tests of choosing a language, signing in and where the next start goes. Each test
 * drives real screens through PWTest: it picks a language or signs in, follows the activity that
 * opens, then restarts from the launcher to see where the splash routes. Results are checked in
 * the stored preferences and on the test server. The session and stored language live in
 * injector-provided preferences that outlive a single screen, which is why a relaunch reflects
 * earlier steps.
 */
package com.renrotix.poker.wellness.auth

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliate
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.modules.authentication.R
import com.renrotix.poker.wellness.modules.authentication.ui.PWLoginActivity
import com.renrotix.poker.wellness.modules.dashboard.ui.PWDashboardActivity
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionActivity
import com.renrotix.poker.wellness.modules.language.R as LanguageR
import com.renrotix.poker.wellness.modules.language.ui.PWLanguageActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AuthTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the injector again instead of keeping one preferences object.
     */
    private val session get() = MDataInjector.getInstance().providePreferences()

    /** Starts the app again from its launcher, as a user does, and follows the splash. */
    private fun relaunch(): Class<*> {
        // The launcher intent is asserted non-null, and follow returns whatever activity the
        // splash opens next.
        PWTest.start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return PWTest.follow<Activity>().javaClass
    }

    /** Picks the language at [row] on the first screen and returns the login it opens. */
    private fun chooseLanguage(row: Int): PWLoginActivity {
        val languages = PWTest.launch<PWLanguageActivity>()
        // Clicking a row stores that language and opens the login, which follow returns.
        PWTest.rows(languages.findViewById(LanguageR.id.rvLanguages))[row].performClick()
        return PWTest.follow()
    }

    @Test
    fun languageTapStoresItAndOpensLoginWhereTheNextStartGoes() {
        // Row 1 is the second language, and it is stored with languageId 2.
        chooseLanguage(1)
        val stored = PWLocalDataInjector.getInstance().providePreferencesPW()
            .dynamicProperty(PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key, PWLanguage::class.java)
        assertEquals(2, stored?.languageId)
        // A stored language without a saved token sends the next start to the login.
        assertEquals(PWLoginActivity::class.java, relaunch())
    }

    @Test
    fun startAfterSignInOpensDashboard() {
        // A first sign-in opens the instructions, and a start that has a saved token goes straight
        // to the dashboard.
        assertEquals(PWInstructionActivity::class.java, PWTest.signIn<Activity>("12345678", "poker2024").javaClass)
        assertEquals(PWDashboardActivity::class.java, relaunch())
    }

    @Test
    fun loginValidatesRefusesAndSignsInInChosenLanguage() {
        val login = chooseLanguage(1)
        // The form container is waited on because the login shows it only once it is ready.
        PWTest.waitUntil { login.findViewById<View>(R.id.clContainer).visibility == View.VISIBLE }
        assertEquals("Iniciar sesión", login.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Ingresar", login.findViewById<TextView>(R.id.btLogIn).text.toString())
        val doc = login.findViewById<TextView>(R.id.etDoc)
        val password = login.findViewById<TextView>(R.id.etPassword)
        // Fills both fields, taps the button and waits until the latest toast reads the given
        // text.
        fun submit(d: String, p: String, toast: String) {
            doc.text = d
            password.text = p
            login.findViewById<View>(R.id.btLogIn).performClick()
            PWTest.waitUntil { ShadowToast.getTextOfLatestToast() == toast }
        }
        // Three refusals in turn: an empty document, a password of only a space, and wrong
        // credentials. The last message is in English even though Spanish was chosen.
        submit("", "poker2024", "Ingresa tu documento")
        submit("12345678", " ", "Ingresa tu contraseña")
        submit("12345678", "wrong", "The document or the password is incorrect")
        // None of the refusals opens a screen, closes the login or saves a token.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(login.isFinishing || session.isTokenSaved())

        doc.text = "12345678"
        password.text = "poker2024"
        login.findViewById<View>(R.id.btLogIn).performClick()
        assertEquals(PWInstructionActivity::class.java, PWTest.follow<Activity>().javaClass)
        assertTrue(session.isTokenSaved())
        assertEquals("Ana", session.dynamicProperty(PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key, PWAffiliate::class.java)?.name)
        assertTrue(session.dynamicProperty(PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key, PWMyLabel::class.java)!!.labels.isNotEmpty())
        // The language chosen before signing in reaches the server, which records 2 for this
        // document.
        PWTest.waitUntil { PWTest.server.languageOf("12345678") == 2 }
    }
}
