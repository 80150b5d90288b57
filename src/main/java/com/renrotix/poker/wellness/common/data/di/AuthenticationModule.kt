/*
 * Lazily creates and caches a single authentication repository, which callers reach only through
 * provideRepository.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.authentication.PWAuthenticationRepository
import com.renrotix.poker.wellness.common.data.authentication.PWAuthenticationRepositoryInterface

object AuthenticationModule {
    private var repository: PWAuthenticationRepositoryInterface? = null

    fun provideRepository(): PWAuthenticationRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWAuthenticationRepositoryInterface {
        val instance = PWAuthenticationRepository()
        repository = instance
        return instance
    }

    /**
     * Dropping the cached instance makes the next provideRepository call construct a fresh
     * PWAuthenticationRepository instead of reusing the old one.
     */
    fun destroy() {
        repository = null
    }
}
