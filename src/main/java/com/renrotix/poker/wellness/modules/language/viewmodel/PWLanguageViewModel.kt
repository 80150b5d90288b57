/*
 * Loads the list of selectable languages from the repository and stores the user's chosen
 * language. getLanguage raises the shared loading flag, fills mListLanguage on success or posts
 * the error message on failure, and then clears the flag. saveLanguageSelected writes the choice
 * to the module's own preference store and then fires one navigation event: dashboard if a token
 * is saved, login otherwise. Views observe the three one-shot events.
 */
package com.renrotix.poker.wellness.modules.language.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.common.data.language.PWLanguageRepositoryInterface
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class PWLanguageViewModel(
    private val repository: PWLanguageRepositoryInterface
) : MViewModel() {

    /**
     * The general store is used only for the token check, while the language goes to the separate
     * module store; each is fetched on first use.
     */
    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }
    private val preferencesPW: MPreferences by lazy {
        PWLocalDataInjector.getInstance().providePreferencesPW()
    }

    private val _retrieveLanguage = MSingleLiveEvent<Boolean>()
    val retrieveLanguage: MSingleLiveEvent<Boolean> = _retrieveLanguage

    private val _retrieveDashboard = MSingleLiveEvent<Boolean>()
    val retrieveDashboard: MSingleLiveEvent<Boolean> = _retrieveDashboard

    private val _retrieveLogin = MSingleLiveEvent<Boolean>()
    val retrieveLogin: MSingleLiveEvent<Boolean> = _retrieveLogin

    /**
     * Replaced only on a successful load and otherwise left as it was, so read it after
     * retrieveLanguage fires.
     */
    var mListLanguage = emptyList<PWLanguage>()

    // get

    fun getLanguage() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            val result = repository.getLanguage()

            if (result is MDataListResult.Success) {
                mListLanguage = result.data
                // The signal is set after the list is assigned, so an observer reading
                // mListLanguage sees the new data.
                _retrieveLanguage.value = true
            } else if (result is MDataListResult.Failure) {
                _mOnMessageError.value = result.e.message
            }
            // Cleared after whichever branch ran, so the loading state does not stick after a
            // failure.
            _mIsViewLoading.value = false
        }
    }

    fun saveLanguageSelected(language: PWLanguage) {
        viewModelScope.launch {


            preferencesPW.saveDynamicProperty(
                key = PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key,
                data = language
            )

            // The language is saved before this check, so either screen can already read it.
            if (preferences.isTokenSaved()) {
                _retrieveDashboard.value = true
            } else {
                _retrieveLogin.value = true
            }
        }
    }
}
