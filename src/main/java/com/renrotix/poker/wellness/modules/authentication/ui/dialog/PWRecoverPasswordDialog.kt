/*
 * Shows a dialog that asks for a DNI and requests a recovery code for it through
 * PWRecoverPasswordViewModel. Labels arrive as a serialized PWLoginForgetLabel in the arguments
 * and are read before the views are filled. Pressing send hides the keyboard and rejects an empty
 * or blank DNI; otherwise it calls generateCode. A non-null retrieveGenerateCode value then passes
 * the DNI to the host through PWRecoverPasswordInterface and closes the dialog. Loading and error
 * LiveData drive the progress bar and the error message.
 */
package com.renrotix.poker.wellness.modules.authentication.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.poker.wellness.common.data.authentication.PWLoginForgetLabel
import com.renrotix.poker.wellness.common.data.di.AuthenticationModule
import com.renrotix.poker.wellness.modules.authentication.databinding.DialogPwRecoverPasswordBinding
import com.renrotix.poker.wellness.modules.authentication.viewmodel.PWRecoverPasswordViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard

class PWRecoverPasswordDialog: RenrotixDialogFragment() {

    companion object {
        private const val ARG_LABELS = "labels_arg"

        val TAG : String = PWRecoverPasswordDialog::class.java.simpleName
    }

    /**
     * Builds the dialog with labels stored under ARG_LABELS, so verifyExtras can restore them from
     * the arguments.
     */
    fun newInstance(labels: PWLoginForgetLabel): PWRecoverPasswordDialog {
        val dialog = PWRecoverPasswordDialog()
        val bundle = bundleOf(ARG_LABELS to labels)
        dialog.arguments = bundle
        return dialog
    }



    // region PROPERTIES

    private var _binding: DialogPwRecoverPasswordBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding: DialogPwRecoverPasswordBinding get() = _binding!!

    private var mLabels: PWLoginForgetLabel = PWLoginForgetLabel()

    private var onSelectedListener: PWRecoverPasswordInterface? = null

    // viewModel
    private val viewModel: PWRecoverPasswordViewModel by viewModels {
        // Builds the view model with the repository from AuthenticationModule through a factory.
        PWRecoverPasswordViewModel(AuthenticationModule.provideRepository()).createFactory()
    }

    // endregion


    // region DIALOG EVENTS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPwRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // verifyExtras must run before setUpUI, which copies mLabels into the views.
        verifyExtras()
        setObservers()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // Falls back to default labels when the argument is missing or is not a
        // PWLoginForgetLabel.
        mLabels = arguments?.getSerializable(ARG_LABELS) as? PWLoginForgetLabel ?: PWLoginForgetLabel()
    }

    private fun setObservers() {
        viewModel.retrieveGenerateCode.observe(this) {
            it?.let {
                // On success the host, if any, gets the same trimmed DNI that was sent to
                // generateCode.
                onSelectedListener?.onSendRecoverPassword(getDni())
                dismissAllowingStateLoss()
            }
        }

        viewModel.mIsViewLoading.observe(this) {
            it?.let {
                binding.pb.visibility = if(it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this) { errorLabel ->
            errorLabel?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

    }

    private fun setUpUI() {
        binding.tvTitle.text = mLabels.title
        binding.tvDescription.text = mLabels.description
        binding.tvCancel.text = mLabels.cancel
        binding.tvSend.text = mLabels.accept

        binding.ilDni.hint = mLabels.hintUser
    }

    private fun setUpEvents() {
        binding.tvSend.setOnClickListener {
            if(validateFields()) {
                viewModel.generateCode(getDni())
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        binding.etDni.mHideKeyboard()

        // Blank input also fails here, since getDni trims: "   " becomes "".
        if (getDni().isEmpty()) {
            mShowBaseError(mLabels.errorEmptyUser, binding.rlContainer)
            return false
        }

        return true
    }

    // endregion


    // region PRIVATE

    private fun getDni(): String {
        val input = binding.etDni.text ?: return ""
        // Trims the text, so " 123 " yields "123"; null text yields "".
        return if (input.isEmpty()) "" else binding.etDni.text.toString().trim()
    }

    // endregion


    // region OVERRIDE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no callbacks, because the listener
        // stays null.
        if(context is PWRecoverPasswordInterface){
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps later LiveData events from calling a detached host.
        onSelectedListener = null
        AuthenticationModule.destroy()
    }

    // endregion



}
