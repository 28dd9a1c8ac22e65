/*
 * Writes each event as className:: line to Logcat at debug level under the tag wow.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import android.util.Log
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class WowLogger : Logger {

    override fun log(event: LifecycleEvents) {
        Log.d("wow", "${event.className}:: ${event.line}")
    }

}
