/*
 * Keeps every lifecycle event and publishes in lifecycleEventsData only those whose class name is
 * enabled, with activity and fragment both enabled at first. filterEvents rebuilds the visible
 * list when a class is toggled, while addEvent appends to it.
 */
package com.torviVo.tools.androidLifecycle.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torviVo.tools.androidLifecycle.models.BaseActivity
import com.torviVo.tools.androidLifecycle.models.BaseFragment
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class MainViewModel : ViewModel() {

    val lifecycleEventsData: MutableLiveData<ArrayList<LifecycleEvents>> = MutableLiveData()

    private val classNamesToShow = arrayListOf(BaseActivity.TAG, BaseFragment.TAG)

    // Every event, shown or not, so that a class checked again gets its hidden events back.
    private val allEvents: ArrayList<LifecycleEvents> = arrayListOf()


    fun filterEvents(className: String, checked: Boolean) {
        val filtered: ArrayList<LifecycleEvents> = arrayListOf()
        if (checked) {
            classNamesToShow.add(className)
        } else {
            classNamesToShow.remove(className)
        }

        // Groups by class in the order of classNamesToShow, not by arrival: events A1, F1, A2 with
        // names [activity, fragment] give A1, A2, F1.
        classNamesToShow.forEach { name ->
            val filteredByName = allEvents.filter {
                it.className == name
            }
            filtered.addAll(filteredByName)
        }

        lifecycleEventsData.value = filtered
    }

    fun addEvent(event: LifecycleEvents) {
        allEvents.add(event)
        val currentData = lifecycleEventsData.value ?: arrayListOf()
        // Changes the list the LiveData already holds, then sets it again so observers are
        // notified.
        if (event.className in classNamesToShow) currentData.add(event)
        lifecycleEventsData.value = currentData
    }
}
