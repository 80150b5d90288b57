/*
 * Serves one cached card repository, built on first request and reused until destroy resets the
 * cache.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.card.PWCardRepository
import com.renrotix.poker.wellness.common.data.card.PWCardRepositoryInterface

object CardModule {
    private var repository: PWCardRepositoryInterface? = null

    fun provideRepository(): PWCardRepositoryInterface {
        return repository ?: createRepository()
    }

    /**
     * The new instance is stored before it is returned, so later provideRepository calls skip
     * construction.
     */
    private fun createRepository(): PWCardRepositoryInterface {
        val instance = PWCardRepository()
        repository = instance
        return instance
    }

    fun destroy() {
        repository = null
    }
}
