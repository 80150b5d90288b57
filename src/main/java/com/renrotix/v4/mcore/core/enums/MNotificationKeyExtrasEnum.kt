/*
 * Pairs each notification-extra constant with its string key, exposed through key.
 */
package com.renrotix.v4.mcore.core.enums

enum class MNotificationKeyExtrasEnum(val key: String) {
    ARG_ACTION("action"),
    ARG_FUNCTIONALITY_ID("idfuncionalidad"),
    ARG_NEW_ID("idnoticia"),
    ARG_URL("url")
}
