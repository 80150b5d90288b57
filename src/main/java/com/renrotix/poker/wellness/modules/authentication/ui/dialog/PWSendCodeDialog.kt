/*
 * Collects a code from the user, sends it together with the stored DNI through
 * PWRecoverPasswordViewModel, and on a successful reply passes the DNI and code to the host before
 * closing. The arguments are read first in onViewCreated because the labels fill the texts and the
 * DNI feeds the requests and the callback. The host is captured as a listener in onAttach and
 * released in onDetach. onDetach also calls AuthenticationModule.destroy().
 */
package com.renrotix.poker.wellness.modules.authentication.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.poker.wellness.common.data.authentication.PWLoginForgetLabel
import com.renrotix.poker.wellness.common.data.di.AuthenticationModule
import com.renrotix.poker.wellness.modules.authentication.databinding.DialogPwSendCodeBinding
import com.renrotix.poker.wellness.modules.authentication.viewmodel.PWRecoverPasswordViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard

class PWSendCodeDialog : RenrotixDialogFragment() {

    private var _binding: DialogPwSendCodeBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the host Context implements PWRecoverPasswordInterface; otherwise the success
     * result closes the dialog without notifying anyone.
     */
    private var onSelectedListener: PWRecoverPasswordInterface? = null

    /**
     * viewModels scopes the instance to this fragment, and the factory builds it once with the
     * repository from AuthenticationModule.
     */
    private val viewModel: PWRecoverPasswordViewModel by  viewModels {
        PWRecoverPasswordViewModel(AuthenticationModule.provideRepository()).createFactory()
    }

    private var mDNI = ""
    private var mLabels = PWLoginForgetLabel()

    companion object {
        val TAG: String = PWSendCodeDialog::class.java.simpleName
        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
        private const val ARG_CODE_LABELS = "code_labels_arg"
    }

    /**
     * The labels go into the Bundle as a Serializable, matching the getSerializable read in
     * verifyExtras.
     */
    fun newInstance(dni: String, labels: PWLoginForgetLabel): PWSendCodeDialog {
        val fragment = PWSendCodeDialog()
        fragment.arguments = bundleOf(
            ARG_DNI_CODE_DIALOG to dni,
            ARG_CODE_LABELS to labels
        )
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DialogPwSendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setUpUI needs mLabels, and the observers and click handlers use mDNI.
        verifyExtras()
        setObservers()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""
        // A missing or wrongly typed entry falls back to a default PWLoginForgetLabel, and a
        // missing DNI becomes an empty string.
        mLabels = arguments?.getSerializable(ARG_CODE_LABELS) as? PWLoginForgetLabel ?: PWLoginForgetLabel()
    }

    private fun setObservers() {
        viewModel.retrieveSendCode.observe(this) {
            it?.let {
                // code is read from the field at this moment, so it reflects the current text
                // rather than the value that was sent.
                onSelectedListener?.onValidateCode(mDNI, code)
                dismissAllowingStateLoss()
            }
        }

        viewModel.mIsViewLoading.observe(this) {
            it?.let {
                // Null values are ignored, so the progress bar keeps its last visibility.
                binding.pb.isVisible = it
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { error ->
                mShowBaseError(error, binding.rlContainer)
            }
        }
    }

    private fun setUpUI() {
        binding.tvDescription.text = mLabels.textCode
        binding.tvCancel.text = mLabels.cancel
        binding.tvSend.text = mLabels.accept
        binding.ilCode.hint = mLabels.hintCode
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                // The request only goes out when the trimmed code is not empty.
                viewModel.sendCode(code, mDNI)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    private fun validateFields(): Boolean {
        // The keyboard is hidden before the check, so the error can appear without the keyboard
        // covering it.
        binding.etCode.mHideKeyboard()

        if (code.isEmpty()) {
            mShowBaseError(mLabels.errorEmptyCode, binding.rlContainer)
            return false
        }

        return true
    }

    /**
     * Surrounding spaces are trimmed, so " 1234 " becomes "1234" and an all-space entry counts as
     * empty.
     */
    private val code get() = binding.etCode.text?.toString()?.trim() ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PWRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
        AuthenticationModule.destroy()
    }
}
