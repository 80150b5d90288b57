/*
 * Builds a plain message dialog from a Bundle of arguments, in the same flow as
 * PWMessageAnimationDialog but with the DialogPwMessageBinding layout. newInstance stores title,
 * message, HTML flag, icon, cancel flag, code and button labels. onViewCreated copies each set
 * value into its view and makes it visible. Accept reports the code to the listener and closes;
 * cancel just closes.
 */
package com.renrotix.poker.wellness.shared.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.poker.wellness.shared.common.databinding.DialogPwMessageBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

class PWMessageDialog : RenrotixDialogFragment() {
    private var _binding: DialogPwMessageBinding? = null
    /**
     * Valid only after onCreateView; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * The listener set through setListener survives only while attached; onDetach drops it.
     */
    private var onSelectedListener: PWMessageDialogListener? = null

    /**
     * Creates a new fragment rather than configuring this one. For example, newInstance(message =
     * "<b>Hi</b>", isMessageHtml = true) shows only the message, converted by mToHtmlSupport.
     */
    fun newInstance(
        title: String = "", message: String = "", isMessageHtml: Boolean = false, icon: Int = -1,
    showCancel: Boolean = false, code: Int = -1, nameButtonAccept: String = "",
    nameButtonCancel: String = ""): PWMessageDialog {
        val fragment = PWMessageDialog()
        fragment.arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
            putString(ARG_NAME_BUTTON_ACCEPT, nameButtonAccept)
            putString(ARG_NAME_BUTTON_CANCEL, nameButtonCancel)
            putBoolean(ARG_MESSAGE_IS_HTML, isMessageHtml)
            putInt(ARG_ICON, icon)
            putBoolean(ARG_SHOW_CANCEL, showCancel)
            putInt(ARG_CODE, code)
        }
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPwMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(ARG_TITLE, "") ?:  ""
        val message = arguments?.getString(ARG_MESSAGE, "") ?: ""
        val messageAsHtml = arguments?.getBoolean(ARG_MESSAGE_IS_HTML, false) ?: false
        // An absent key reads as 0, not -1, because getInt has no default here.
        val icon = arguments?.getInt(ARG_ICON) ?: -1
        val showCancel = arguments?.getBoolean(ARG_SHOW_CANCEL, false) ?: false
        val code = arguments?.getInt(ARG_CODE) ?: -1
        val nameButtonAccept = arguments?.getString(ARG_NAME_BUTTON_ACCEPT, "") ?: ""
        val nameButtonCancel = arguments?.getString(ARG_NAME_BUTTON_CANCEL, "") ?: ""

        with(binding) {
            // An empty name keeps the layout's label.
            if (nameButtonAccept.isNotEmpty()) btAccept.text = nameButtonAccept
            if (nameButtonCancel.isNotEmpty()) btCancel.text = nameButtonCancel

            // Unset values leave each view as the layout defines it; nothing is hidden here.
            if (icon != -1) {
                ivIcon.setImageResource(icon)
                ivIcon.visibility = View.VISIBLE
            }

            if (title.isNotEmpty()) {
                tvTitle.text = title
                tvTitle.visibility = View.VISIBLE
            }
            if (message.isNotEmpty()) {
                tvMessage.text = if (messageAsHtml) message.mToHtmlSupport() else message
                tvMessage.visibility = View.VISIBLE
            }
            if (showCancel) {
                btCancel.visibility = View.VISIBLE
            }

            btCancel.setOnClickListener {
                // Dismisses with no callback, even if state was already saved.
                dismissAllowingStateLoss()
            }

            btAccept.setOnClickListener {
                // Called before dismissal; code is -1 if none was given.
                onSelectedListener?.onAcceptMessage(code)
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overrides any listener passed earlier through setListener.
        if (context is PWMessageDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    fun setListener(listener: PWMessageDialogListener) {
        this.onSelectedListener = listener
    }

    companion object {
        var TAG: String = PWMessageDialog::class.java.simpleName

        // Constants
        private const val ARG_TITLE = "title_arg"
        /**
         * The keys must match between newInstance and onViewCreated.
         */
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_NAME_BUTTON_ACCEPT = "name_button_accept_arg"
        private const val ARG_NAME_BUTTON_CANCEL = "name_button_cancel_arg"
        private const val ARG_MESSAGE_IS_HTML = "message_is_html_arg"
        private const val ARG_ICON = "icon_arg"
        private const val ARG_SHOW_CANCEL = "show_cancel_arg"
        private const val ARG_CODE = "code_arg"

    }
}
