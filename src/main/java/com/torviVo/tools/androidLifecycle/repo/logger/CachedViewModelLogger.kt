/*
 * Applies the same buffering to MainViewModel: events logged while viewModel is null are cached
 * and then replayed in order on the first log call after it is set.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.models.LifecycleEvents
import com.torviVo.tools.androidLifecycle.ui.main.MainViewModel

class CachedViewModelLogger(var viewModel: MainViewModel? = null) : Logger {

    private val cache = ArrayList<LifecycleEvents>()
    private var isCachedAdded = false

    override fun log(event: LifecycleEvents) {
        if (viewModel == null) {
            cache.add(event)
            return
        }

        addCacheIfNeeded()
        viewModel?.addEvent(event = event)
    }

    private fun addCacheIfNeeded() {
        if (!isCachedAdded) {
            isCachedAdded = true
            cache.forEach { viewModel?.addEvent(event = it) }
            // Clearing drops the replayed events, so the list no longer holds them afterwards.
            cache.clear()
        }
    }

}
