package com.renrotix.poker.wellness.common.data.authentication

import java.io.Serializable

/**
 * It is the label object for the translation in the component PW Login.
 *
 * @param languageId	    Language's identifier.
 * @param login	            Login text.
 * @param subtitle	        Subtitle.
 * @param imagePoker	    Poker's image.
 * @param description	    Description.
 * @param labelButton	    Button's label.
 * @param labelPassword	    Password's label.
 * @param labelRecovery	    Recovery's label.
 * @param labelUsername	    Username's label.
 * @param messagePassword	Message about the password.
 * @param messageUsername	Message about the username.
 * @param placeholderPassword	Password's placeholder.
 * @param placeholderUsername	Username's placeholder.
 * @param forget	        The label object for the forgot block.
 */
data class PWLoginLabel (
    val languageId: Int,
    val login: String,
    val subtitle: String,
    val imagePoker: String,
    val description: String,
    val labelButton: String,
    val labelPassword: String,
    val labelRecovery: String,
    val labelUsername: String,
    val messagePassword: String,
    val messageUsername: String,
    val placeholderPassword: String,
    val placeholderUsername: String,
    var forget: PWLoginForgetLabel
) : Serializable {
    /**
     * This is the secondary constructor to initialize all fields.
     */
    constructor() : this(-1,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        PWLoginForgetLabel())
}
