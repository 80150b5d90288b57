/*
 * Drives the card screens by sending each user action to the card repository and turning the
 * outcome into observable events. Every request method follows the same path. It raises the
 * inherited loading flag and launches a coroutine in viewModelScope, then awaits the repository
 * result. On success it posts the data on that method's own event; on a token failure it clears
 * the local session and signals logout; on any other failure it posts the error message. Finally
 * it lowers the loading flag. Some results are also kept in mutable fields so the view can read
 * them after the event fires.
 */
package com.renrotix.poker.wellness.modules.card.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.card.PWCardApplied
import com.renrotix.poker.wellness.common.data.card.PWCardRepositoryInterface
import com.renrotix.poker.wellness.common.data.card.PWCardShared
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class PWCardViewModel(private val repository: PWCardRepositoryInterface, private val localRepository: MLocalRepository) : MViewModel() {

    /**
     * Custom getter, so each read goes back to the local session store under the poker wellness
     * labels key instead of keeping a copy in this view model.
     */
    val labels get() = localRepository.getWLSession(PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key, PWMyLabel::class.java)

    /**
     * Each private event is written only inside this class, and its public counterpart refers to
     * the same object, so observers see exactly what the matching method posts.
     */
    private val _retrieveRandomCard = MSingleLiveEvent<PWCard>()
    val retrieveRandomCard: MSingleLiveEvent<PWCard> = _retrieveRandomCard

    private val _retrieveSendCard = MSingleLiveEvent<String>()
    val retrieveSendCard: MSingleLiveEvent<String> = _retrieveSendCard

    private val _retrieveCard = MSingleLiveEvent<PWCard>()
    val retrieveCard: MSingleLiveEvent<PWCard> = _retrieveCard

    /**
     * Carries only true as a completion signal; the fetched list stays in mListApplied, which
     * observers must read after this fires.
     */
    private val _retrieveAppliedCard = MSingleLiveEvent<Boolean>()
    val retrieveAppliedCard: MSingleLiveEvent<Boolean> = _retrieveAppliedCard

    private val _retrieveSendApplied = MSingleLiveEvent<String>()
    val retrieveSendApplied: MSingleLiveEvent<String> = _retrieveSendApplied

    private val _retrieveCardShared = MSingleLiveEvent<PWCardShared>()
    val retrieveCardShared: MSingleLiveEvent<PWCardShared> = _retrieveCardShared

    var isReloadView = true
    /**
     * Only getRandomCard overwrites this; getCard posts its result without storing it here.
     */
    var mCard = PWCard() //Se usa para guardar la tarjeta obtenida
    var mListApplied = listOf<PWCardApplied>()
    /**
     * Stays -1 until sendAppliedCard is first called, then holds the last applied value requested.
     */
    var mTypeSelectedApplied = -1

    fun getRandomCard(categoryCardId: Int) {
        // Set before launching so progress shows for the whole request; it is reset at the end of
        // the coroutine on both outcomes.
        _mIsViewLoading.value = true
        // viewModelScope dispatches on the main thread, so LiveData can be assigned with .value
        // directly, and the request is cancelled if the view model is cleared first.
        viewModelScope.launch {
            val result = repository.getRandomCard(categoryCardId)

            when (result) {
                is MDataResult.Success -> {
                    // Kept in the field as well as posted, so the view can read the card again
                    // later without another request.
                    mCard = result.data

                    _retrieveRandomCard.value = mCard
                }

                is MDataResult.Failure -> {
                    // A token failure is handled as an expired login: the session is wiped before
                    // logout is signalled. Any other error only surfaces its message, which may be
                    // null.
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            // Reached on both outcomes because neither branch returns early, so the loading flag
            // never stays raised after the request completes.
            _mIsViewLoading.value = false
        }
    }

    fun sendQualificationCard(cardId: Int, rate: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.sendQualificationCard(cardId, rate)

            when (result) {
                is MDataResult.Success -> {
                    // The String from the repository is forwarded as is; its content is not
                    // checked here.
                    _retrieveSendCard.value = result.data
                }

                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun getCard(cardId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getCard(cardId)

            when (result) {
                is MDataResult.Success -> {
                    _retrieveCard.value = result.data
                }

                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun getAppliedCard() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getAppliedCard()

            when (result) {
                is MDataListResult.Success -> {
                    // Replaced as a whole; an empty list still counts as success and still fires
                    // the true event.
                    mListApplied = result.data

                    _retrieveAppliedCard.value = true
                }

                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun sendAppliedCard(affiliateCardId: Int, applied: Int) {
        _mIsViewLoading.value = true
        // Recorded before the request starts, so it holds this choice even while the call runs or
        // after it fails.
        mTypeSelectedApplied = applied

        viewModelScope.launch {
            val result = repository.sendAppliedCard(affiliateCardId, applied)

            when (result) {
                is MDataResult.Success -> {
                    _retrieveSendApplied.value = result.data
                }

                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun getLinkShared(cardId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getLinkShared(cardId)

            when (result) {
                is MDataResult.Success -> {
                    // The shared-link result is forwarded unchanged and, unlike mCard, is not kept
                    // in any field.
                    _retrieveCardShared.value = result.data
                }

                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }
}
