/*
 * Common sink interface that every logger here implements; each call receives one LifecycleEvents.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

interface Logger {
    fun log(event: LifecycleEvents)
}
