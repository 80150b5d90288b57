package com.renrotix.v4.mmedia.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

object MMediaHelper {
    /**
     * A new empty jpg in the app's pictures folder, or null when external storage is unavailable.
     */
    @Throws(IOException::class)
    fun createLocalProfilePicture(context: Context): File? =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { File.createTempFile("PROFILE_", ".jpg", it) }
}
