/*
 * Tests the dashboard's categories and the card of the day. Screens are reached through PWTest and
 * read through the view extension here, which waits until a view exists. One test checks the
 * Spanish dashboard and the intent each control fires. Another draws a card, reads its message,
 * rates it and then finds the day's card already taken. Others cover screen recreation and an
 * expired token. Server data is shared: each account is chosen so that what one test draws or
 * rates leaves the others' data as they expect.
 */
package com.renrotix.poker.wellness.card

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.common.data.category.PWCategory
import com.renrotix.poker.wellness.modules.card.R
import com.renrotix.poker.wellness.modules.card.ui.PWCardActivity
import com.renrotix.poker.wellness.modules.home.R as HomeR
import com.renrotix.poker.wellness.shared.common.R as CommonR
import com.renrotix.poker.wellness.shared.common.dialog.PWMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Waits until the view with this id is found, so callers don't read a view before it is inflated.
 */
internal fun <V : View> Activity.view(id: Int): V = PWTest.waitFor { findViewById<V>(id) }

@RunWith(AndroidJUnit4::class)
class CardOfTheDayTest {
    @Test
    fun dashboardListsCategoriesAndOpensEachScreen() {
        // 87654321 (Spanish) never rates a card, so no applied card waits for it
        val home = PWTest.dashboard("87654321", "allin2024", 1)
        val rows = PWTest.rows(home.view(HomeR.id.rvCategory))
        assertEquals(listOf("Mente", "Cuerpo", "Juego"), rows.flatMap { PWTest.texts(it) })
        assertEquals("Elige una categoría y saca tu carta del día", home.view<TextView>(HomeR.id.tvDescription).text)
        val bell = home.view<ImageView>(HomeR.id.ivNotification)
        // The plain bell icon shows that no applied card waits for this account.
        PWTest.waitUntil { shadowOf(bell.drawable).createdFromResId == CommonR.drawable.ic_pw_home_notification_icon }

        // Row 1 is the second category: its intent carries a PWCategory with id 2 under
        // "category_card_arg".
        rows[1].performClick()
        val card = PWTest.nextIntent()
        assertEquals("renrotix.card", card.action)
        assertEquals(2, (card.getSerializableExtra("category_card_arg") as PWCategory).categoryCardId)
        home.view<View>(HomeR.id.ivHelp).performClick()
        assertEquals("renrotix.instruction.Help", PWTest.nextIntent().action)
        home.view<View>(HomeR.id.ivUser).performClick()
        assertEquals("renrotix.profile", PWTest.nextIntent().action)
        bell.performClick()
        // The bell opens the applied list, which here ends on its empty message.
        val applied = PWTest.follow<Activity>()
        val empty = applied.view<TextView>(R.id.tvEmptyMessage)
        PWTest.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("No tienes cartas por revisar", empty.text)
    }

    /** Signs in and draws the card of home's first category: home, and the card's screen once it shows. */
    private fun draw(document: String, password: String): Pair<Activity, PWCardActivity> {
        val home = PWTest.dashboard(document, password)
        PWTest.rows(home.view(HomeR.id.rvCategory))[0].performClick()
        val screen = PWTest.follow<PWCardActivity>()
        val front = screen.view<View>(R.id.gpCard)
        assertEquals(View.VISIBLE, screen.view<View>(R.id.ivCardDefault).visibility)
        PWTest.waitUntil { front.visibility == View.VISIBLE }
        return home to screen
    }

    @Test
    fun cardIsSpunShownRatedAndThenDoneForTheDay() {
        // 33333333 is used by this test only: its card of the day is still to draw
        val (home, screen) = draw("33333333", "daily2024")
        val name = screen.view<TextView>(R.id.tvCardName).text.toString()
        // The drawn card is one of two, so the expected points are looked up by its name.
        val points = mapOf("Breathe" to "+10", "Let it go" to "+15")
        assertEquals(points[name], screen.view<TextView>(R.id.tvPoint).text.toString())

        screen.view<View>(R.id.btSeeMessage).performClick()
        PWTest.waitUntil { screen.findViewById<TextView>(R.id.tvTitle)?.text == name }
        assertTrue(screen.view<TextView>(R.id.tvDetail).text.isNotEmpty())
        screen.view<View>(R.id.btToAccept).performClick()

        val send = screen.view<View>(R.id.btSend)
        send.performClick()
        // Sending without a star is refused with a toast. Picking the fourth star lets the send
        // through.
        assertEquals("Please select a star to continue", ShadowToast.getTextOfLatestToast())
        screen.view<View>(CommonR.id.ivStarFour).performClick()
        send.performClick()
        val thanks = PWTest.dialog<PWMessageDialog>(screen).requireView()
        assertEquals("Thanks for rating your card!", thanks.findViewById<TextView>(CommonR.id.tvTitle).text)
        thanks.findViewById<View>(CommonR.id.btAccept).performClick()
        // Accepting the thanks dialog closes the card screen.
        assertTrue(screen.isFinishing)

        // A different category (row 2) still opens a card screen, but the day's card is already
        // taken.
        PWTest.rows(home.view(HomeR.id.rvCategory))[2].performClick()
        val again = PWTest.follow<PWCardActivity>()
        val done = PWTest.dialog<PWMessageDialog>(again).requireView()
        assertEquals("You already have today's card. Come back tomorrow!",
            done.findViewById<TextView>(CommonR.id.tvTitle).text)
        // The card group stays hidden behind the "already have" dialog.
        assertEquals(View.GONE, again.view<View>(R.id.gpCard).visibility)
        done.findViewById<View>(CommonR.id.btAccept).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun messageAndRatingShowTheCardAgainWhenTheScreenIsRecreated() {
        // 12345678 has not drawn today's card, and this test rates none
        val screen = draw("12345678", "poker2024").second
        val name = screen.view<TextView>(R.id.tvCardName).text.toString()
        screen.view<View>(R.id.btSeeMessage).performClick()
        PWTest.waitUntil { screen.findViewById<TextView>(R.id.tvTitle)?.text == name }

        // recreate returns the new activity, whose message shows again without a new draw.
        val message = PWTest.recreate()
        PWTest.waitUntil { message.findViewById<TextView>(R.id.tvTitle)?.text == name }
        message.view<View>(R.id.btToAccept).performClick()
        PWTest.waitUntil { message.findViewById<TextView>(R.id.tvTitleCard)?.text == name }
        val rating = PWTest.recreate()
        PWTest.waitUntil { rating.findViewById<TextView>(R.id.tvTitleCard)?.text == name }
    }

    @Test
    fun expiredTokenSignsOffFromTheCardScreen() {
        val home = PWTest.dashboard("12345678", "poker2024")
        val mind = PWTest.rows(home.view(HomeR.id.rvCategory))[0]
        // Tokens are expired after home loaded, so the card screen's request fails.
        PWTest.server.expireTokens()
        mind.performClick()
        PWTest.follow<PWCardActivity>()
        val login = PWTest.nextIntent()
        assertEquals("renrotix.login", login.action)
        // The login intent clears the task, so nothing can go back to the screens before it.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
