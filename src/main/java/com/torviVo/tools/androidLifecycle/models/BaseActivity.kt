/*
 * Abstract activity base whose overrides log the matching ActivityLifecycleEvents object and then
 * call the superclass. Each entry is written before the framework does its work for that step.
 * logger is read in onCreate before super.onCreate runs, so a subclass must have it available
 * without relying on its own onCreate body, for example as a lazily created property.
 */
package com.torviVo.tools.androidLifecycle.models

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torviVo.tools.androidLifecycle.repo.logger.Logger

abstract class BaseActivity : AppCompatActivity() {

    abstract val logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.log(ActivityLifecycleEvents.onCreate)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logger.log(ActivityLifecycleEvents.onSaveInstanceState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logger.log(ActivityLifecycleEvents.onRestoreInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestart() {
        logger.log(ActivityLifecycleEvents.onRestart)
        super.onRestart()
    }

    override fun onStart() {
        logger.log(ActivityLifecycleEvents.onStart)
        super.onStart()
    }

    override fun onResume() {
        logger.log(ActivityLifecycleEvents.onResume)
        super.onResume()
    }

    override fun onPause() {
        logger.log(ActivityLifecycleEvents.onPause)
        super.onPause()
    }


    override fun onStop() {
        logger.log(ActivityLifecycleEvents.onStop)
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        logger.log(ActivityLifecycleEvents.onConfigurationChanged)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        logger.log(ActivityLifecycleEvents.onDestroy)
        super.onDestroy()
    }

    companion object {
        /**
         * Supplies className for every ActivityLifecycleEvents entry, so all activity events share
         * this label.
         */
        const val TAG = "Activity"
    }

}
