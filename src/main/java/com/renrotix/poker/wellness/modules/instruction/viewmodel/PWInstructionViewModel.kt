/*
 * Loads the instruction content that matches the user's saved language and records that the
 * instructions were seen. getInstruction sets the shared loading flag and asks the repository for
 * the instructions in every language. It then picks the entry whose languageId matches the
 * language stored in preferences and publishes it through retrieveInstruction, or publishes an
 * error message on failure. saveInstruction stores PWValidateInstruction(true) under the
 * instruction key and then signals operationCompleted.
 */
package com.renrotix.poker.wellness.modules.instruction.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.di.PWLocalDataInjector
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionLanguage
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionRepositoryInterface
import com.renrotix.poker.wellness.common.data.instruction.PWValidateInstruction
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class PWInstructionViewModel(
    private val repository: PWInstructionRepositoryInterface
): MViewModel() {

    /**
     * Resolved lazily, on first use inside one of the coroutines below.
     */
    private val preferencesPW : MPreferences by lazy {
        PWLocalDataInjector.getInstance().providePreferencesPW()
    }

    private val _retrieveInstruction = MSingleLiveEvent<PWInstructionLanguage>()
    val retrieveInstruction: MSingleLiveEvent<PWInstructionLanguage> = _retrieveInstruction

    private val _operationCompleted = MSingleLiveEvent<Boolean>()
    val operationCompleted: MSingleLiveEvent<Boolean> = _operationCompleted

    var mInstruction = PWInstructionLanguage()
    var isReloadView : Boolean = true

    fun getInstruction() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getInstruction()) {
                is MDataListResult.Success -> {
                    val language = preferencesPW.dynamicProperty<PWLanguage?>(
                        PWKeyEnum.LANGUAGE_KEY_POKER_WELLNESS.key,PWLanguage::class.java
                    )

                    // If no language is stored, language?.languageId is null, so only an entry
                    // with a null languageId matches; with no match a blank PWInstructionLanguage
                    // is used instead.
                    mInstruction = result.data.firstOrNull {
                        it.languageId == language?.languageId
                    } ?: PWInstructionLanguage()

                    _retrieveInstruction.value = mInstruction
                }
                else -> {
                    if (result is MDataListResult.Failure) {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Reached after success and failure alike, so the loading flag is cleared whichever
            // result arrives.
            _mIsViewLoading.value = false
        }
    }

    fun saveInstruction() {
        viewModelScope.launch {
            preferencesPW.saveDynamicProperty<PWValidateInstruction>(
                PWKeyEnum.INSTRUCTION_KEY_POKER_WELLNESS.key,
                PWValidateInstruction(true)
            )

            // Emitted only after the save call has returned.
            _operationCompleted.value = true
        }
    }

}
