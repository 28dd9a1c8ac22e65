/*
 * Forwards every logged event straight to the given BaseAdapter through addEvent, with no
 * buffering or filtering.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.adapter.BaseAdapter
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class AdapterLogger(private val adapter: BaseAdapter) : Logger {

    override fun log(event: LifecycleEvents) {
        adapter.addEvent(newEvent = event)
    }

}
