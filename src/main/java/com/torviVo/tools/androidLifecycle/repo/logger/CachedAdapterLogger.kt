/*
 * Buffers events while adapter is null; buffered events reach an adapter only on the next log call
 * after it is assigned, where they are replayed in order before the new event.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.adapter.BaseAdapter
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class CachedAdapterLogger(var adapter: BaseAdapter? = null) : Logger {

    private val cache = ArrayList<LifecycleEvents>()
    /**
     * Set before the replay, so the replay happens at most once; the cache list is never cleared.
     */
    private var isCachedAdded = false

    override fun log(event: LifecycleEvents) {

        if (adapter == null) {
            cache.add(event)
            return
        }

        addCacheIfNeeded()

        adapter?.addEvent(newEvent = event)
    }

    private fun addCacheIfNeeded() {
        if (!isCachedAdded) {
            isCachedAdded = true
            cache.forEach { adapter?.addEvent(newEvent = it) }
        }
    }

}
