/*
 * Drives password recovery through three repository calls keyed by a dni: generating a code,
 * confirming it, then setting a new password. Each call raises the inherited loading flag, runs
 * the suspend call in viewModelScope, and publishes either its own event or the inherited error
 * message before clearing the flag.
 */
package com.renrotix.poker.wellness.modules.authentication.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.poker.wellness.common.data.authentication.PWAuthenticationRepositoryInterface
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class PWRecoverPasswordViewModel(
    private val repository: PWAuthenticationRepositoryInterface
): MViewModel() {

    /**
     * Emits true only after the repository reports success; on failure only the error message is
     * set.
     */
    private val _retrieveGenerateCode = MSingleLiveEvent<Boolean>()
    val retrieveGenerateCode: MSingleLiveEvent<Boolean> = _retrieveGenerateCode

    private val _retrieveSendCode = MSingleLiveEvent<Boolean>()
    val retrieveSendCode: MSingleLiveEvent<Boolean> = _retrieveSendCode

    private val _retrieveUpdatePassword = MSingleLiveEvent<String>()
    val retrieveUpdatePassword: MSingleLiveEvent<String> = _retrieveUpdatePassword

    fun generateCode(dni: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.generateCode(dni)) {
                is MDataResult.Success -> _retrieveGenerateCode.value = true
                is MDataResult.Failure -> _mOnMessageError.value = response.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }

    fun sendCode(code: String, dni: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The repository takes dni first and code second, the reverse of this method's
            // parameter order.
            when(val response = repository.confirmCode(dni, code)) {
                is MDataResult.Success -> _retrieveSendCode.value = true
                is MDataResult.Failure -> _mOnMessageError.value = response.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }

    fun updatePassword(dni: String, password: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.updatePassword(dni, password, "")) {
                is MDataResult.Success -> _retrieveUpdatePassword.value = response.data
                is MDataResult.Failure -> _mOnMessageError.value = response.e.message.toString()
            }
            _mIsViewLoading.value = false
        }
    }
}
