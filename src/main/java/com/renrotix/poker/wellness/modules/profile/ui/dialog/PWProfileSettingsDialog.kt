/*
 * Shows a settings dialog with two actions, change language and logout, whose texts come from
 * labels stored in preferences. The view binding is created in onCreateView and used in
 * onViewCreated to set texts and click handlers. A listener can be set through setCallBack or,
 * when the host context implements PWProfileSettingsCallback, in onAttach, and onDetach clears it.
 * Each action tells the listener first and then dismisses the dialog.
 */
package com.renrotix.poker.wellness.modules.profile.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.poker.wellness.modules.profile.databinding.DialogPwProfileSettingsBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class PWProfileSettingsDialog : RenrotixDialogFragment() {

    companion object {
        val TAG = PWProfileSettingsDialog::class.java.simpleName
    }

    private var _binding: DialogPwProfileSettingsBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!
    private var listener: PWProfileSettingsCallback? = null
    private var preferences = MDataInjector.providePreferences()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPwProfileSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to a default PWMyLabel when no labels are stored under this key.
        val labels =
            preferences.dynamicProperty(
                PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key,
                PWMyLabel::class.java
            )
                ?: PWMyLabel()

        // Only the first entry matching the variable is used; with no match the text from the
        // layout stays.
        labels.labels.firstOrNull {
            it.variable == "text_29"
        }?.let { binding.tvChangeLanguage.text = it.translation }

        labels.labels.firstOrNull {
            it.variable == "text_30"
        }?.let { binding.tvLogout.text = it.translation }

        // set actions
        binding.clDialog.setOnClickListener { dismissAllowingStateLoss() }

        // With no listener set, a click only dismisses the dialog.
        binding.tvChangeLanguage.setOnClickListener {
            listener?.onChangeLanguage()
            dismissAllowingStateLoss()
        }

        binding.tvLogout.setOnClickListener {
            listener?.onLogout()
            dismissAllowingStateLoss()
        }
    }

    fun setCallBack(callback: PWProfileSettingsCallback) {
        listener = callback
    }

    /**
     * A host context that implements the callback replaces any listener set earlier through
     * setCallBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PWProfileSettingsCallback) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
