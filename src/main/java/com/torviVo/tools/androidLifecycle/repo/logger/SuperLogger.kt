/*
 * Fans each event out to every logger passed in, in argument order; an exception from one logger
 * stops the loggers after it.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class SuperLogger(vararg loggers: Logger) : Logger {

    private val loggersList by lazy { loggers.toList() }

    override fun log(event: LifecycleEvents) {
        loggersList.forEach { it.log(event) }
    }

}
