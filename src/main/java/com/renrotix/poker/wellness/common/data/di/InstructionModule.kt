/*
 * Supplies the instruction repository as a lazily built singleton held in a nullable field.
 */
package com.renrotix.poker.wellness.common.data.di

import com.renrotix.poker.wellness.common.data.instruction.PWInstructionRepository
import com.renrotix.poker.wellness.common.data.instruction.PWInstructionRepositoryInterface

object InstructionModule {
    private var repository: PWInstructionRepositoryInterface? = null

    /**
     * The elvis operator runs createRepository only when nothing is cached, so repeated calls get
     * the same object until destroy is called.
     */
    fun provideRepository(): PWInstructionRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): PWInstructionRepositoryInterface {
        val instance = PWInstructionRepository()
        repository = instance
        return instance
    }

    fun destroy() {
        repository = null
    }
}
