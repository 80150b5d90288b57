package com.renrotix.poker.wellness.modules.authentication.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.firebase.messaging.FirebaseMessaging
import com.renrotix.poker.wellness.common.data.authentication.PWLoginLabel
import com.renrotix.poker.wellness.common.data.di.AffiliateModule
import com.renrotix.poker.wellness.common.data.di.AuthenticationModule
import com.renrotix.poker.wellness.common.data.di.LabelModule
import com.renrotix.poker.wellness.common.data.di.LanguageModule
import com.renrotix.poker.wellness.modules.authentication.databinding.ActivityPwLoginBinding
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWRecoverPasswordDialog
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWRecoverPasswordInterface
import com.renrotix.poker.wellness.modules.authentication.ui.dialog.PWSendCodeDialog
import com.renrotix.poker.wellness.modules.authentication.viewmodel.PWLoginViewModel
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard

/**
 * Class responsible for display the login screen.
 */
class PWLoginActivity : RenrotixActivity(), PWRecoverPasswordInterface {

    /**
     * Non-null only from onCreate onwards; reading binding earlier throws.
     */
    private var _binding: ActivityPwLoginBinding? = null
    private val binding get() = _binding!!

    /* ViewModels */
    private val viewModel: PWLoginViewModel by viewModels {
        // The factory runs once per ViewModelStore, so the repositories are taken from the modules
        // at first access.
        PWLoginViewModel(
            repository = AuthenticationModule.provideRepository(),
            affiliateRepository = AffiliateModule.provideRepository(),
            labelRepository = LabelModule.provideRepository(),
            repositoryLanguage = LanguageModule.provideRepository()
        ).createFactory()
    }

    /**
     * Method that is called when an activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before observers and UI setup, since both touch views.
        _binding = ActivityPwLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before setUpUI requests the labels that retrieveLabels
        // delivers.
        setObservers()
        setUpUI()
        setUpEvents()
    }

    /**
     * Method responsible for defining all observers of [viewModel] object.
     */
    private fun setObservers() {
        viewModel.mIsViewLoading.observe(this) {
            // A null value counts as not loading.
            binding.pb.isVisible = (it == true)
        }
        viewModel.mOnMessageError.observe(this) {
            it?.let {
                showMessageBase(it)
            }
        }
        // Any emitted value triggers navigation; the value itself is ignored.
        viewModel.operationCompleted.observe(this){
            validateInstruction()
        }
        viewModel.retrieveLabels.observe(this){
            it?.let {
                loadLabels(it)
            }
        }
    }

    /**
     * Method responsible for defining the graphical interface.
     */
    private fun setUpUI() {
        hideToolbar()
        // Prefill test credentials in debug builds
        val myApp = applicationContext as? RenrotixApplication
        // The safe cast means a non-RenrotixApplication context simply skips prefilling.
        if (myApp?.getAppInfo()?.isDebug() == true) {
            binding.etDoc.setText("11111111")
            binding.etPassword.setText("<test-password>")
        }
        // The container stays hidden until these labels arrive and loadLabels shows it.
        viewModel.getLabelsLogin()
    }

    /**
     * Method responsible for defining the user interactions.
     */
    private fun setUpEvents() {
        binding.btLogIn.setOnClickListener {
            if (validateFields()) {
                // Login itself happens asynchronously, inside the token callback.
                getTokenFCM()
            }
        }
        binding.tvForgotPassword.setOnClickListener {
            showDialogRecoverPassword()
        }
    }

    /**
     * Method to show the label on the interface.
     * @param labels object with the labels to show.
     */
    private fun loadLabels(labels: PWLoginLabel) {
        MAppImageLoader.load(
            view = binding.ivHeader,
            progressBar = binding.pb,
            source = labels.imagePoker,
        )
        binding.tvDescription.text = labels.description
        binding.tvTitle.text = labels.login
        binding.tvSubTitle.text = labels.subtitle
        binding.tvLabelUser.text = labels.labelUsername
        binding.ilDoc.hint = labels.placeholderUsername
        binding.tvLabelPassword.text = labels.labelPassword
        binding.ilPassword.hint = labels.placeholderPassword
        binding.tvForgotPassword.text = labels.labelRecovery
        binding.btLogIn.text = labels.labelButton
        // Revealed only after labels are applied, so the screen never shows unlabelled fields.
        binding.clContainer.isVisible = true
    }

    /**
     * Method responsible for validating the fields to log in.
     * @return a boolean that will be true or false if there is any error when entering the data.
     */
    private fun validateFields(): Boolean {
        // The keyboard is hidden whether or not validation passes.
        mHideKeyboard(binding.etDoc)
        // Document is checked first; only the first missing field is reported.
        return when {
            doc.isEmpty() -> {
                showMessageBase(viewModel.mLabels.messageUsername)
                false
            }
            password.isEmpty() -> {
                showMessageBase(viewModel.mLabels.messagePassword)
                false
            }
            else -> true
        }
    }

    /**
     * Attribute that contains the text of the dni field.
     * @return a String with the value entered in the dni field.
     */
    private val doc: String
        get() {
            val text = binding.etDoc.text
            // Trimmed, so whitespace-only input becomes empty and fails validation.
            return if (text.isNullOrEmpty()) "" else text.toString().trim()
        }

    /**
     * Attribute that contains the text of the password field.
     * @return a String with the value entered in the password field.
     */
    private val password: String
        get() {
            val text = binding.etPassword.text
            // Leading and trailing spaces are trimmed from the password that is sent to login.
            return if (text.isNullOrEmpty()) "" else text.toString().trim()
        }

    /**
     * Method responsible for navigating to a view.
     */
    private fun validateInstruction() {
        val validate = viewModel.validateInstruction()
        // isShow false leads to the instruction screen; true goes straight to the dashboard.
        if (!validate.isShow) {
            goToViewId(viewId = "renrotix.instruction")
        } else {
            goToViewId(viewId = "renrotix.dashboard")
        }
    }

    /**
     * Method responsible for navigating to a view.
     * @param viewId is a parameter as an [String] with that identifier of the module to show.
     */
    private fun goToViewId(viewId: String) {
        try {
            navigation.goToClearActivity(this, null, viewId)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    /**
     * Process that allows obtaining the device token.
     * Upon obtaining the device token, the end user is authenticated.
     */
    private fun getTokenFCM() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                showMessageBase("Error en device!")
                return@addOnCompleteListener
            }
            val token = task.result
            mLog.e("Device Token received")
            if (token == null) {
                showMessageBase("Error en device!")
            } else {
                // doc and password are read when the token arrives, so edits made meanwhile are
                // used.
                viewModel.loginInfo(doc, password, token)
            }
        }
    }

    /**
     * Method responsible for displaying the recover password dialog.
     */
    private fun showDialogRecoverPassword() {
        PWRecoverPasswordDialog()
            .newInstance(viewModel.mLabels.forget)
            .show(supportFragmentManager, PWRecoverPasswordDialog.TAG)
    }

    /**
     * Method responsible for displaying the dialog to send recover password verification code.
     */
    override fun onSendRecoverPassword(dni: String) {
        // The document entered in the recovery dialog is carried on to the code dialog.
        PWSendCodeDialog()
            .newInstance(dni, viewModel.mLabels.forget)
            .show(supportFragmentManager, PWSendCodeDialog.TAG)
    }

    /**
     * Method that opens the recover password screen once the verification code is entered.
     */
    override fun onValidateCode(dni: String, code: String) {
        gotoView(
            PWRecoverPasswordActivity::class.java,
            bundleOf(
                PWRecoverPasswordActivity.ARG_DNI_RECOVER_PASSWORD to dni,
                PWRecoverPasswordActivity.ARG_LABELS_RECOVER_PASSWORD to viewModel.mLabels.forget
            )
        )
    }

    /**
     * Method responsible for navigating to a view.
     * @param itemClass is a parameter as an object that will be navigated.
     * @param bundle is a parameter as a bundle object that can contain data.
     */
    private fun gotoView(itemClass: Class<*>, bundle: Bundle? = null) {
        try {
            navigation.goToActivity(this, bundle, itemClass, false)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    /**
     * Method responsible for showing an error message.
     * @param message is a parameter as a String that contains the message to be shown.
     */
    private fun showMessageBase(message: String) {
        mShowBaseError(message = message, view = binding.rlContainer)
    }

    /**
     * Method responsible for releasing the modules used by this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Releases the four modules whose repositories were handed to the view model.
        AuthenticationModule.destroy()
        AffiliateModule.destroy()
        LabelModule.destroy()
        LanguageModule.destroy()
    }
}
