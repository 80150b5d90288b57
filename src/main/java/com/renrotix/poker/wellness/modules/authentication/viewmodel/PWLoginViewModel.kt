package com.renrotix.poker.wellness.modules.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateRepositoryInterface
import com.renrotix.poker.wellness.common.data.authentication.PWAuthenticationRepositoryInterface
import com.renrotix.poker.wellness.common.data.authentication.PWLoginLabel
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.instruction.PWValidateInstruction
import com.renrotix.poker.wellness.common.data.label.PWLabelRepositoryInterface
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.common.data.language.PWLanguageRepositoryInterface
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import kotlinx.coroutines.launch

/**
 * ViewModel used to handle the login process.
 * @property repository Repository in charge of calling the data layer.
 */
class PWLoginViewModel(
    private val repository: PWAuthenticationRepositoryInterface,
    private val affiliateRepository: PWAffiliateRepositoryInterface,
    private val labelRepository: PWLabelRepositoryInterface,
    private val repositoryLanguage: PWLanguageRepositoryInterface
) :
    MViewModel() {

    /**
     * Lazy, so the injector is only asked for preferences on first use.
     */
    private val preferences: MPreferences by lazy { MDataInjector.getInstance().providePreferences() }
    private val preferencesPW: MPreferences by lazy { PWLocalDataInjector.getInstance().providePreferencesPW() }

    // On retrieve labels live data callback.
    private val _retrieveLabels: MSingleLiveEvent<PWLoginLabel> = MSingleLiveEvent()
    val retrieveLabels: MSingleLiveEvent<PWLoginLabel> = _retrieveLabels

    // Notifies that the whole login flow has finished successfully.
    private val _operationCompleted: MSingleLiveEvent<Boolean> = MSingleLiveEvent()
    val operationCompleted: MSingleLiveEvent<Boolean> = _operationCompleted

    // Property that sets default the login labels information object.
    var mLabels: PWLoginLabel = PWLoginLabel()

    /**
     * Method used to get the current affiliate data user info.
     * @return [MAffiliate] object with the information.
     * */
    fun getDataUser(): MAffiliate = preferences.session()

    /**
     * Method used to validate the instruction key.
     * @return the stored [PWValidateInstruction], or a new one if none is stored.
     * */
    fun validateInstruction(): PWValidateInstruction = preferencesPW.dynamicProperty(
        PWKeyEnum.INSTRUCTION_KEY_POKER_WELLNESS.key,
        PWValidateInstruction::class.java
    ) ?: PWValidateInstruction()

    /**
     * Launches a new [CoroutineScope] using the [viewModelScope]
     * Method used to perform the logic that makes the corresponding call to the repository to obtain the labels
     * from the endpoint and notifies updates through @live data objects.
     * */
    fun getLabelsLogin() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val labels = repository.getLabelsLogin()) {
                is MDataListResult.Success -> {
                    val mLanguage: PWLanguage? =
                        preferencesPW.dynamicProperty(
                            PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key,
                            PWLanguage::class.java
                        )

                    // Takes the first label whose languageId matches the stored language. If no
                    // language is stored, or no label matches, a default PWLoginLabel is used.
                    mLabels = labels.data.find {
                        mLanguage != null && it.languageId == mLanguage.languageId
                    } ?: PWLoginLabel()

                    // On success the loading flag is not reset here.
                    _retrieveLabels.value = mLabels
                }
                is MDataListResult.Failure -> {
                    _mIsViewLoading.value = false
                    // The full exception is logged, but only its message reaches the view. A null
                    // message becomes the text "null" through toString().
                    MGlobalLog.getInstance().d(labels.e.toString())
                    _mOnMessageError.value = labels.e.message.toString()
                }
                else -> {
                    // Any other result type only stops loading, with no error message.
                    _mIsViewLoading.value = false
                }
            }
        }
    }

        /**
         * This method starts the login process.
         * @param dni the user's card number.
         * @param password the user's account password.
         */
        fun loginInfo(dni: String, password: String, tokenFCM: String) {
            _mIsViewLoading.value = true
            viewModelScope.launch {
                when(val login = repository.getAccessToken(dni, password, tokenFCM)) {
                    is MDataResult.Success -> {
                        // Loading stays true here and across the following steps until getLabels
                        // finishes.
                        getDataAffiliateInfo()
                    }
                    is MDataResult.Failure -> {
                        _mIsViewLoading.value = false
                        MGlobalLog.getInstance().d(login.e.toString())
                        _mOnMessageError.value = login.e.message.toString()
                    }
                    else -> {
                        // Any other result type only stops loading, with no error message and
                        // without clearing the session.
                        _mIsViewLoading.value = false
                    }
                }
            }
        }

        /**
         * This method call the call to the repository.
         */
        private fun getDataAffiliateInfo() {
            // Launched as its own coroutine, so loginInfo's coroutine ends as soon as this request
            // has started.
            viewModelScope.launch {
                when (val dataInfo = affiliateRepository.getInfo()) {
                    is MDataResult.Success -> {
                        getLabels()
                    }
                    is MDataResult.Failure -> {
                        _mIsViewLoading.value = false
                        // The session is cleared when any step after the access token fails, so
                        // the flow either reaches operationCompleted or leaves no session behind.
                        preferences.clearSession()
                        _mOnMessageError.value = dataInfo.e.message.toString()
                    }
                    else -> {
                        _mIsViewLoading.value = false
                        preferences.clearSession()
                    }
                }
            }
        }

    /**
     * Launches a new [CoroutineScope] using the [viewModelScope]
     * Method used to perform the logic that makes the corresponding call to the repository.
     * */
    private fun getLabels() {
        // Not awaited, so the language update runs alongside the label request and neither its
        // result nor a failure affects whether the login completes.
        updateLanguage()
        viewModelScope.launch {
            when (val labels = labelRepository.getLabels()) {
                is MDataListResult.Success -> {
                    _operationCompleted.value = true
                }
                is MDataListResult.Failure -> {
                    preferences.clearSession()
                    _mOnMessageError.value = labels.e.message.toString()
                }
                else -> {
                    // Any other result type also clears the session, but sets no error message.
                    preferences.clearSession()
                }
            }
            // Ends the loading state that loginInfo started, whatever the label result is. This is
            // the only point on the success path where loading goes back to false.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Launches a new [CoroutineScope] using the [viewModelScope]
     * Method used to perform the logic that makes the corresponding call to the repository to update the language.
     * */
    private fun updateLanguage() {
        viewModelScope.launch {
            repositoryLanguage.updateLanguage()
        }
    }
}
