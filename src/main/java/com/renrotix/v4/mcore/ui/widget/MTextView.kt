/*
 * A plain AppCompat text view under its own name, with the XML-inflation constructor.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
