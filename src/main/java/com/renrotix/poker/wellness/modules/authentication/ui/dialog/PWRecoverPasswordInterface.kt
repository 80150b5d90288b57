/*
 * Host callbacks; PWRecoverPasswordDialog calls onSendRecoverPassword once a code is generated.
 */
package com.renrotix.poker.wellness.modules.authentication.ui.dialog

interface PWRecoverPasswordInterface {
    fun onSendRecoverPassword(dni: String)
    fun onValidateCode(dni: String, code: String)
}
