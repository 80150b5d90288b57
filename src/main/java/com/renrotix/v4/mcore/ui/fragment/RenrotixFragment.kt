package com.renrotix.v4.mcore.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.logging.MLog
import com.renrotix.v4.mcore.ui.navigation.Nav

/**
 * Base of the screens hosted by a [RenrotixActivity]. The logger, the navigation and the title are
 * reached both as properties and through their get/set functions.
 */
open class RenrotixFragment : Fragment() {
    @get:JvmName("mLog")
    val mLog = MLog(javaClass.simpleName)

    @get:JvmName("navigation")
    val navigation = Nav()

    /**
     * Shown as the title of the host activity's action bar.
     */
    var customTitle: String = ""
        @JvmName("customTitle")
        set(value) {
            field = value
            (requireActivity() as RenrotixActivity).setActionBarTitle(value)
        }

    /**
     * The extras of the intent that opened the host activity.
     */
    val mActivityArguments: Bundle?
        get() = requireActivity().intent.extras

    fun getMLog() = mLog

    fun getNavigation() = navigation

    fun setCustomTitle(title: String) {
        customTitle = title
    }

    fun mShowBaseError(error: String, view: View?) {
        Toast.makeText(view?.context ?: requireContext(), error, Toast.LENGTH_LONG).show()
    }

    fun mSignOff() {
        (requireActivity() as RenrotixActivity).mSignOff()
    }

    /**
     * Fades in every child of [container] except the [excluded] ones.
     */
    fun mFadeInChildrenView(container: ViewGroup, excluded: List<View>) {
        container.children.filter { it !in excluded }.forEach {
            it.alpha = 0f
            it.animate().alpha(1f).setDuration(500L)
        }
    }
}
