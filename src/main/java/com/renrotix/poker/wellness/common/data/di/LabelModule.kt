/*
 * Caches one label repository, creating it the first time provideRepository is called.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.label.PWLabelRepository
import com.renrotix.poker.wellness.common.data.label.PWLabelRepositoryInterface

object LabelModule {
    private var repository: PWLabelRepositoryInterface? = null

    fun provideRepository(): PWLabelRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWLabelRepositoryInterface {
        val instance = PWLabelRepository()
        repository = instance
        return instance
    }

    /**
     * From here on the previous instance is no longer handed out, and the next request builds a
     * new one.
     */
    fun destroy() {
        repository = null
    }
}
