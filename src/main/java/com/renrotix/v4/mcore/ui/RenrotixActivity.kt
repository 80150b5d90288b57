package com.renrotix.v4.mcore.ui

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.logging.MLog
import com.renrotix.v4.mcore.ui.navigation.Nav

open class RenrotixActivity : AppCompatActivity() {
    val navigation = Nav()
    val mLog = MLog(javaClass.simpleName)

    fun hideToolbar() {
        supportActionBar?.hide()
    }

    fun enableBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * The up arrow acts as the back button, so fragments' back callbacks and the nav graph see it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun mShowBaseError(message: String, view: View) {
        Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Ends the session and leaves login as the only open screen.
     */
    fun mSignOff() {
        MDataInjector.providePreferences().clearSession()
        navigation.goToClearActivity(this, null, "renrotix.login")
    }
}
