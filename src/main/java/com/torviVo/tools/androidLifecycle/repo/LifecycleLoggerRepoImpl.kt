/*
 * Implements LifecycleLoggerRepo with an empty body, so calling logLifecycleEvent has no effect.
 */
package com.torviVo.tools.androidLifecycle.repo

class LifecycleLoggerRepoImpl : LifecycleLoggerRepo {

    override fun logLifecycleEvent() {

    }

}
