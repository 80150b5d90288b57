/*
 * A plain AppCompat button under its own name, with the XML-inflation constructor.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class MButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
