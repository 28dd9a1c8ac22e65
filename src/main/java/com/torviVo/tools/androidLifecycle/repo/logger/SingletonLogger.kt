/*
 * Keeps one event list and one class-name filter in the companion, shared by every instance, and
 * publishes the filtered view through logsData. log appends an event unless it repeats the last
 * one and then re-filters, shouldShowItems edits the filter and re-filters, and clean empties both
 * the list and the published value.
 */
package com.torviVo.tools.androidLifecycle.repo.logger

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.torviVo.tools.androidLifecycle.models.BaseActivity
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents
import com.torviVo.tools.androidLifecycle.models.Logs

class SingletonLogger : Logger {

    override fun log(event: LifecycleEvents) {

        try {

            // only add the event if it differs from the last logged one
            if (logs.logs.isNotEmpty()) {
                // An event is dropped only when className, line and date all match the last entry.
                // Because each lifecycle object fixes its date once, logging onStart twice in a
                // row keeps one entry, while onStart, onStop, onStart keeps three.
                logs.logs.last().let { lastItem ->
                    if (lastItem.className != event.className || lastItem.line != event.line || lastItem.date != event.date) addLog(
                        event
                    )
                }
            } else {
                addLog(event)
            }

        } catch (exception: Exception) {
            Log.e("wow", "SingletonLogger:: error", exception)
        }
    }

    private fun addLog(event: LifecycleEvents) {
        logs.logs.add(event)
        sortItems()
    }

    companion object {
        private val logs = Logs()
        private val filteredClassNames = arrayListOf(BaseActivity.TAG)

        val logsData = MutableLiveData<ArrayList<LifecycleEvents>>(arrayListOf())

        fun clean() {
            logs.logs.clear()
            logsData.postValue(arrayListOf())
        }

        var instance: SingletonLogger = SingletonLogger()

        fun shouldShowItems(className: String, checked: Boolean) {

            if (checked) {
                filteredClassNames.add(className)
            } else {
                filteredClassNames.removeAll { it == className }
            }

            sortItems()
        }

        private fun sortItems() {
            val list: ArrayList<LifecycleEvents> = arrayListOf()

            // Chooses by filter size, not content. The filter starts with the single entry
            // BaseActivity.TAG. A size of 0 publishes an empty list, 1 keeps only matching
            // classNames, 2 publishes every event, and any larger size matches no branch and
            // publishes an empty list.
            when (filteredClassNames.size) {
                0 -> list.clear()

                1 -> {
                    list.addAll(logs.logs.filter { it.className == filteredClassNames[0] })
                }

                2 -> {
                    list.addAll(logs.logs)
                }
            }

            logsData.postValue(list)
        }
    }


}
