/*
 * Runs the change-language screen: getLanguage fetches the available languages into mListLanguage
 * and fires retrieveLanguage. saveLanguageSelected stores the choice in preferences, then calls
 * updateLanguage. On success, updateLanguage calls getLabels, which fires operationCompleted. The
 * loading flag turns on at the start of this chain. It turns off when any step fails or when the
 * labels call ends. A token exception at either remote step clears the session and raises the
 * logout event instead of showing a message.
 */
package com.renrotix.poker.wellness.modules.language.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.label.PWLabelRepositoryInterface
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.common.data.language.PWLanguageRepositoryInterface
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class PWChangeLanguageViewModel(
    private val repository: PWLanguageRepositoryInterface,
    private val labelRepository: PWLabelRepositoryInterface,
    private val localRepository: MLocalRepository,
) : MViewModel() {

    /**
     * Lazy, so the preferences are looked up only when a language is first saved.
     */
    private val preferencesPW: MPreferences by lazy { PWLocalDataInjector.getInstance().providePreferencesPW() }
    /**
     * Reads the labels stored in the session under the poker wellness labels key, typed as
     * PWMyLabel.
     */
    fun getLocalLabels(): PWMyLabel? =
        localRepository.getWLSession(PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key, PWMyLabel::class.java)

    private val _retrieveLanguage = MSingleLiveEvent<Boolean>()
    val retrieveLanguage: MSingleLiveEvent<Boolean> = _retrieveLanguage

    private val _operationCompleted = MSingleLiveEvent<Boolean>()
    val operationCompleted: MSingleLiveEvent<Boolean> = _operationCompleted

    /**
     * Stays empty until getLanguage succeeds, so it should be read only after retrieveLanguage
     * fires.
     */
    var mListLanguage: List<PWLanguage> = listOf()

    fun getLanguage() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getLanguage()
            // A result that is neither Success nor Failure fires no event, but the loading flag is
            // still cleared below.
            if (result is MDataListResult.Success) {
                mListLanguage = result.data
                _retrieveLanguage.value = true
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }

    fun saveLanguageSelected(language: PWLanguage) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The choice is stored before the update call, which itself takes no language
            // argument.
            preferencesPW.saveDynamicProperty(PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key, language)
            // The loading flag stays on here; updateLanguage clears it on failure, and getLabels
            // clears it otherwise.
            updateLanguage()
        }
    }

    private fun updateLanguage() {
        viewModelScope.launch {
            val result = repository.updateLanguage()
            // Success does not clear the loading flag, so loading stays on through the labels
            // call.
            if (result is MDataResult.Success) {
                getLabels()
            } else if (result is MDataResult.Failure) {
                when (result.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> {
                        _mOnMessageError.value = result.e.message
                    }
                }
                // The flag is cleared only on failure, because on success getLabels takes over.
                _mIsViewLoading.value = false
            }
        }
    }

    private fun getLabels() {
        viewModelScope.launch {
            val result = labelRepository.getLabels()
            if (result is MDataListResult.Success) {
                // Fires only after both the language update and the labels fetch have succeeded.
                _operationCompleted.value = true
            } else if (result is MDataListResult.Failure) {
                when (result.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Runs on every outcome, ending the loading state that began in saveLanguageSelected.
            _mIsViewLoading.value = false
        }
    }
}
