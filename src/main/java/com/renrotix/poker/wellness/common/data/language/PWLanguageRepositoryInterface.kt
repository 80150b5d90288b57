package com.renrotix.poker.wellness.common.data.language

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

/**
 * PWLanguageRepository returns failures as Failure results rather than throwing.
 */
interface PWLanguageRepositoryInterface {
    /** Obtener los idiomas disponibles **/
    suspend fun getLanguage(): MDataListResult<PWLanguage>

    /** Actualizar el idioma del usuario **/
    suspend fun updateLanguage() : MDataResult<String>
}
