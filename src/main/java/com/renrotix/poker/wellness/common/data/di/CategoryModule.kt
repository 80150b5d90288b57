/*
 * Holds a single category repository created on demand: provideRepository returns the cached
 * object when one is present and otherwise builds one, and destroy empties the cache for a later
 * rebuild.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.category.PWCategoryRepository
import com.renrotix.poker.wellness.common.data.category.PWCategoryRepositoryInterface

object CategoryModule {
    private var repository: PWCategoryRepositoryInterface? = null

    fun provideRepository(): PWCategoryRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWCategoryRepositoryInterface {
        val instance = PWCategoryRepository()
        repository = instance
        return instance
    }

    fun destroy() {
        repository = null
    }
}
