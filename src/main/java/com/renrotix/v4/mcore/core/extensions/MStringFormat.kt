/*
 * Lowercases the text and capitalizes each piece split by limiter, then rejoins the pieces with
 * spaces, so "ab-CD" with "-" gives "Ab Cd".
 */
package com.renrotix.v4.mcore.core.extensions

/**
 * Capitaliza el texto
 * */
fun String.mCapitalize(limiter: String = " "): String {
    var strData = ""
    this.toLowerCase().split(limiter).forEach { textData ->
        strData += "${textData.capitalize()} "
    }
    return strData.trim()
}
