/*
 * Tests the instruction screens shown after a first sign-in. Helpers wait for the welcome screen's
 * start button to appear and find the current step's fragment inside the navigation host. The
 * tests check the Spanish and English texts, the path from Continue through both steps to the
 * dashboard, and that Start leads a later login straight to the dashboard. They also check content
 * after the screen is recreated, and the help screen reached from the dashboard, which lists every
 * instruction with its images and closes on navigate up.
 */
package com.renrotix.poker.wellness.instruction

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.modules.authentication.R as AuthR
import com.renrotix.poker.wellness.modules.home.R as HomeR
import com.renrotix.poker.wellness.modules.instruction.R
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionActivity
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionHelpActivity
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionOneFragment
import com.renrotix.poker.wellness.modules.instruction.ui.PWInstructionTwoFragment
import com.renrotix.v4.mcore.ui.RenrotixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class InstructionTest {

    /**
     * Reads a TextView's text under view by id, as a String.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The welcome screen once loaded: its buttons show only when the instructions arrived. */
    private fun loaded(screen: Activity) = screen.findViewById<View>(R.id.btStart).also { start ->
        PWTest.waitUntil { start.visibility == View.VISIBLE }
    }

    /** The view of the instruction step of type [T] once the nav host shows it. */
    private inline fun <reified T : Fragment> step(screen: Activity): View = PWTest.waitFor {
        (screen as FragmentActivity).supportFragmentManager.fragments.single().childFragmentManager
            .fragments.singleOrNull { it is T }?.view
    }

    @Test
    fun startStoresTheFlagAndTheNextLoginSkipsInstructions() {
        val screen = PWTest.signIn<PWInstructionActivity>("87654321", "allin2024", 1)
        loaded(screen)
        assertEquals("¡Bienvenido!", text(screen.window.decorView, R.id.tvWelcome))
        assertEquals("Cada día saca una carta con un mensaje para tu juego.",
            text(screen.window.decorView, R.id.tvDescription))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btContinue).visibility)
        assertEquals("Continuar", text(screen.window.decorView, R.id.btContinue))
        assertEquals("Empezar", text(screen.window.decorView, R.id.btStart))

        // Start goes to the dashboard and stores the flag, so the sign-in after signing off skips
        // the instructions.
        screen.findViewById<View>(R.id.btStart).performClick()
        val dashboard = PWTest.follow<RenrotixActivity>()
        assertEquals("PWDashboardActivity", dashboard.javaClass.simpleName)

        // Signing off opens the login, and its form must be visible before it is filled.
        dashboard.mSignOff()
        val login = PWTest.follow<Activity>()
        PWTest.waitUntil { login.findViewById<View>(AuthR.id.clContainer).visibility == View.VISIBLE }
        login.findViewById<TextView>(AuthR.id.etDoc).text = "87654321"
        login.findViewById<TextView>(AuthR.id.etPassword).text = "allin2024"
        login.findViewById<View>(AuthR.id.btLogIn).performClick()
        assertEquals("PWDashboardActivity", PWTest.follow<Activity>().javaClass.simpleName)
    }

    @Test
    fun continueWalksBothStepsAndTheLastButtonOpensTheDashboard() {
        val screen = PWTest.signIn<PWInstructionActivity>("12345678", "poker2024")
        loaded(screen)
        // Continue opens the first step inside the nav host, instead of leaving the screen.
        screen.findViewById<View>(R.id.btContinue).performClick()

        val one = step<PWInstructionOneFragment>(screen)
        assertEquals("Pick a category and draw your card of the day.", text(one, R.id.tvDescription))
        assertEquals("Start", text(one, R.id.btStart))
        one.findViewById<View>(R.id.btContinue).performClick()

        val two = step<PWInstructionTwoFragment>(screen)
        assertEquals(listOf("Read its message, apply it at the table and rate it.", "Remember",
            "Later you tell us whether you applied it.", "Continue"),
            listOf(R.id.tvDescription, R.id.tvRemember, R.id.tvDescription2, R.id.btContinue).map { text(two, it) })
        // The last step's Continue ends the instructions on the dashboard.
        two.findViewById<View>(R.id.btContinue).performClick()
        assertEquals("PWDashboardActivity", PWTest.follow<Activity>().javaClass.simpleName)
    }

    @Test
    fun stepsShowTheirContentAgainWhenTheScreenIsRecreated() {
        loaded(PWTest.signIn<PWInstructionActivity>("12345678", "poker2024"))
        // After recreation the start button appears again and keeps its text "Start".
        val screen = PWTest.recreate()
        loaded(screen).also { assertEquals("Start", (it as TextView).text.toString()) }
        screen.findViewById<View>(R.id.btContinue).performClick()
        step<PWInstructionOneFragment>(screen)

        // A second recreation, while on step one, brings that same step back with its text.
        val again = PWTest.recreate()
        assertEquals("Pick a category and draw your card of the day.",
            text(step<PWInstructionOneFragment>(again), R.id.tvDescription))
    }

    @Test
    fun helpListsEveryInstruction() {
        val screen = PWTest.signIn<PWInstructionActivity>("12345678", "poker2024")
        // The loaded start button is clicked directly to reach the dashboard.
        loaded(screen).performClick()
        val dashboard = PWTest.follow<Activity>()
        PWTest.waitFor { dashboard.findViewById<View>(HomeR.id.ivHelp) }.performClick()
        val help = PWTest.follow<PWInstructionHelpActivity>()

        val rows = PWTest.rows(help.findViewById<RecyclerView>(R.id.rvInstruction))
        // The action bar title and the screen title differ: "Help" and "How it works".
        assertEquals("Help", help.supportActionBar!!.title)
        assertEquals("How it works", text(help.window.decorView, R.id.tvTitle))
        assertEquals(listOf("Pick a category and draw your card of the day.",
            "Read its message, apply it at the table and rate it."), rows.flatMap { PWTest.texts(it) })
        // Each row's number and picture images load after the texts, so the test waits until both
        // are set.
        PWTest.waitUntil { rows.all { row -> listOf(R.id.ivNumber, R.id.ivImg).all { row.findViewById<ImageView>(it).drawable != null } } }
        // Navigating up finishes the help screen.
        help.onSupportNavigateUp()
        assertTrue(help.isFinishing)
    }
}
