/*
 * Runs the startup splash: once the application reports its configuration loaded, it waits 1.5
 * seconds and asks Google Play for an update. It then either starts an immediate update flow or
 * plays the splash animation. When the animation ends, setup picks the next screen from the saved
 * language and login token, and navigation passes the launch extras along. Calls run in the order
 * checkForUpdates, then handleImmediateUpdate or loadAnimation, then setup and goToView, and the
 * update flow's outcome returns through onActivityResult.
 */
package com.renrotix.poker.wellness.app

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.renrotix.poker.wellness.app.databinding.ActivityPwSplashScreenBinding
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PWSplashScreenActivity : RenrotixActivity() {

    private lateinit var binding: ActivityPwSplashScreenBinding

    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    private val preferencesPW: MPreferences by lazy {
        PWLocalDataInjector.getInstance().providePreferencesPW()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPwSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val myApplication = application as? PokerWellnessApplication
        // The observer is tied to this activity's lifecycle and fires for each new configLoaded
        // value. The coroutine is cancelled with the activity, so a pending check is dropped if
        // the activity is destroyed during the 1500 ms wait; only a true value starts the update
        // check.
        myApplication?.configLoaded?.observe(this) {
            lifecycleScope.launch {
                delay(1500)
                if (it == true) {
                    checkForUpdates()
                }
            }
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window's content extend past the screen decorations, so
        // the splash can fill the display.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    }

    private fun loadAnimation() {
        binding.ltSplash.playAnimation()

        binding.ltSplash.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Navigation waits for the animation to finish, so the splash plays through before the
            // next screen opens.
            override fun onAnimationEnd(animation: Animator) {
                setup()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    private fun setup() {

        // A missing stored language falls back to a new PWLanguage. A languageId of -1 leads to
        // language selection; otherwise a saved token chooses dashboard over login.
        val language: PWLanguage =
            preferencesPW.dynamicProperty(PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key,
                PWLanguage::class.java) ?: PWLanguage()

        if (language.languageId != -1) {
            if (preferences.isTokenSaved()) {
                goToView("renrotix.dashboard")
            } else {
                goToView("renrotix.login")
            }
        } else {
            goToView("renrotix.language")
        }

    }

    private fun goToView(view: String) {
        try {
            // When the activity is reopened from recent tasks, the intent still carries its first
            // extras, so they are dropped rather than forwarded again.
            val extras: Bundle? =
                if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
                    null
                } else {
                    intent.extras
                }
            navigation.goToActivity(this, extras, view, true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }

    companion object {
        private const val MY_REQUEST_CODE_UPDATE = 200
    }

    fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // The result of this Play Core Task may only be read once it has succeeded, which is why
        // handleImmediateUpdate is called from the success listener. On failure, startup continues
        // without an update.
        appUpdateInfo.addOnSuccessListener {
            handleImmediateUpdate(appUpdateManager, appUpdateInfo)
        }
        appUpdateInfo.addOnFailureListener { exception -> exception.printStackTrace()
            loadAnimation()
        }
    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // The animation is held back only when an update is available or already in progress and
        // the immediate type is allowed. The flow's result arrives in onActivityResult with
        // request code 200.
        if (appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            || appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo.result,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE_UPDATE)
            } else {
                loadAnimation()
            }
        } else {
            loadAnimation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Startup continues on RESULT_OK from the update flow; a cancelled or failed update is
        // checked again, so the immediate update is offered anew, or startup goes on when none
        // is left.
        if (requestCode == MY_REQUEST_CODE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                loadAnimation()
            } else {
                checkForUpdates()
            }
        }
    }

}
