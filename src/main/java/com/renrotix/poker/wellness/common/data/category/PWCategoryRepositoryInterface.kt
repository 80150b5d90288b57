/*
 * Declares one suspending call that returns either the category list or a failure.
 */
package com.renrotix.poker.wellness.common.data.category

import com.renrotix.v4.mcore.data.callback.MDataListResult

interface PWCategoryRepositoryInterface {
    suspend fun getCategory(): MDataListResult<PWCategory>
}
