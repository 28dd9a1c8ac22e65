package com.torviVo.tools.androidLifecycle

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.torviVo.tools.androidLifecycle.adapter.LifecycleAdapter
import com.torviVo.tools.androidLifecycle.repo.logger.SingletonLogger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: Robolectric has built the Application from the manifest; the
 * manifest's provider is installed (the host's part), then MainActivity is created, started and
 * resumed, and the main looper idled.
 */
fun startApp(): ActivityController<MainActivity> {
    Robolectric.setupContentProvider(
        ProcessLifecycleOwnerInitializer::class.java,
        "com.torviVo.tools.androidLifecycle.lifecycle-process"
    )
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** Empties the log and sets its filter back to its first state, Activity alone (static state). */
fun resetSingletonLogger() {
    SingletonLogger.clean()
    SingletonLogger.shouldShowItems("Fragment", false)
    SingletonLogger.shouldShowItems("Activity", false)
    SingletonLogger.shouldShowItems("Activity", true)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of every row of the list, each bound as the list binds it. */
fun shownRows(activity: MainActivity): List<String> {
    val recycler = activity.findViewById<RecyclerView>(R.id.recycler)!!
    val adapter = recycler.adapter as LifecycleAdapter
    return (0 until adapter.itemCount).map { position ->
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.list_item_text)!!.text.toString()
    }
}

/**
 * The start command (README): `mvn -B test -Dtest=AppStart`. Prints the rows the list shows and
 * writes a screenshot of the window to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = startApp().get()
        shownRows(activity).forEach { println("row: $it") }
        val decorView = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(android.graphics.Canvas(bitmap))
        val file = File("target/start-screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
