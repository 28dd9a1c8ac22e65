/*
 * Passes each logged event directly to MainViewModel.addEvent with no caching, so the view model
 * must exist at construction.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import com.torviVo.tools.androidLifecycle.models.LifecycleEvents
import com.torviVo.tools.androidLifecycle.ui.main.MainViewModel

class MainViewModelLogger(private val viewModel: MainViewModel) : Logger {
    override fun log(event: LifecycleEvents) {
        viewModel.addEvent(event = event)
    }
}
