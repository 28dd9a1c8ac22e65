/*
 * Writes only each event's line text to Logcat at info level under the tag wow.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import android.util.Log
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class ReleaseLogger : Logger {

    override fun log(event: LifecycleEvents) {
        Log.i("wow", event.line)
    }

}
