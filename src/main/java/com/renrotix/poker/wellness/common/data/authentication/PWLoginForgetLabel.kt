/*
 * Carries a fixed set of text values as one immutable bundle. Implementing Serializable lets the
 * whole bundle be written with Java serialization, and data-class equality compares every field.
 */
package com.renrotix.poker.wellness.common.data.authentication

import java.io.Serializable

/**
 * Every parameter has a default, so callers can name only the labels they have; copy() produces a
 * changed bundle without altering the original.
 */
data class PWLoginForgetLabel(
    val title: String = "",
    val accept: String ="",
    val cancel: String ="",
    val textNew: String = "",
    val hintUser: String = "",
    val hintCode: String = "",
    val textCode: String = "",
    val description: String = "",
    val messageError: String = "",
    val buttonUpdate: String = "",
    val titleSuccess: String = "",
    val acceptSuccess: String ="",
    val errorEmptyCode: String = "",
    val messageSuccess: String = "",
    val errorEmptyUser: String = "",
    val placeHolderPass: String = "",
    val placeHolderPass2: String = "",
    val descriptionSuccess: String = "",
    val errorSizePassword: String = "",
    val errorEmptyNewPassword: String = "",
    val errorEmptyRepeatPassword: String = "",
    val messagesPasswordIncorrect: String = "",
): Serializable
