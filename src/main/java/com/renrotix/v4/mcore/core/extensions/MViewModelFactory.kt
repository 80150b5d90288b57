/*
 * Wraps an already built view model in a factory whose create returns that same instance.
 */
package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that hands out this already built view model.
 */
fun <VM : ViewModel> VM.createFactory(): ViewModelProvider.Factory {
    val viewModel = this
    return object : ViewModelProvider.Factory {
        /**
         * The cast is not checked here, so any requested class receives this same instance.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }
}

@JvmName("createFactoryOf")
fun <VM : ViewModel> createFactory(viewModel: VM): ViewModelProvider.Factory = viewModel.createFactory()
