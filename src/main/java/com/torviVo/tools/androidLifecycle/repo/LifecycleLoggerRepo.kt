/*
 * Declares a single parameterless logging operation that takes no event argument.
 */
package com.torviVo.tools.androidLifecycle.repo

interface LifecycleLoggerRepo {
    fun logLifecycleEvent()
}
