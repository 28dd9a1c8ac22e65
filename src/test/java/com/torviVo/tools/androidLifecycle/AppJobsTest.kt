/*
 * Drives the app end to end under Robolectric. Each test starts MainActivity through startApp and
 * keeps its controller in a field. It then clicks checkboxes, buttons, menu items or list cards
 * and checks the rows, view visibilities, started intents or ad log lines that follow.
 * SingletonLogger is static and outlives each test instance, so it is reset before every test.
 * Tests idle the main looper after each action so posted work, such as ad loads, runs before they
 * read anything. Rows are read through shownRows, while card returns real laid-out children.
 */
package com.torviVo.tools.androidLifecycle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.torviVo.tools.androidLifecycle.ads.AdsAdUnits
import com.torviVo.tools.androidLifecycle.ads.AppOpenManager
import com.torviVo.tools.androidLifecycle.models.ActivityLifecycleEvents
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents
import com.torviVo.tools.androidLifecycle.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The jobs of the app, each through MainActivity as the host starts it. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {

    /**
     * Set by start() and used by tests that drive the lifecycle (recreate, configurationChange,
     * pause/stop/restart); it stays null if a test never starts the activity, so endApp uses safe
     * calls.
     */
    private var controller: ActivityController<MainActivity>? = null
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Without this reset, rows and filter choices from an earlier test would leak into the next
     * one through the static logger.
     */
    @Before
    fun resetStaticState() = resetSingletonLogger()

    /** Ends the activity and lets ProcessLifecycleOwner's delayed stop run, as after an app's end. */
    @After
    fun endApp() {
        // Runs the teardown steps in lifecycle order; the chain is skipped when start() was never
        // called.
        controller?.pause()?.stop()?.destroy()
        looper.idleFor(Duration.ofMillis(700))
    }

    /**
     * Keeps the controller so later lifecycle calls and endApp act on this same activity.
     */
    private fun start(): MainActivity = startApp().also { controller = it }.get()

    private fun MainActivity.box(id: Int) = findViewById<CheckBox>(id)!!

    /**
     * Idles first so the RecyclerView lays out again after a click has changed its data. The index
     * counts attached children, so it equals the adapter position only while the list is scrolled
     * to the top.
     */
    private fun MainActivity.card(index: Int): View {
        looper.idle()
        return findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(index)
    }

    private fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call returns the next
     * activity started, or null when none was started; any intent found must be ACTION_VIEW.
     */
    private fun MainActivity.openedUrl(): String? =
        shadowOf(this).nextStartedActivity?.also { assertEquals(Intent.ACTION_VIEW, it.action) }?.dataString

    /**
     * ShadowLog collects messages for the whole test, so callers count matching lines rather than
     * look at the last one.
     */
    private fun adsLog() = ShadowLog.getLogsForTag(MobileAds.TAG).map { it.msg }

    @Test
    fun appStartShowsTheListCheckboxesClearButtonAndMenu() {
        val activity = start()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        assertSame(fragment.adapter, activity.findViewById<RecyclerView>(R.id.recycler)!!.adapter)
        assertTrue(activity.box(R.id.show_activity_box).isChecked)
        assertFalse(activity.box(R.id.show_fragment_box).isChecked)
        assertNotNull(activity.findViewById<View>(R.id.clear_button))
        assertNotNull(shadowOf(activity).optionsMenu.findItem(R.id.topOption))
        assertNotNull(shadowOf(activity).optionsMenu.findItem(R.id.infoOption))
        // The load result is posted to the main looper, so this line only appears because startApp
        // idles the looper.
        assertTrue(adsLog().containsAll(listOf("initialized", "loaded ${AdsAdUnits.OpenApp.adUnitId}")))
    }

    @Test
    fun everyCallbackBecomesARowAndALogcatLine() {
        val activity = start()
        // Only Activity rows show, because resetSingletonLogger leaves the filter at Activity
        // alone.
        assertEquals(listOf("onCreate", "onStart", "onResume"), shownRows(activity))
        // Each callback writes two lines under the "wow" tag, one with the class prefix and one
        // without.
        assertTrue(ShadowLog.getLogsForTag("wow").map { it.msg }.containsAll(listOf("Activity:: onResume", "onResume")))

        // A restart adds onRestart before the second onStart, which gives the eight rows listed
        // below.
        controller!!.pause().stop().restart().resume()
        looper.idle()
        assertEquals(
            listOf("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume"),
            shownRows(activity)
        )

        // recreate replaces the activity, so rows are read from controller.get(). Dropping the
        // first 8 rows shows the log survives the new instance, with onSaveInstanceState between
        // onStop and onDestroy and onRestoreInstanceState after onStart.
        controller!!.recreate()
        looper.idle()
        assertEquals(
            listOf("onPause", "onStop", "onSaveInstanceState", "onDestroy", "onCreate", "onStart", "onRestoreInstanceState", "onResume"),
            shownRows(controller!!.get()).drop(8)
        )
    }

    @Test
    fun aRotationLogsOnConfigurationChangedForTheActivityAndTheFragment() {
        val activity = start()
        activity.box(R.id.show_fragment_box).performClick()
        // The fragment box is checked first so that the fragment's onConfigurationChanged row is
        // shown. assertSame then shows the activity was kept rather than recreated for the
        // landscape change.
        RuntimeEnvironment.setQualifiers("+land")
        controller!!.configurationChange()
        looper.idle()
        assertSame(activity, controller!!.get())
        assertEquals(listOf("onResume", "onConfigurationChanged", "onConfigurationChanged"), shownRows(activity).takeLast(3))
    }

    @Test
    fun checkboxesFilterTheRowsByClass() {
        val activity = start()
        activity.box(R.id.show_fragment_box).performClick()
        looper.idle()
        // 3 Activity rows plus the 7 Fragment rows listed below gives 10.
        assertEquals(10, shownRows(activity).size)

        activity.box(R.id.show_activity_box).performClick()
        looper.idle()
        assertEquals(
            listOf("onAttach", "onCreate", "onCreateView", "onViewCreated", "onViewStateRestored", "onStart", "onResume"),
            shownRows(activity)
        )

        activity.box(R.id.show_fragment_box).performClick()
        looper.idle()
        // With both classes unchecked the list is empty, though the filtered events are kept.
        assertEquals(emptyList<String>(), shownRows(activity))
    }

    @Test
    fun clearButtonEmptiesTheList() {
        val activity = start()
        activity.findViewById<View>(R.id.clear_button)!!.performClick()
        looper.idle()
        assertEquals(emptyList<String>(), shownRows(activity))
    }

    @Test
    fun topOptionSwitchesBetweenCubeCardsAndSimpleRows() {
        val activity = start()
        val item = shadowOf(activity).optionsMenu.findItem(R.id.topOption)
        // The first selection switches the rows to cube cards, whose text starts with a full
        // timestamp and the class. The menu icon changes to match.
        activity.onOptionsItemSelected(item)
        looper.idle()
        assertEquals(R.drawable.ic_cube_list_item, shadowOf(item.icon).createdFromResId)
        assertTrue(shownRows(activity)[0].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d/ Activity: onCreate")))

        activity.onOptionsItemSelected(item)
        looper.idle()
        assertEquals(R.drawable.ic_simple_list_item, shadowOf(item.icon).createdFromResId)
        assertEquals("onCreate", shownRows(activity)[0])
    }

    @Test
    fun aTapOpensACardAndALongPressHidesDateAndClass() {
        val activity = start()
        // A tap opens card 0; the card is fetched again after idling because its views are
        // rebound.
        activity.card(0).performClick()
        val card = activity.card(0)
        assertEquals("Called when the activity is starting.", card.findViewById<TextView>(R.id.list_item_extra)!!.text)
        for (id in listOf(R.id.list_item_extra, R.id.list_item_read_more_btn, R.id.list_item_docs_btn, R.id.divider)) {
            assertEquals(View.VISIBLE, card.visibilityOf(id))
        }
        activity.card(0).performClick()
        assertEquals(View.GONE, activity.card(0).visibilityOf(R.id.list_item_extra))

        // The long press hides the date on card 0 and the class on card 2 as well, not only on the
        // pressed card.
        activity.card(0).performLongClick()
        assertEquals(View.INVISIBLE, activity.card(0).visibilityOf(R.id.list_item_date))
        assertEquals(View.INVISIBLE, activity.card(2).visibilityOf(R.id.list_item_class))
    }

    @Test
    fun cardButtonsOpenTheDocsSearchAndTheDocsPage() {
        val activity = start()
        activity.card(0).performClick()
        // Read-more opens a search for the event's name. The docs button opens the reference page
        // anchored at the method signature, including its parameter type.
        activity.card(0).findViewById<View>(R.id.list_item_read_more_btn)!!.performClick()
        assertEquals("https://developer.android.com/s/results?q=onCreate", activity.openedUrl())
        activity.card(0).findViewById<View>(R.id.list_item_docs_btn)!!.performClick()
        assertEquals(
            "https://developer.android.com/reference/android/app/Activity#onCreate(android.os.Bundle)",
            activity.openedUrl()
        )
    }

    @Test
    fun infoOptionOpensTheLifecycleGuide() {
        val activity = start()
        activity.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(R.id.infoOption))
        assertEquals(
            "https://lifecycle-guide.example/android/info/activity-life-cycle/activity-life-cycle.html",
            activity.openedUrl()
        )
    }

    @Test
    fun anAppOpenAdIsShownOnEachStartOfTheApp() {
        start()
        val shown = "shown ${AdsAdUnits.OpenApp.adUnitId} on MainActivity"
        assertEquals(1, adsLog().count { it == shown })

        // Idling 700 ms of looper time lets ProcessLifecycleOwner dispatch its delayed stop. The
        // restart then counts as a new start of the app and shows the ad a second time.
        controller!!.pause().stop()
        looper.idleFor(Duration.ofMillis(700))
        controller!!.restart().resume()
        looper.idle()
        assertEquals(2, adsLog().count { it == shown })
    }

    @Test
    fun cubeCardsKeepAtMostOneOpenAndALongPressHidesTheOthersDetails() {
        val activity = start()
        activity.card(0).performClick()
        activity.card(1).performClick()
        assertEquals(View.GONE, activity.card(0).visibilityOf(R.id.list_item_extra))
        assertEquals(View.VISIBLE, activity.card(1).visibilityOf(R.id.list_item_extra))

        activity.card(0).performLongClick()
        assertEquals(View.INVISIBLE, activity.card(0).visibilityOf(R.id.list_item_date))
        assertEquals(View.VISIBLE, activity.card(1).visibilityOf(R.id.list_item_date))
    }

    @Test
    fun readMoreDoesNothingForAnEventWithoutDocumentationName() {
        val activity = start()
        // documentationName is private on LifecycleEvents and ActivityLifecycleEvents.onCreate is
        // one shared object. The blanked name is therefore restored in finally, so later tests
        // keep working.
        val field = LifecycleEvents::class.java.getDeclaredField("documentationName").apply { isAccessible = true }
        val name = field.get(ActivityLifecycleEvents.onCreate)
        field.set(ActivityLifecycleEvents.onCreate, "")
        try {
            activity.card(0).findViewById<View>(R.id.list_item_read_more_btn)!!.performClick()
            assertNull(activity.openedUrl())
        } finally {
            field.set(ActivityLifecycleEvents.onCreate, name)
        }
    }

    @Test
    fun anAdManagerWithoutAdUnitIdShowsNothingAndAsksAgainOnTheNextStart() {
        // The load failure is posted to the main looper, so idling makes it log before counting.
        AppOpenManager(RuntimeEnvironment.getApplication(), "").showAdIfAvailable()
        looper.idle()
        val failures = adsLog().count { it == "load failed: no ad unit id" }
        assertTrue(failures >= 1)
        start()
        // The count rising after start() shows the manager with no ad unit id tries to load again
        // when the app starts.
        assertTrue(adsLog().count { it == "load failed: no ad unit id" } > failures)
        // The two spaces match a show with an empty ad unit id; none must be logged.
        assertFalse(adsLog().any { it.startsWith("shown  on") })
    }
}
