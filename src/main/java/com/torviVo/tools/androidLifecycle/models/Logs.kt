/*
 * Wraps a mutable list of lifecycle events; SingletonLogger keeps one shared instance.
 */
package com.torviVo.tools.androidLifecycle.models

import java.util.ArrayList

class Logs(val logs: ArrayList<LifecycleEvents> = arrayListOf())
