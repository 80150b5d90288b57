/*
 * Small helpers for colours, the keyboard, HTML text and drawable tinting. mValidColor and
 * mHideKeyboard also have static forms that take the receiver as their first argument.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat

/**
 * A colour such as "#FF5733"; one that cannot be parsed gives black.
 */
fun String.mValidColor(ctx: Context): Int = try {
    // Accepts #RRGGBB, #AARRGGBB or colour names; anything else throws IllegalArgumentException.
    Color.parseColor(this)
} catch (e: Exception) {
    ContextCompat.getColor(ctx, android.R.color.black)
}

@JvmName("mValidColorOf")
fun mValidColor(color: String, ctx: Context): Int = color.mValidColor(ctx)

/**
 * Hides the keyboard only if this view's window holds it; a detached view has a null token.
 */
fun View.mHideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("mHideKeyboardOf")
fun mHideKeyboard(view: View) = view.mHideKeyboard()

fun String.mToHtmlSupport(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun Drawable?.mColorFilter(color: Int, mode: BlendModeCompat) {
    // A null drawable is skipped silently.
    this?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)
}
