/*
 * Keeps one shared affiliate repository per process: the first provideRepository call builds and
 * caches it, later calls return the cached object, and destroy clears it so the next call builds
 * another.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateRepository
import com.renrotix.poker.wellness.common.data.affiliate.PWAffiliateRepositoryInterface

object AffiliateModule {
    private var repository: PWAffiliateRepositoryInterface? = null

    fun provideRepository(): PWAffiliateRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWAffiliateRepositoryInterface {
        val instance = PWAffiliateRepository()
        repository = instance
        return instance
    }

    fun destroy() {
        repository = null
    }
}
