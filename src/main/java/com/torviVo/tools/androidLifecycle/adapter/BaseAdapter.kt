/*
 * Contract for appending one lifecycle event at a time.
 */
package com.torviVo.tools.androidLifecycle.adapter

import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

interface BaseAdapter {

    fun addEvent(newEvent: LifecycleEvents)
}
