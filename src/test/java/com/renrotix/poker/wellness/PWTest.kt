package com.renrotix.poker.wellness

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.stubs.server.PWApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests share: the API stand-in (one per run, the app pointed at it), a wait that runs
 * the main looper while the app's requests answer, and the start of the screens the app asks for.
 */
object PWTest {
    val server: PWApiServer by lazy {
        PWApiServer.start(0).also { System.setProperty("mcore.api.url", it.url) }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    fun <T> waitFor(timeoutMs: Long = 20000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun waitUntil(done: () -> Boolean) = waitFor { if (done()) true else null }

    /** The next activity the app started, as the system would start it. */
    fun nextIntent(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name) as Class<T>, intent).setup().get()
            .also { shown(it) }
    }

    /** Robolectric's window manager never tells a window that it is shown; the system does. */
    private fun shown(activity: Activity) {
        val root = activity.window.decorView
        val viewRoot = View::class.java.getMethod("getViewRootImpl").invoke(root)
        viewRoot.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(viewRoot, true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> follow(): T = start(nextIntent())

    /** Launches the app from its launcher activity up to the first screen it routes to. */
    fun <T : Activity> launch(): T {
        server
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return follow()
    }

    fun rows(list: RecyclerView): List<View> {
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
