/*
 * Holds a set of nullable text strings parsed from JSON by Moshi and turns them into a
 * PWLoginForgetLabel whose values are never null. Absent keys fall back to the empty-string
 * defaults. Explicit JSON nulls are replaced during the mapping.
 */
package com.renrotix.poker.wellness.common.data.authentication

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the constructor defaults for missing keys, but an explicit null
 * is still stored as null because every property is nullable.
 */
@JsonClass(generateAdapter = true)
data class PWLoginForgetLabelDTO(
    val title: String? = "",
    val accept: String? = "",
    val cancel: String? = "",
    val textNew: String? = "",
    val hintUser: String? = "",
    val hintcode: String? = "",
    val textCode: String? = "",
    val description: String? = "",
    val messagerror: String? = "",
    val buttonUpdate: String? = "",
    val titleSuccess: String? = "",
    val acceptSuccess: String? = "",
    val errorEmptyCode: String? = "",
    val messagesuccess: String? = "",
    val errorEmptyUser: String? = "",
    val placeholderpass: String? = "",
    val placeholderpass2: String? = "",
    val descriptionSuccess: String? = "",
    val errorSizePassword: String? = "",
    val errorEmptyNewPassword: String? = "",
    val errorEmptyRepeatPassword: String? = "",
    val messagespasswordincorrect: String? = ""
    ) {
    /**
     * Each field is copied with null replaced by "". For example, {"title": null} gives title =
     * "", just as a missing "title" key does.
     */
    fun toForgetLabel(): PWLoginForgetLabel {
        // Named arguments also map the lowercase JSON property names to camel-case targets, such
        // as messagerror to messageError and hintcode to hintCode.
        return PWLoginForgetLabel(
            title = title ?: "",
            accept = accept ?: "",
            cancel = cancel ?: "",
            textNew = textNew ?: "",
            hintUser = hintUser ?: "",
            hintCode = hintcode ?: "",
            textCode = textCode?: "",
            description = description ?: "",
            messageError = messagerror ?: "",
            buttonUpdate = buttonUpdate ?: "",
            titleSuccess = titleSuccess ?: "",
            acceptSuccess = acceptSuccess ?: "",
            errorEmptyCode = errorEmptyCode ?: "",
            messageSuccess = messagesuccess ?: "",
            errorEmptyUser = errorEmptyUser ?: "",
            placeHolderPass = placeholderpass ?: "",
            placeHolderPass2 = placeholderpass2 ?: "",
            descriptionSuccess = descriptionSuccess ?: "",
            errorSizePassword = errorSizePassword ?: "",
            errorEmptyNewPassword = errorEmptyNewPassword ?: "",
            errorEmptyRepeatPassword = errorEmptyRepeatPassword ?: "",
            messagesPasswordIncorrect = messagespasswordincorrect ?: "")
    }

}
