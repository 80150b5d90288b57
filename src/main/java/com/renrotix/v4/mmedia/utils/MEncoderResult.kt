package com.renrotix.v4.mmedia.utils

sealed class MEncoderResult {
    /**
     * [value] is the file's content in Base64.
     */
    data class FileEncoder(val value: String) : MEncoderResult()
    data class Error(val error: String) : MEncoderResult()
}
