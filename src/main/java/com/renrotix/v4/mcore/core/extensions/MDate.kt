package com.renrotix.v4.mcore.core.extensions

/**
 * Date patterns for SimpleDateFormat.
 */
enum class MDate(private val pattern: String) {
    yyyyMMDD("yyyy-MM-dd");

    fun getValue() = pattern
}
