/*
 * Groups runtime permissions that are requested together; camera capture asks for the camera plus
 * reading and writing external storage.
 */
package com.renrotix.v4.mmedia.utils

import android.Manifest

enum class PermissionsEnums(val permission: Array<String>) {
    CAMERA_READ_WRITE(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    )
}
