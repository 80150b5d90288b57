// Stand-in for Play Core's com.google.android.play.core.install.model.AppUpdateType.
package com.google.android.play.core.install.model

object AppUpdateType {
    const val IMMEDIATE = 1
}
