/*
 * Declares the suspend label fetch that PWLabelRepository implements, returning Success or
 * Failure.
 */
package com.renrotix.poker.wellness.common.data.label

import com.renrotix.v4.mcore.data.callback.MDataListResult

interface PWLabelRepositoryInterface {
    suspend fun getLabels(): MDataListResult<PWLabel>
}
