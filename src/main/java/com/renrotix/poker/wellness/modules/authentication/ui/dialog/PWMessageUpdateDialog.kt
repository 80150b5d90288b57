/*
 * Shows the success message after a password update, using label texts carried in the fragment
 * arguments. The host becomes the listener in onAttach only if it implements
 * PWMessageUpdateInterface, and it is released in onDetach. Pressing OK notifies that host and
 * then dismisses the dialog.
 */
package com.renrotix.poker.wellness.modules.authentication.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renrotix.poker.wellness.common.data.authentication.PWLoginForgetLabel
import com.renrotix.poker.wellness.modules.authentication.databinding.DialogPwMessageUpdateBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class PWMessageUpdateDialog : RenrotixDialogFragment() {

    companion object {
        val TAG: String = PWMessageUpdateDialog::class.java.simpleName
        private const val ARG_LABELS: String = "labels_arg"
    }

    private var _binding: DialogPwMessageUpdateBinding? = null
    private val binding get() = _binding!!
    private var onSelectedListener: PWMessageUpdateInterface? = null
    private var mLabels: PWLoginForgetLabel = PWLoginForgetLabel()

    /**
     * Returns a different, freshly built dialog and leaves the instance it is called on untouched.
     * The labels go into the arguments bundle and are read back with getSerializable in
     * verifyExtras.
     */
    fun newInstance(labels: PWLoginForgetLabel): PWMessageUpdateDialog =
        PWMessageUpdateDialog().apply {
            arguments = bundleOf(ARG_LABELS to labels)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog machinery adds the returned view itself.
        _binding = DialogPwMessageUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mLabels = (arguments?.getSerializable(ARG_LABELS) as? PWLoginForgetLabel)
            ?: PWLoginForgetLabel()
    }

    private fun setUpUI() {
        binding.tvTitle.text = mLabels.titleSuccess
        binding.tvMessage.text = mLabels.descriptionSuccess
        binding.btOk.text = mLabels.acceptSuccess
    }

    private fun setUpEvents() {
        binding.btOk.setOnClickListener {
            // If the host does not implement the interface, the listener is null and the dialog
            // only closes, leaving the activity open.
            onSelectedListener?.onFinishRecoverPassword()
            // Unlike dismiss, this variant does not throw when the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PWMessageUpdateInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops the dialog from holding on to the activity after it
        // detaches.
        onSelectedListener = null
    }
}
