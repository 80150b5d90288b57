/*
 * Loads profile data from the affiliate and card repositories on viewModelScope and reports each
 * outcome through single-shot events. On success, a request emits true on its own event, and list
 * results are first stored in mListProgress or mListLetter so observers can read them when the
 * event arrives. In getInfo, updatePhoto and getMonthlyProgress, a token failure clears the local
 * session and emits the inherited logout event, while any other failure emits its message.
 * getMyLetters sends every failure to the message event. userInfo and labels are read again from
 * the local session on each access.
 */
package com.renrotix.poker.wellness.modules.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.poker.wellness.common.data.PWKeyEnum
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliate
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateRepositoryInterface
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.card.PWCardProgress
import com.renrotix.poker.wellness.common.data.card.PWCardRepositoryInterface
import com.renrotix.poker.wellness.common.data.label.PWMyLabel
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class PWProfileViewModel(
    private val affiliateRepository: PWAffiliateRepositoryInterface,
    private val cardRepository: PWCardRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Re-read on every access, with a default PWAffiliate when nothing is stored under the key.
     */
    val userInfo: PWAffiliate
        get() = localRepository.getWLSession(
            PWKeyEnum.AFFILIATE_KEY_POKER_WELLNESS.key,
            PWAffiliate::class.java
        )
            ?: PWAffiliate()

    //region: updateAvatar
    private val _mViewLoadingPhoto = MSingleLiveEvent<Boolean>()
    val mViewLoadingPhoto: MSingleLiveEvent<Boolean>
        get() = _mViewLoadingPhoto

    private val _mErrorUpdateUserPhoto = MSingleLiveEvent<String?>()
    val mErrorUpdateUserPhoto: MSingleLiveEvent<String?>
        get() = _mErrorUpdateUserPhoto

    private val _completeUpdateUserPhoto = MSingleLiveEvent<Boolean>()
    val completeUpdateUserPhoto: MSingleLiveEvent<Boolean>
        get() = _completeUpdateUserPhoto
    //endregion

    //region card letter
    private val _retrieveMonthlyProgress = MSingleLiveEvent<Boolean?>()
    val retrieveMonthlyProgress: MSingleLiveEvent<Boolean?>
        get() = _retrieveMonthlyProgress

    private val _retrieveListLetter = MSingleLiveEvent<Boolean?>()
    val retrieveListLetter: MSingleLiveEvent<Boolean?>
        get() = _retrieveListLetter
    //endregion

    private val _retrieveInfo = MSingleLiveEvent<Boolean?>()
    val retrieveInfo: MSingleLiveEvent<Boolean?>
        get() = _retrieveInfo

    /**
     * Replaced only on success, so after a failure these keep their previous contents.
     */
    var mListProgress: List<PWCardProgress> = emptyList()
    var mListLetter: List<PWCard> = emptyList()

    /**
     * Sent with the file name by updatePhoto, so callers assign it before calling that method.
     */
    var mFileEncoded = ""

    /**
     * Unlike userInfo, this has no fallback and is null when nothing is stored.
     */
    val labels: PWMyLabel?
        get() = localRepository.getWLSession(
            PWKeyEnum.LABELS_KEY_POKER_WELLNESS.key,
            PWMyLabel::class.java
        )

    fun getInfo() {
        viewModelScope.launch {
            when (val result = affiliateRepository.getInfo()) {
                is MDataResult.Success -> _retrieveInfo.value = (true)
                is MDataResult.Failure -> {
                    // The session is cleared before the logout event fires, so observers that
                    // react to it already see an empty session.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.setValue(true)
                    } else
                        _mOnMessageError.setValue(result.e.message)
                }
            }
        }
    }

    fun updatePhoto(fileName: String) {
        _mViewLoadingPhoto.value = true
        viewModelScope.launch {
            when (val result = affiliateRepository.updateInfo(fileName, mFileEncoded)) {
                is MDataResult.Success -> _completeUpdateUserPhoto.setValue(true)
                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.setValue(true)
                    } else
                        _mErrorUpdateUserPhoto.setValue(result.e.message)
                }
            }
            _mViewLoadingPhoto.setValue(false)
        }
    }

    fun getMonthlyProgress() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = cardRepository.getMonthlyProgress()) {
                is MDataListResult.Success -> {
                    // Assigned before the event is emitted, so an observer reading mListProgress
                    // on true gets the new data.
                    mListProgress = result.data
                    _retrieveMonthlyProgress.setValue(true)
                }

                is MDataListResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.setValue(true)
                    } else
                        _mOnMessageError.setValue(result.e.message)
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getMyLetters() {
        viewModelScope.launch {
            when (val result = cardRepository.getMyLetters()) {
                is MDataListResult.Success -> {
                    mListLetter = result.data
                    _retrieveListLetter.value = true
                }

                is MDataListResult.Failure -> {
                    // Token failures get no special handling here and only surface as an error
                    // message.
                    _mOnMessageError.value = (result.e.message)
                }
            }
        }
    }
}
