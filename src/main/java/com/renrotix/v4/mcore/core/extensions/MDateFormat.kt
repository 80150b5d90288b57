package com.renrotix.v4.mcore.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Método para formatear fecha de tipo String de un formato preexistente al formato dado
 * */
fun String.mFormatDate(format: String, nFormat: String): String {
    return try {
        val mFormat = SimpleDateFormat(format)
        val mDate = mFormat.parse(this)
        // A null parse result falls back to the current date; a parse failure returns "".
        SimpleDateFormat(nFormat).format(mDate ?: Date())
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Two-argument calls resolve to the overload above, so this one runs only when a locale is passed.
 */
fun String.mFormatDate(format: String, nFormat: String, locale: Locale = Locale.getDefault()): String {
    return try {
        val mFormat = SimpleDateFormat(format,locale)
        val mDate = mFormat.parse(this)
        SimpleDateFormat(nFormat,locale).format(mDate ?: Date())
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun SimpleDateFormat.mParse(source: String?): Date? {
    return if (source == null) {
        null
    } else {
        try {
            this.parse(source)
        } catch (e: ParseException) {
            null
        }
    }
}

fun SimpleDateFormat.mFormat(source: Date?): String? {
    return if (source == null) {
        null
    } else {
        // Null input gives null, but a formatting failure gives a fixed message rather than null.
        try {
            this.format(source)
        } catch (e: Exception) {
            "Fecha formato inválido"
        }
    }
}


fun Long.mFormatDateTimeZoneUTC(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    /* get the time zone UTC...*/
    formatter.timeZone = TimeZone.getTimeZone("UTC");
    // Formats epoch milliseconds in UTC whatever the device zone, e.g. 0 with "HH:mm" gives
    // "00:00".
    return formatter.format(this)
}

/**
 * Método para formatear la fecha y hora actual como tipo String
 * */
fun getDateTodayFormat(format: String = MDate.yyyyMMDD.getValue()): String {
    return try {
        val date = Calendar.getInstance()
        val mFormat = SimpleDateFormat(format)
        mFormat.format(date.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Método para obtener el tiempo en años desde la fecha instanciada.
 * Por defecto la fecha entrante debe cumplir con el formato [MDate.yyyyMMDD]
 * */
fun String.mDateYear(format: String = MDate.yyyyMMDD.getValue()): String {
    return try {
        var diff = ""
        val mDate = SimpleDateFormat(format).parse(this)
        if (mDate != null) {
            /* fecha enviada como parámetro...*/
            val since = Calendar.getInstance()
            since.time = mDate
            /* fecha actual...*/
            val today = Calendar.getInstance()
            /* se hace el cálculo correspondiente...*/
            var years: Int = (today.get(Calendar.YEAR) - since[Calendar.YEAR])
            val month: Int = (today.get(Calendar.MONTH) - since[Calendar.MONTH])
            val days: Int = (today.get(Calendar.DAY_OF_MONTH) - since[Calendar.DAY_OF_MONTH])
            // Drops a year if this year's anniversary hasn't come yet, e.g. 15 Jun 2000 checked on
            // 10 Jun 2024 gives 23.
            if (month < 0 || (month == 0 && days < 0)) {
                --years
            }
            // Pads 0..9 to two digits, e.g. 7 gives "07". A future date gives an unpadded negative
            // such as "-1".
            diff = if (years in 0..9) "0${years}" else "$years"
        }
        diff
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
