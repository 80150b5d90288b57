/*
 * Lazily builds and holds one language repository: provideRepository reuses it on every call, and
 * destroy discards it so the following call constructs another PWLanguageRepository.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.language.PWLanguageRepository
import com.renrotix.poker.wellness.common.data.language.PWLanguageRepositoryInterface

object LanguageModule {
    private var repository: PWLanguageRepositoryInterface? = null

    fun provideRepository(): PWLanguageRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWLanguageRepositoryInterface {
        val instance = PWLanguageRepository()
        repository = instance
        return instance
    }


    fun destroy() {
        repository = null
    }
}
