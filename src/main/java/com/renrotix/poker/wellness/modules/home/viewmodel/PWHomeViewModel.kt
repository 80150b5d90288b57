/*
 * Loads home data for the screen through the repositories and publishes the results as single-shot
 * events, while also reading labels and affiliate data from local session storage. getCategory
 * raises the loading flag and fetches categories in viewModelScope. It stores the list in
 * mListCategory before firing retrieveCategory, so observers should read the list after that
 * event. A token failure clears the session and signals logout, and any other failure publishes
 * its message. getNotificationStatus separately publishes how many applied cards exist.
 */
package com.renrotix.poker.wellness.modules.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliate
import com.renrotix.poker.wellness.common.data.card.PWCardRepositoryInterface
import com.renrotix.poker.wellness.common.data.category.PWCategory
import com.renrotix.poker.wellness.common.data.category.PWCategoryRepositoryInterface
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

internal class PWHomeViewModel(
    private val repository: PWCategoryRepositoryInterface,
    private val repositoryCard: PWCardRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveCategory = MSingleLiveEvent<Boolean>()
    val retrieveCategory: MSingleLiveEvent<Boolean> = _retrieveCategory

    private val _retrieveStatusNotification = MSingleLiveEvent<Int>()
    val retrieveStatusNotification: MSingleLiveEvent<Int> = _retrieveStatusNotification

    /**
     * Replaced only when getCategory succeeds, so after a failure it still holds the previous
     * list, or the empty list if nothing has loaded yet.
     */
    var mListCategory: List<PWCategory> = emptyList()

    fun getCategory() {
        // The flag is set synchronously before the coroutine starts and is cleared at the end of
        // the coroutine after either result branch.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getCategory()) {
                is MDataListResult.Success -> {
                    // The list is assigned before the event fires, so an observer that reacts to
                    // retrieveCategory reads the new data.
                    mListCategory = result.data
                    _retrieveCategory.value = true
                }
                is MDataListResult.Failure -> {

                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before the logout event is emitted, so
                            // whatever reacts to logout finds no stored session.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }

                        else -> {
                            // Throwable.message is nullable, so this may publish null when the
                            // exception carries no message.
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun getLabels(): PWMyLabel? =
        localRepository.getWLSession(
            key = PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key,
            PWMyLabel::class.java
        )

    fun getDataUser(): PWAffiliate? =
        localRepository.getWLSession(
            key = PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key,
            PWAffiliate::class.java
        )

    /**
     * This call does not touch the loading flag. A Failure result emits nothing, so observers keep
     * the last count they received.
     */
    fun getNotificationStatus() {
        viewModelScope.launch {
            when (val result = repositoryCard.getAppliedCard()) {
                is MDataListResult.Success -> {
                    // The count is the number of items returned. For example, three applied cards
                    // publish 3.
                    _retrieveStatusNotification.value = result.data.size
                }
                is MDataListResult.Failure -> {

                }
            }
        }
    }
}
