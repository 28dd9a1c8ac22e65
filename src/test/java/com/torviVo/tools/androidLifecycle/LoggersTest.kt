/*
 * Checks how loggers pass lifecycle events to their targets. SuperLogger hands each event to its
 * loggers in order. AdapterLogger and CachedAdapterLogger fill the list behind a LifecycleAdapter,
 * and MainViewModelLogger and CachedViewModelLogger feed MainViewModel's lifecycleEventsData. The
 * cached loggers keep events logged before their target is set and hand them over once it is.
 * Other tests cover SingletonLogger dropping a repeated event, MainViewModel filtering by class,
 * and the two toTimestamp formats.
 */
package com.torviVo.tools.androidLifecycle

import android.os.Looper
import com.torviVo.tools.androidLifecycle.adapter.LifecycleAdapter
import com.torviVo.tools.androidLifecycle.extenstions.toTimestamp
import com.torviVo.tools.androidLifecycle.models.ActivityLifecycleEvents
import com.torviVo.tools.androidLifecycle.models.FragmentLifecycleEvents
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents
import com.torviVo.tools.androidLifecycle.repo.logger.AdapterLogger
import com.torviVo.tools.androidLifecycle.repo.logger.CachedAdapterLogger
import com.torviVo.tools.androidLifecycle.repo.logger.CachedViewModelLogger
import com.torviVo.tools.androidLifecycle.repo.logger.Logger
import com.torviVo.tools.androidLifecycle.repo.logger.MainViewModelLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SingletonLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SuperLogger
import com.torviVo.tools.androidLifecycle.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

/** The loggers that callers join, and the rules the live log rests on. */
@RunWith(RobolectricTestRunner::class)
class LoggersTest {

    /**
     * These are shared event objects, so list equality compares the same instances.
     */
    private val onCreate = ActivityLifecycleEvents.onCreate
    private val onStart = ActivityLifecycleEvents.onStart
    private val onResume = ActivityLifecycleEvents.onResume
    private val onAttach = FragmentLifecycleEvents.onAttach

    @Before
    fun resetStaticState() = resetSingletonLogger()

    @Test
    fun loggersHandEventsToAdaptersAndTheViewModel() {
        val rows = arrayListOf<LifecycleEvents>()
        val cachedRows = arrayListOf<LifecycleEvents>()
        val cachedAdapterLogger = CachedAdapterLogger()
        val viewModel = MainViewModel()
        val logger = SuperLogger(AdapterLogger(LifecycleAdapter(rows)), cachedAdapterLogger, MainViewModelLogger(viewModel))

        logger.log(onCreate)
        // onCreate was logged before this adapter existed, yet cachedRows ends up with all three
        // events in order.
        cachedAdapterLogger.adapter = LifecycleAdapter(cachedRows)
        logger.log(onStart)
        logger.log(onResume)

        assertEquals(listOf(onCreate, onStart, onResume), rows)
        assertEquals(listOf(onCreate, onStart, onResume), cachedRows)
        assertEquals(listOf(onCreate, onStart, onResume), viewModel.lifecycleEventsData.value)
    }

    @Test
    fun singletonLoggerDropsOnlyAnEventEqualToTheLastOne() {
        // Only a repeat of the immediately preceding event is dropped. In onStart, onStart,
        // onResume, onStart the second onStart goes, but the last onStart stays because onResume
        // came between.
        listOf(onStart, onStart, onResume, onStart).forEach { SingletonLogger.instance.log(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(onStart, onResume, onStart), SingletonLogger.logsData.value)
    }

    @Test
    fun superLoggerRunsLoggersInOrderAndOneThatThrowsStopsTheRest() {
        val calls = mutableListOf<String>()
        // A Logger that records its name and, when fails is true, throws after recording.
        fun logger(name: String, fails: Boolean = false) = object : Logger {
            override fun log(event: LifecycleEvents) {
                calls += name
                if (fails) throw IllegalStateException(name)
            }
        }
        val superLogger = SuperLogger(logger("first"), logger("second"), logger("failing", fails = true), logger("last"))
        assertThrows(IllegalStateException::class.java) { superLogger.log(onCreate) }
        // "last" never runs, because the exception leaves SuperLogger.log before the loop reaches
        // it.
        assertEquals(listOf("first", "second", "failing"), calls)
    }

    @Test
    fun viewModelKeepsHiddenEventsAndRegroupsByClassAndCachedViewModelLoggerReplaysOnceInOrder() {
        val viewModel = MainViewModel()
        val logger = CachedViewModelLogger()
        logger.log(onCreate)
        logger.log(onAttach)
        // Setting the view model replays onCreate and onAttach once, before onStart.
        logger.viewModel = viewModel
        logger.log(onStart)
        assertEquals(listOf(onCreate, onAttach, onStart), viewModel.lifecycleEventsData.value)

        viewModel.filterEvents("Fragment", false)
        assertEquals(listOf(onCreate, onStart), viewModel.lifecycleEventsData.value)

        // onAttach is stored while Fragment is hidden, so it reappears later.
        logger.log(onAttach)
        logger.log(onResume)
        assertEquals(listOf(onCreate, onStart, onResume), viewModel.lifecycleEventsData.value)
        viewModel.filterEvents("Fragment", true)
        // Re-enabling Fragment puts both onAttach events after the Activity events instead of in
        // logging order, so the list is regrouped by class.
        assertEquals(listOf(onCreate, onStart, onResume, onAttach, onAttach), viewModel.lifecycleEventsData.value)
    }

    @Test
    fun timestampsHaveAFullAndATimeOnlyForm() {
        // Calendar months count from zero, so JANUARY stands for 01. The calendar and toTimestamp
        // both use the default time zone, so no offset appears.
        val date = GregorianCalendar(2024, Calendar.JANUARY, 2, 3, 4, 5).time
        assertEquals("2024-01-02 03:04:05", date.toTimestamp())
        assertEquals("03:04:05", date.toTimestamp(false))
    }
}
