package com.renrotix.poker.wellness.modules.profile.ui.dialog

/**
 * Callback that is fired when the button on the PWProfileSettingsDialog is clicked.
 */
interface PWProfileSettingsCallback {

    fun onChangeLanguage()

    /**
     * The dialog only calls these and then dismisses itself. The host does the actual work.
     */
    fun onLogout()

}
