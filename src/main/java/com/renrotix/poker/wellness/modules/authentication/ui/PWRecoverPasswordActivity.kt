/*
 * Lets the user set a new password for the identifier passed in the launching intent. onCreate
 * reads the extras first, because setUpUI and the dialog depend on the labels they provide. It
 * then subscribes to the view model, fills the views and wires the update button. A click checks
 * both fields locally before calling updatePassword. A non-null result opens
 * PWMessageUpdateDialog, whose OK button calls back onFinishRecoverPassword to close this screen.
 */
package com.renrotix.poker.wellness.modules.authentication.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import com.renrotix.poker.wellness.common.data.authentication.PWLoginForgetLabel
import com.renrotix.poker.wellness.common.data.di.AuthenticationModule
import com.renrotix.poker.wellness.modules.authentication.databinding.ActivityPwRecoverPasswordBinding
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWMessageUpdateDialog
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWMessageUpdateInterface
import com.renrotix.poker.wellness.modules.authentication.viewmodel.PWRecoverPasswordViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity

class PWRecoverPasswordActivity : RenrotixActivity(), PWMessageUpdateInterface {

    companion object {
        const val ARG_DNI_RECOVER_PASSWORD: String = "dni_recover_password_arg"
        const val ARG_LABELS_RECOVER_PASSWORD: String = "labels_recover_password_arg"
    }

    private var _binding: ActivityPwRecoverPasswordBinding? = null
    private val binding get() = _binding!!
    /**
     * The factory wraps a view model built on the repository from AuthenticationModule. The
     * viewModels delegate is lazy, so it is first created when setObservers touches it.
     */
    private val viewModel: PWRecoverPasswordViewModel by viewModels { createFactory(PWRecoverPasswordViewModel(AuthenticationModule.provideRepository())) }
    /**
     * Stays empty when the extra is missing and is still sent to updatePassword, because
     * validation checks only the password fields.
     */
    private var mDni: String = ""
    private var mLabels: PWLoginForgetLabel = PWLoginForgetLabel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        verifyExtras()
        setObservers()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // A missing bundle, a missing key or a value of the wrong type falls back to the defaults
        // rather than failing.
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
        mLabels =
            (intent.extras?.getSerializable(ARG_LABELS_RECOVER_PASSWORD) as? PWLoginForgetLabel)
                ?: PWLoginForgetLabel()
    }

    private fun setObservers() {
        // Init observers
        viewModel.retrieveUpdatePassword.observe(this) {
            // Null emissions are ignored, and each non-null emission shows a new success dialog
            // carrying the same labels.
            it?.let {
                val fragment: PWMessageUpdateDialog = PWMessageUpdateDialog().newInstance(mLabels)
                fragment.show(supportFragmentManager, PWMessageUpdateDialog.TAG)
            }
        }

        viewModel.mIsViewLoading.observe(this) {
            it?.let {
                // The progress bar is removed from layout with GONE, not just hidden, while
                // nothing is loading.
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        // End observers
    }

    private fun setUpUI() {
        setActionBarTitle("")
        enableBackButton()
        hideToolbar()

        //Init data inflate
        binding.tvTitle.text = mLabels.textNew

        binding.ilNewPassword.hint = mLabels.placeHolderPass
        binding.ilRepeatNewPassword.hint = mLabels.placeHolderPass2
        binding.btUpdate.text = mLabels.buttonUpdate
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            if (validateFields()){
                viewModel.updatePassword(mDni, newPassword)
            }
        }
    }

    /**
     * The checks run in a fixed order, and only the first failure is reported. For example,
     * "abcd1234" against "abcd123" passes the empty and length checks, then fails the match check
     * and shows messagesPasswordIncorrect.
     */
    private fun validateFields(): Boolean {
        var isValid = false
        if (newPassword.isEmpty()) {
            showMessageBar(mLabels.errorEmptyNewPassword)
        } else if (newPassword.length < 8) {
            showMessageBar(mLabels.errorSizePassword)
        } else if (repeatNewPassword.isEmpty()) {
            showMessageBar(mLabels.errorEmptyRepeatPassword)
        } else if (newPassword != repeatNewPassword){
            showMessageBar(mLabels.messagesPasswordIncorrect)
        } else {
            isValid = true
        }

        return isValid
    }

    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    /**
     * Reads the field on every access, so validation and the update call both see the current
     * text. A null or empty field yields "", and anything else is trimmed.
     */
    private val newPassword: String
        get() {
            val password: Editable? = binding.etNewPassword.text
            return if (password.isNullOrEmpty())
                ""
            else
                password.toString().trim()
        }

    private val repeatNewPassword: String
        get() {
            val password: Editable? = binding.etRepeatNewPassword.text
            return if (password.isNullOrEmpty())
                ""
            else
                password.toString().trim()
        }

    /**
     * Invoked by the dialog's OK button through the reference it captured in onAttach.
     */
    override fun onFinishRecoverPassword() {
        finish()
    }
}
