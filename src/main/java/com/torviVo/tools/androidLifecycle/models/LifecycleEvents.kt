/*
 * Base type for logged lifecycle events, holding display text, optional color, timestamp, owning
 * class name and documentation anchor.
 */
package com.torviVo.tools.androidLifecycle.models

import com.torviVo.tools.androidLifecycle.local.Constants
import java.util.Date

sealed class LifecycleEvents(
    val line: String,
    val color: Int? = null,
    val date: Date = Date(),
    val className: String,
    val documentationName: String = "",
    val shortDescription: String = ""
) {

    /**
     * Recomputed on each read: className X and documentationName onStop() give the prefix followed
     * by X#onStop().
     */
    val docLink: String
        get() = "${Constants.DOCUMENTATION_LINK_PREFIX}$className#$documentationName"

}
