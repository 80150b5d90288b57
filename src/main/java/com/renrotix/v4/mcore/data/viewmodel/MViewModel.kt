package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base view model with the loading, error message and logout states every screen observes.
 */
abstract class MViewModel : ViewModel() {

    protected val _mIsViewLoading = MutableLiveData<Boolean>()
    val mIsViewLoading: LiveData<Boolean> = _mIsViewLoading

    protected val _mOnMessageError = MutableLiveData<String?>()
    val mOnMessageError: LiveData<String?> = _mOnMessageError

    protected val _mLogout = MutableLiveData<Boolean>()
    val mLogout: LiveData<Boolean> = _mLogout
}
