/*
 * Tests the cards a user applied and must still answer. A helper signs in, waits for the home bell
 * to show its active icon, opens the applied list, finds a card by its name, checks its short date
 * and opens its detail. Answering Yes or No brings up a different dialog, and accepting it returns
 * to the list without that card. Other tests cover an expired token on leaving the detail and the
 * card detail reached from the profile's cards. Each account's cards are shared server state, so
 * every test answers a card that no other test touches.
 */
package com.renrotix.poker.wellness.card

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.ui.PWCardAppliedActivity
import com.renrotix.poker.wellness.modules.card.ui.PWCardDetailActivity
import com.renrotix.poker.wellness.modules.home.R as HomeR
import com.renrotix.poker.wellness.modules.profile.R as ProfileR
import com.renrotix.poker.wellness.shared.common.R as CommonR
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageAnimationDialog
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * 22222222 has two cards awaiting an answer, "Let it go" (2025-01-20) and "Fold more"
 * (2025-02-03); each test answers its own, so they pass in either order.
 */
@RunWith(AndroidJUnit4::class)
class AppliedCardTest {
    private fun detailOf(name: String, date: String, document: String = "22222222", password: String = "apply2024"): PWCardAppliedActivity {
        val home = PWTest.dashboard(document, password)
        val bell = home.view<ImageView>(HomeR.id.ivNotification)
        // The bell switches to the active icon only once pending cards have loaded, so clicking
        // earlier could open an empty list.
        PWTest.waitUntil { shadowOf(bell.drawable).createdFromResId == CommonR.drawable.ic_pw_home_notification_activate_icon }
        bell.performClick()
        val screen = PWTest.follow<PWCardAppliedActivity>()
        val row = PWTest.rows(screen.view(R.id.rvApplied)).first { name in PWTest.texts(it) }
        // The list row shows the name and the date as dd/MM/yy, for example "20/01/25".
        assertEquals(listOf(name, date), PWTest.texts(row))
        row.performClick()
        // The detail is ready once its title shows the chosen card's name.
        PWTest.waitUntil { screen.findViewById<TextView>(R.id.tvNameCard)?.text == name }
        return screen
    }

    /**
     * Accepts the answer dialog, waits for the detail's buttons to go away, then checks that the
     * refreshed list no longer contains the card.
     */
    private fun backToListWithout(screen: Activity, name: String, dialog: View) {
        val button = dialog.findViewById<TextView>(CommonR.id.btAccept)
        assertEquals("Accept", button.text)
        button.performClick()
        PWTest.waitUntil { screen.findViewById<View>(R.id.btYes) == null }
        val list = screen.view<RecyclerView>(R.id.rvApplied)
        val empty = screen.view<View>(R.id.tvEmptyMessage)
        // The list either refills or shows its empty message, and either one means loading has
        // ended.
        PWTest.waitUntil { list.childCount > 0 || empty.visibility == View.VISIBLE }
        assertFalse((0 until list.childCount).any { name in PWTest.texts(list.getChildAt(it)) })
    }

    @Test
    fun appliedCardIsListedOpenedAndAnsweredYes() {
        val screen = detailOf("Let it go", "20/01/25")
        // The detail shows the date in long form, so 2025-01-20 becomes "Mon 20 Jan 2025".
        assertEquals("Mon 20 Jan 2025", screen.view<TextView>(R.id.tvDate).text)
        screen.view<View>(R.id.btYes).performClick()
        // Yes is answered by the animated dialog, and No by the plain one.
        val dialog = PWTest.dialog<PWMessageAnimationDialog>(screen).requireView()
        assertEquals("Great, keep it up!", dialog.findViewById<TextView>(CommonR.id.tvTitle).text)
        backToListWithout(screen, "Let it go", dialog)
    }

    @Test
    fun answerNoIsAnsweredByThePlainDialog() {
        val screen = detailOf("Fold more", "03/02/25")
        screen.view<View>(R.id.btNo).performClick()
        val dialog = PWTest.dialog<PWMessageDialog>(screen).requireView()
        assertEquals("No worries, there is always a next hand", dialog.findViewById<TextView>(CommonR.id.tvTitle).text)
        backToListWithout(screen, "Fold more", dialog)
    }

    @Test
    fun expiredTokenOnReturningFromTheDetailSignsOffOnce() {
        // 12345678's "Drink water" waits for an answer that no test gives
        val screen = detailOf("Drink water", "15/01/25", "12345678", "poker2024")
        // Tokens are expired after the detail loaded, so leaving the detail hits the expired
        // session.
        PWTest.server.expireTokens()
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals("renrotix.login", PWTest.nextIntent().action)
        // After the looper runs to idle, no second activity follows the single login intent.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen.application).nextStartedActivity)
    }

    @Test
    fun cardDetailShowsTheCardOpenedFromMyCards() {
        val profile = PWTest.profile("12345678", "poker2024")
        // The first row of the profile's cards opens this card's detail.
        PWTest.rows(profile.view(ProfileR.id.rvMyCards))[0].performClick()
        val detail = PWTest.follow<PWCardDetailActivity>()
        PWTest.waitUntil { detail.view<TextView>(R.id.tvNameCard).text == "Breathe" }
        assertEquals("Take three slow breaths before every big decision.", detail.view<TextView>(R.id.tvDetail).text)
    }
}
