package com.renrotix.v4.mcore.core.model

/**
 * Data of the running app; the instance given to RenrotixApplication.startConfig is the one
 * [getInstance] returns.
 */
class MAppInfo(
    val appId: String,
    val companyId: Int,
    val companyName: String,
    val os: Int,
    val versionCode: Int,
    val version: String,
    val flavor: String,
    val apiUrls: MAppApiUrls
) {
    internal var debug = false

    fun isDebug() = debug

    companion object {
        internal var current: MAppInfo? = null

        fun getInstance(): MAppInfo = current ?: throw Exception("MAppInfo not initialized")
    }
}
