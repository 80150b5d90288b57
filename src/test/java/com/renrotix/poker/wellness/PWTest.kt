package com.renrotix.poker.wellness

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.poker.wellness.common.data.di.AffiliateModule
import com.renrotix.poker.wellness.common.data.di.AuthenticationModule
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.common.data.di.CategoryModule
import com.renrotix.poker.wellness.common.data.di.InstructionModule
import com.renrotix.poker.wellness.common.data.di.LabelModule
import com.renrotix.poker.wellness.common.data.di.LanguageModule
import com.renrotix.stubs.server.PWApiServer
import com.renrotix.poker.wellness.modules.authentication.R as AuthR
import com.renrotix.poker.wellness.modules.dashboard.ui.PWDashboardActivity
import com.renrotix.poker.wellness.modules.home.R as HomeR
import com.renrotix.poker.wellness.modules.instruction.R as InstructionR
import com.renrotix.poker.wellness.modules.profile.ui.PWProfileActivity
import com.renrotix.poker.wellness.modules.language.R as LanguageR
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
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
        // frames only at their time, so a spinning progress bar can't keep the looper busy forever
        ShadowChoreographer.setPaused(true)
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

    private val open = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the activity [intent] names as the system would: the screens below it stop, and those
     * that finished, or that a new task clears, are destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val clear = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        open.lastOrNull()?.pause()?.stop()
        open.removeAll { below ->
            (clear || below.get().isFinishing).also { if (it) below.destroy() }
        }
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<T>, intent).setup()
        open.add(controller)
        return controller.get()
    }

    fun <T : Activity> follow(): T = start(nextIntent())

    /** The controller of the screen on top, to take it through its lifecycle as the system would. */
    fun top(): ActivityController<out Activity> = open.last()

    /**
     * The screen on top made anew, as a rotation does: its view models stay. Frames go by the
     * clock here, so a tick in the new window's first idle lays it out before it takes focus. The
     * tick is asynchronous: a layout still waiting for its frame must not hold it back.
     */
    fun recreate(): Activity {
        Handler.createAsync(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(Duration.ofMillis(20)) }
        return top().recreate().get()
    }

    /**
     * Launches the app from its launcher activity up to the first screen it routes to, as a new
     * process would: no screen open and no repository kept from an earlier test.
     */
    fun <T : Activity> launch(): T {
        server
        open.clear()
        listOf(AffiliateModule::destroy, AuthenticationModule::destroy, CardModule::destroy, CategoryModule::destroy,
            InstructionModule::destroy, LabelModule::destroy, LanguageModule::destroy).forEach { it() }
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return follow()
    }

    /**
     * Goes through the real screens from a fresh install: picks the language at [languageRow] and
     * signs in; returns the screen login opens (instructions the first time, then the dashboard).
     */
    fun <T : Activity> signIn(document: String, password: String, languageRow: Int = 0): T {
        val languages = launch<Activity>()
        rows(languages.findViewById(LanguageR.id.rvLanguages))[languageRow].performClick()
        val login = follow<Activity>()
        waitUntil { login.findViewById<View>(AuthR.id.clContainer).visibility == View.VISIBLE }
        login.findViewById<TextView>(AuthR.id.etDoc).text = document
        login.findViewById<TextView>(AuthR.id.etPassword).text = password
        login.findViewById<View>(AuthR.id.btLogIn).performClick()
        return follow()
    }

    /** Signs in through the real screens and presses the instructions' "start". */
    internal fun dashboard(document: String, password: String, languageRow: Int = 0): PWDashboardActivity {
        val instruction = signIn<Activity>(document, password, languageRow)
        val start = instruction.findViewById<View>(InstructionR.id.btStart)
        waitUntil { start.visibility == View.VISIBLE }
        start.performClick()
        return follow()
    }

    /** The profile, opened from home's user picture. */
    fun profile(document: String, password: String, languageRow: Int = 0): PWProfileActivity {
        val home = dashboard(document, password, languageRow)
        waitFor { home.findViewById<View>(HomeR.id.ivUser) }.performClick()
        return follow()
    }

    /** The dialog of type [T] shown anywhere in the screen's fragments. */
    inline fun <reified T : DialogFragment> dialog(screen: Activity): T = waitFor {
        fun find(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull {
            it as? T ?: find(it.childFragmentManager)
        }
        find((screen as FragmentActivity).supportFragmentManager)?.takeIf { it.isResumed }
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
