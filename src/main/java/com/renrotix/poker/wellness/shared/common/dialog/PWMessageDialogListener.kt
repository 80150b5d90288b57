/*
 * Callback through which both message dialogs report an accepted code.
 */
package com.renrotix.poker.wellness.shared.common.dialog

interface PWMessageDialogListener {
    fun onAcceptMessage(code: Int)
}
