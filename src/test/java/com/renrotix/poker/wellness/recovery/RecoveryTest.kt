/*
 * Robolectric tests of password recovery, started from an English login screen. The flow runs
 * through the recover-password dialog (document), the send-code dialog (the code is read from the
 * test server) and then PWRecoverPasswordActivity, which is built by hand from the next intent so
 * that the login screen stays available afterwards. One test replaces the password and then signs
 * in with the old and the new one. The other checks the message for each invalid entry along the
 * way. restorePassword() posts straight to the server's reset endpoints in a finally block, so the
 * account is left with its seed password even when an assertion fails.
 */
package com.renrotix.poker.wellness.recovery

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.modules.authentication.R
import com.renrotix.poker.wellness.modules.authentication.ui.PWRecoverPasswordActivity
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWMessageUpdateDialog
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWRecoverPasswordDialog
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWSendCodeDialog
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionActivity
import com.renrotix.poker.wellness.modules.language.R as LanguageR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AndroidJUnit4::class)
class RecoveryTest {
    /**
     * This document's seed password is "allin2024", which restorePassword() sets again.
     */
    private val doc = "87654321"

    /** The login screen in English, labels loaded. */
    private fun login(): Activity {
        // Row 0 of the language list gives the English labels that every expected text here is
        // written in; the activity that follows is the login screen.
        PWTest.rows(PWTest.launch<Activity>().findViewById(LanguageR.id.rvLanguages))[0].performClick()
        return PWTest.follow<Activity>().also { login ->
            PWTest.waitUntil { login.findViewById<View>(R.id.clContainer).visibility == View.VISIBLE }
        }
    }

    /**
     * This overload serves dialog views; the one below types into an activity through its decor
     * view.
     */
    private fun type(view: View, id: Int, text: String) { view.findViewById<TextView>(id).text = text }

    private fun type(screen: Activity, id: Int, text: String) = type(screen.window.decorView, id, text)

    /**
     * Passes as soon as the latest toast has this text, even if that toast is an old one; in
     * recoveryValidatesEveryStep each message differs from the one before, so every wait needs a
     * new toast.
     */
    private fun toast(text: String) = PWTest.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /** Opens the recovery screen for [doc] through both dialogs; login stays resumed, to answer once it closes. */
    private fun recoveryScreen(login: Activity, forgotChecks: (View) -> Unit = {}, codeChecks: (View) -> Unit = {}) =
        run {
            login.findViewById<View>(R.id.tvForgotPassword).performClick()
            val forgot = PWTest.dialog<PWRecoverPasswordDialog>(login).requireView()
            assertEquals("Recover password", forgot.findViewById<TextView>(R.id.tvTitle).text.toString())
            forgotChecks(forgot)
            type(forgot, R.id.etDni, doc)
            forgot.findViewById<View>(R.id.tvSend).performClick()
            val code = PWTest.dialog<PWSendCodeDialog>(login).requireView()
            codeChecks(code)
            // The code exists only after the document was sent; if there is none, `!!` makes the
            // test fail here.
            type(code, R.id.etCode, PWTest.server.codeFor(doc)!!)
            code.findViewById<View>(R.id.tvSend).performClick()
            Robolectric.buildActivity(PWRecoverPasswordActivity::class.java, PWTest.nextIntent()).setup().get()
        }

    private fun signIn(login: Activity, password: String) {
        type(login, R.id.etDoc, doc)
        type(login, R.id.etPassword, password)
        login.findViewById<View>(R.id.btLogIn).performClick()
    }

    @Test
    fun forgottenPasswordIsReplaced() {
        // The finally block restores the password even when an assertion fails midway.
        try {
            val login = login()
            val screen = recoveryScreen(login)
            type(screen, R.id.etNewPassword, "river2025")
            type(screen, R.id.etRepeatNewPassword, "river2025")
            screen.findViewById<View>(R.id.btUpdate).performClick()
            val done = PWTest.dialog<PWMessageUpdateDialog>(screen).requireView()
            assertEquals("Password updated", done.findViewById<TextView>(R.id.tvTitle).text.toString())
            done.findViewById<View>(R.id.btOk).performClick()
            // OK on the confirmation dialog finishes the recovery screen.
            assertTrue(screen.isFinishing)

            // The old password must now be refused and the new one accepted, which leads on to the
            // instructions.
            signIn(login, "allin2024")
            toast("The document or the password is incorrect")
            signIn(login, "river2025")
            PWTest.follow<PWInstructionActivity>()
        } finally {
            restorePassword()
        }
    }

    @Test
    fun recoveryValidatesEveryStep() {
        val login = login()
        // These checks run inside recoveryScreen before each field is filled: send with no
        // document, send with no code, then the wrong code "1"; after that recoveryScreen types
        // the right code.
        val screen = recoveryScreen(login, { forgot ->
            forgot.findViewById<View>(R.id.tvSend).performClick()
            toast("Enter your document")
        }) { code ->
            code.findViewById<View>(R.id.tvSend).performClick()
            toast("Enter the code")
            type(code, R.id.etCode, "1")
            code.findViewById<View>(R.id.tvSend).performClick()
            toast("The code is incorrect")
        }
        fun update(new: String, repeat: String, message: String) {
            type(screen, R.id.etNewPassword, new)
            type(screen, R.id.etRepeatNewPassword, repeat)
            screen.findViewById<View>(R.id.btUpdate).performClick()
            toast(message)
        }
        // Cases in order: empty, 7 characters (one short of 8), no repeat, and repeat differing in
        // the last character. No valid pair is ever sent, so the password stays unchanged and no
        // restore is needed.
        update("", "", "Enter the new password")
        update("1234567", "1234567", "The password needs at least 8 characters")
        update("12345678", "", "Repeat the new password")
        update("12345678", "12345679", "The passwords do not match")
    }

    /** Puts the seed password back through the server's own reset endpoints. */
    private fun restorePassword() {
        // The order matters: codeFor is read only after send_code, so it gives the code that this
        // call created.
        post("send_code", """{"dni":"$doc"}""")
        post("confirm_code", """{"dni":"$doc","code":"${PWTest.server.codeFor(doc)}"}""")
        post("change_password", """{"dni":"$doc","password":"allin2024"}""")
    }

    /**
     * Sends a JSON POST and returns the reply bytes, which are not used here. Reading inputStream
     * both sends the request and makes HttpURLConnection throw for an HTTP error status.
     */
    private fun post(endpoint: String, body: String) =
        (URL(PWTest.server.url + "services/public/api/" + endpoint).openConnection() as HttpURLConnection).run {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
}
