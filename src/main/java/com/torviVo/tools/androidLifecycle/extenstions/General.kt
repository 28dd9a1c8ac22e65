/*
 * Formats dates as strings with SimpleDateFormat, either full date plus 24-hour time or time
 * alone; getTimestamp applies the full pattern to the current moment.
 */
package com.torviVo.tools.androidLifecycle.extenstions

import java.text.SimpleDateFormat
import java.util.Date

fun Date.toTimestamp(isFullDate: Boolean = true): String {
    val timestampFormat =
        SimpleDateFormat(if (isFullDate) "yyyy-MM-dd HH:mm:ss" else "HH:mm:ss")
    return timestampFormat.format(this)
}

fun getTimestamp(): String {
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return timestampFormat.format(Date())
}
