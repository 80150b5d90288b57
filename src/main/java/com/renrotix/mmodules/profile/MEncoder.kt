package com.renrotix.mmodules.profile

import android.net.Uri
import android.util.Base64
import androidx.fragment.app.Fragment
import com.renrotix.v4.mmedia.utils.MEncoderResult

/**
 * Reads the picked image through the content resolver and gives it back in Base64.
 * Blocking: callers run it on the IO dispatcher.
 */
fun Uri.encodeImage(fragment: Fragment): MEncoderResult = try {
    fragment.requireContext().contentResolver.openInputStream(this)?.use {
        MEncoderResult.FileEncoder(Base64.encodeToString(it.readBytes(), Base64.NO_WRAP))
    } ?: MEncoderResult.Error("Cannot read the image $this")
} catch (e: Exception) {
    MEncoderResult.Error(e.message ?: e.toString())
}

/**
 * The camera writes its photo to a file of this app, read the same way as a picked image.
 */
fun Uri.encodeCameraImage(fragment: Fragment): MEncoderResult = encodeImage(fragment)
