/*
 * Robolectric tests of the profile screen against the test server: the affiliate's labels and
 * points, the coloured segments of the monthly progress bar, the settings dialog and the card
 * list, a photo picked from the gallery and uploaded, an upload that fails, a permission request
 * that is only partly granted, answers that arrive while the screen is stopped and then recreated,
 * and the scaling rule of PWCustomSeekBar on its own. open() gives a profile whose photo has
 * already loaded, and drawn() turns a bar into pixel counts per colour. pick() drives the whole
 * edit flow from the edit button to the gallery result, so it needs a profile from open().
 */
package com.renrotix.poker.wellness.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.PWTest
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliate
import com.renrotix.poker.wellness.modules.profile.R
import com.renrotix.poker.wellness.modules.profile.ui.PWProfileActivity
import com.renrotix.poker.wellness.modules.profile.ui.dialog.PWProfileSettingsDialog
import com.renrotix.poker.wellness.modules.profile.viewmodel.PWProfileViewModel
import com.renrotix.poker.wellness.shared.common.utils.PWCustomSeekBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.renrotix.v4.mcore.data.MLocalRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL

@RunWith(AndroidJUnit4::class)
class ProfileTest {
    /**
     * Colour i is paired with row i of rvLegendProgress in the first test, so the legend must list
     * the categories in this same order.
     */
    private val colours = listOf("#2E86C1", "#28B463", "#D35400") // the seed's categories, in order

    /**
     * Returns only once ivUser holds a RoundedBitmapDrawable, meaning the first photo is loaded
     * and rounded; galleryPhotoIsUploadedAndShown keeps that drawable as "before", so returning
     * any earlier would compare against a drawable that is still going to be replaced.
     */
    private fun open(document: String, password: String, row: Int): PWProfileActivity {
        return PWTest.profile(document, password, row).also { profile ->
            PWTest.waitUntil { profile.findViewById<ImageView>(R.id.ivUser).drawable is RoundedBitmapDrawable }
        }
    }

    /**
     * Only ever called with ids of TextViews.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The bar drawn 1000 px wide; how many pixels of its bottom row have each colour. */
    private fun drawn(bar: PWCustomSeekBar): Map<Int, Int> {
        // A view that is not attached has no size, so the bar is laid out by hand; at 1000 px one
        // percent of the bar is exactly 10 px.
        bar.layout(0, 0, 1000, 200)
        val bitmap = Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        // Row 199 is the bottom row. Pixels the bar leaves unpainted stay 0 (transparent) in a new
        // ARGB_8888 bitmap, so they are counted under the key 0.
        return (0 until 1000).groupingBy { bitmap.getPixel(it, 199) }.eachCount()
    }

    @Test
    fun profileShowsAffiliateProgressAndCards() {
        val profile = open("12345678", "poker2024", 0)
        // The name arrives after the photo, so the test waits for it before reading any label.
        PWTest.waitUntil { profile.text(R.id.tvName) == "Ana Torres" }
        assertEquals("Profile", profile.supportActionBar?.title)
        // "0" and "30" are the two ends of the progress bar, matching the 30 used as the lowest
        // maximum below.
        assertEquals(listOf("Dealer", "Royal Casino", "My points", "+ 480", "0", "30", "My monthly progress", "My cards"),
            listOf(R.id.tvPosition, R.id.tvBusiness, R.id.tvLabelMyScore, R.id.tvGroupScore, R.id.tvMinValue,
                R.id.tvMaxValue, R.id.tvMyProgress, R.id.tvMyCards).map { profile.text(it) })
        // Only the form "+ n" is checked, not the number itself.
        assertTrue(profile.text(R.id.tvMyScore).matches(Regex("\\+ \\d+")))

        // each category's monthly total is a segment of its colour, on a bar whose end is 30 letters
        val totals = PWTest.rows(profile.findViewById(R.id.rvLegendProgress)).map { PWTest.texts(it)[0].toInt() }
        assertEquals(3, totals.size)
        val pixels = drawn(profile.findViewById(R.id.pbMyProgress))
        totals.forEachIndexed { i, total ->
            assertEquals((total * 100.0 / maxOf(30, totals.sum())).toInt() * 10, pixels[Color.parseColor(colours[i])] ?: 0)
        }

        shadowOf(profile).clickMenuItem(R.id.menu_setting)
        val settings = PWTest.dialog<PWProfileSettingsDialog>(profile)
        assertEquals(listOf("Change language", "Log out"), listOf(R.id.tvChangeLanguage, R.id.tvLogout)
            .map { settings.requireDialog().findViewById<TextView>(it).text.toString() })
        // Closed before the card list is used, so the dialog does not sit over the list.
        settings.dismiss()

        val cards = PWTest.rows(profile.findViewById(R.id.rvMyCards))
        assertTrue(cards.size >= 2)
        assertEquals("See", cards[0].findViewById<TextView>(R.id.tvSee).text.toString())
        cards[0].performClick()
        // Checked by simple name because the card detail class is not imported into this module.
        assertEquals("PWCardDetailActivity", PWTest.follow<Activity>().javaClass.simpleName)
    }

    /**
     * Tap edit, expect camera, read-storage and write-storage requested in that order, grant all
     * three, pick the gallery row of the chooser, check the chooser wraps an ACTION_PICK intent,
     * then serve the bytes at a content URI and return it as RESULT_OK.
     */
    private fun pick(profile: PWProfileActivity, image: ByteArray) {
        profile.findViewById<View>(R.id.ivEdit).performClick()
        val asked = shadowOf(profile).lastRequestedPermission
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(permissions.toList(), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // IntArray(3) is three zeros, and 0 is PackageManager.PERMISSION_GRANTED, so all three
        // permissions are reported as granted.
        profile.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(3))

        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.listView.performItemClick(null, 1, 1) // gallery
        val picker = shadowOf(profile).peekNextStartedActivityForResult().intent
        // The started intent is a chooser; the pick action is read from the intent it carries
        // under EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, (picker.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        // The URI ends in the image size, so the 8×8 PNG and the empty image (".../0") are served
        // at different URIs.
        val uri = Uri.parse("content://media/external/images/media/${image.size}")
        shadowOf(profile.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun galleryPhotoIsUploadedAndShown() {
        val profile = open("87654321", "allin2024", 1)
        val photo = profile.findViewById<ImageView>(R.id.ivUser)
        val before = photo.drawable
        // Rereads the affiliate stored in the local session on each call, so it sees the photo URL
        // saved after the upload.
        val url = { MLocalRepository().getWLSession(PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key, PWAffiliate::class.java)!!.photo }
        val oldUrl = url()
        val red = ByteArrayOutputStream().also {
            // An 8×8 PNG that is red in all 64 pixels.
            Bitmap.createBitmap(IntArray(64) { Color.RED }, 8, 8, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        pick(profile, red)

        // The upload is taken as finished once the edit button is enabled.
        PWTest.waitUntil { profile.findViewById<View>(R.id.ivEdit).isEnabled }
        // a new picture is loaded once the upload is done (the host draws its thumbnail blank, so
        // which picture it is shows in the stored affiliate and what the server keeps there)
        PWTest.waitUntil { photo.drawable is RoundedBitmapDrawable && photo.drawable !== before }
        assertNotEquals(oldUrl, url())
        // The bytes fetched from the new URL must equal the uploaded PNG byte for byte, so the
        // picture must reach the server unchanged.
        assertArrayEquals(red, URL(url()).readBytes())
    }

    @Test
    fun uploadErrorIsShownAndEditEnabledAgain() {
        val profile = open("87654321", "allin2024", 1)
        // An empty picture, to reach the upload's error path.
        pick(profile, ByteArray(0))
        PWTest.waitUntil { ShadowToast.getTextOfLatestToast() == "The image could not be read" }
        // After the error the edit button must be usable again.
        assertTrue(profile.findViewById<View>(R.id.ivEdit).isEnabled)
    }

    @Test
    fun partlyGrantedPermissionsAreNotAskedAgain() {
        val profile = open("87654321", "allin2024", 1)
        profile.findViewById<View>(R.id.ivEdit).performClick()
        val asked = shadowOf(profile).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Only CAMERA is granted: the results are granted, denied, denied, in the order of the
        // request.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // After the main looper is idled, the last request is still the same object, so the
        // profile did not ask again.
        assertSame(asked, shadowOf(profile).lastRequestedPermission)
    }

    @Test
    fun resultsThatCameWhileAwayReachTheRecreatedProfile() {
        val profile = open("12345678", "poker2024", 0)
        // The profile's only fragment holds one child; the view model is taken from that child, so
        // it is the same instance the screen fills.
        val fragment = profile.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        val model = ViewModelProvider(fragment)[PWProfileViewModel::class.java]
        // The current lists are kept so that their replacement can be checked by identity.
        val (letters, progress) = model.mListLetter to model.mListProgress
        // back to the profile, which asks for its data again, and away before the answers come
        val top = PWTest.top()
        // Pausing and resuming makes the profile ask for its data again; it is then stopped before
        // the answers come.
        top.pause().resume()
        top.pause().stop()
        // Both lists must be new objects (`!==`), showing the answers reached the model while the
        // screen was stopped.
        PWTest.waitUntil { model.mListLetter !== letters && model.mListProgress !== progress }

        // turned while away, then back
        PWTest.recreate()
        val again = top.restart().resume().get()
        // The recreated screen must show the cards that came while it was away, with at least two
        // rows.
        PWTest.waitUntil { (again.findViewById<RecyclerView>(R.id.rvMyCards).adapter?.itemCount ?: 0) >= 2 }
    }

    @Test
    fun progressBarScalesTotalsToItsMaximum() {
        val bar = PWCustomSeekBar(RuntimeEnvironment.getApplication())
        val (blue, green) = colours.map { Color.parseColor(it) }
        // Maximum 10 with 3 and 5: 30 % and 50 % give 300 blue and 500 green px, leaving 200 px
        // unpainted (key 0).
        bar.setMaxProgressBar(10)
        bar.setProgress(listOf(3.0 to colours[0], 5.0 to colours[1]))
        assertEquals(mapOf(blue to 300, green to 500, 0 to 200), drawn(bar))
        // Maximum 8 with 4 and 4 gives 50 % each, so 500 px of each colour and no unpainted
        // pixels.
        bar.setMaxProgressBar(8)
        bar.setProgress(listOf(4.0 to colours[0], 4.0 to colours[1]))
        assertEquals(mapOf(blue to 500, green to 500), drawn(bar))
    }
}
