package com.renrotix.poker.wellness

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app from its launcher activity against the API stand-in,
 * follows every screen the app opens until one waits for the user, then prints that screen and its
 * texts and saves its picture as target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PWStartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("API stand-in: ${PWTest.server.url}")
        var screen: Activity = PWTest.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            val next = try {
                PWTest.waitFor(5000) { shadowOf(app).nextStartedActivity }
            } catch (e: AssertionError) {
                break
            }
            screen = PWTest.start(next)
        }
        val root = screen.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.simpleName}")
        PWTest.texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        println("Picture: target/screen.png")
    }
}
