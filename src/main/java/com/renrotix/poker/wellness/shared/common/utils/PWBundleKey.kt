/*
 * Pairs each argument constant with the plain string key exposed through key.
 */
package com.renrotix.poker.wellness.shared.common.utils

enum class PWBundleKey(val key: String) {
    CATEGORY_CARD_ARG("category_card_arg"),
    CARD_ARG("card_arg")
}
