/*
 * Base dialog fragment whose mShowBaseError shows a long Toast with the given view's context.
 */
package com.renrotix.v4.mcore.ui.dialog

import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment

open class RenrotixDialogFragment : DialogFragment() {
    fun mShowBaseError(message: String, view: View) {
        Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
    }
}
