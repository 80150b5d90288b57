/*
 * Robolectric tests of the profile's settings dialog. The first test changes the language and
 * checks that the server, the stored PWLanguage and the dashboard labels all follow. The second
 * logs out and checks that the session token is gone and that the login screen keeps the chosen
 * language. The third makes every token on the test server expire and checks that the next secure
 * call sends the app back to PWLoginActivity with the token cleared. settings() signs in, opens
 * the profile and returns the decor view of its settings dialog.
 */
package com.renrotix.poker.wellness.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.modules.authentication.R as AuthR
import com.renrotix.poker.wellness.modules.home.R as HomeR
import com.renrotix.poker.wellness.modules.language.R as LanguageR
import com.renrotix.poker.wellness.modules.language.ui.PWChangeLanguageActivity
import com.renrotix.poker.wellness.modules.profile.R as ProfileR
import com.renrotix.poker.wellness.modules.profile.ui.dialog.PWProfileSettingsDialog
import com.renrotix.v4.mcore.data.di.MDataInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest {

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Signs in, leaves the instructions, opens the profile from home and its settings dialog. */
    private fun settings(document: String, password: String, languageRow: Int): View {
        val profile = PWTest.profile(document, password, languageRow)
        // The options menu may not exist yet when the profile first shows, so the test waits until
        // menu_setting can be found before clicking it.
        PWTest.waitFor { shadowOf(profile).optionsMenu?.findItem(ProfileR.id.menu_setting) }
        shadowOf(profile).clickMenuItem(ProfileR.id.menu_setting)
        return PWTest.dialog<PWProfileSettingsDialog>(profile).requireDialog().window!!.decorView
    }

    private fun rows(screen: Activity) = PWTest.rows(screen.findViewById<RecyclerView>(LanguageR.id.rvLanguages))

    @Test
    fun changeLanguageStoresTellsTheServerReloadsLabelsAndCloses() {
        val dialog = settings("87654321", "allin2024", 0)
        // Before the change, the server must already hold language 1 for this account.
        PWTest.waitUntil { PWTest.server.languageOf("87654321") == 1 }
        dialog.findViewById<TextView>(ProfileR.id.tvChangeLanguage).also { assertEquals("Change language", it.text) }
            .performClick()
        val screen = PWTest.follow<PWChangeLanguageActivity>()
        assertEquals("Language", text(screen, LanguageR.id.tvTitle))
        assertEquals("Choose the language of the app", text(screen, LanguageR.id.tvDescription))
        val rows = rows(screen)
        assertEquals(listOf("English", "Español"), rows.flatMap { PWTest.texts(it) })

        // Row 1 is "Español": the screen must finish, and both the server and the stored
        // PWLanguage must then hold 2.
        rows[1].performClick()
        PWTest.waitUntil { screen.isFinishing }
        assertEquals(2, PWTest.server.languageOf("87654321"))
        assertEquals(2, PWLocalDataInjector.providePreferencesPW()
            .dynamicProperty<PWLanguage>(PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key, PWLanguage::class.java)!!.languageId)
        // The dashboard is opened by its action, limited to this app's package, to check that it
        // shows the Spanish labels.
        val home = PWTest.start<Activity>(Intent("renrotix.dashboard").setPackage(screen.packageName))
        PWTest.waitUntil { text(home, HomeR.id.tvDescription) == "Elige una categoría y saca tu carta del día" }
        assertEquals(listOf("Mente", "Cuerpo", "Juego"),
            PWTest.rows(home.findViewById(HomeR.id.rvCategory)).flatMap { PWTest.texts(it) })
    }

    @Test
    fun logoutClearsTheSessionAndLoginKeepsTheLanguage() {
        // Language row 1, so the dialog and the login screen that follows are in Spanish.
        val dialog = settings("87654321", "allin2024", 1)
        dialog.findViewById<TextView>(ProfileR.id.tvLogout).also { assertEquals("Cerrar sesión", it.text) }
            .performClick()
        val login = PWTest.follow<Activity>()
        // The token must already be cleared by the time the login screen opens.
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
        PWTest.waitUntil { login.findViewById<View>(AuthR.id.clContainer).visibility == View.VISIBLE }
        assertEquals("Iniciar sesión", text(login, AuthR.id.tvTitle))
    }

    @Test
    fun expiredTokenSignsOff() {
        val instructions = PWTest.signIn<Activity>("12345678", "poker2024")
        val screen = PWTest.start<Activity>(Intent("renrotix.language.change").setPackage(instructions.packageName))
        val rows = rows(screen)
        // Tokens expire after the language list has loaded, so only the language tap below uses
        // the expired session.
        PWTest.server.expireTokens()
        rows[1].performClick()
        val login = PWTest.follow<Activity>()
        // Checked by simple name; the login screen must also have cleared the saved token.
        assertEquals("PWLoginActivity", login.javaClass.simpleName)
        assertFalse(MDataInjector.providePreferences().isTokenSaved())
    }
}
