/*
 * Callback the success dialog uses to tell its host to finish.
 */
package com.renrotix.poker.wellness.modules.authentication.ui.dialog

interface PWMessageUpdateInterface {
    fun onFinishRecoverPassword()
}
