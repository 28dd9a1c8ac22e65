/*
 * Defines one singleton per activity callback, carrying its display name, a color parsed from a
 * hex string, BaseActivity's tag as class name, a signature used as documentation name and a short
 * description. Each nested object passes these straight to LifecycleEvents, including
 * shortDescription, which the sealed class's own constructor does not accept. Because an object is
 * created once, any value LifecycleEvents fills in by default, such as the date, is fixed when
 * that object is first used, not each time it is logged. BaseActivity hands these objects to its
 * logger from the matching overrides.
 */
package com.torviVo.tools.androidLifecycle.models

import android.graphics.Color
import java.util.Date

/**
 * Takes color as nullable and date as the moment of construction by default, and only forwards its
 * arguments; none of the nested objects here goes through it.
 */
sealed class ActivityLifecycleEvents(
    line: String,
    color: Int? = null,
    date: Date = Date(),
    className: String,
    documentationName: String = "",
) : LifecycleEvents(
    line = line,
    color = color,
    date = date,
    documentationName = documentationName,
    className = className,
) {
    /**
     * Color.parseColor runs when the object is initialized; it accepts #RRGGBB strings like these
     * and throws on a malformed one, which would fail the first access.
     */
    object onCreate : LifecycleEvents(
        line = "onCreate",
        color = Color.parseColor("#48bf53"),
        className = BaseActivity.TAG,
        documentationName = "onCreate(android.os.Bundle)",
        shortDescription = "Called when the activity is starting."
    )

    /**
     * documentationName keeps the parameter type fully qualified, in the same signature form as
     * the other entries, rather than the bare method name.
     */
    object onSaveInstanceState : LifecycleEvents(
        line = "onSaveInstanceState",
        color = Color.parseColor("#FA8072"),
        className = BaseActivity.TAG,
        documentationName = "onSaveInstanceState(android.os.Bundle)",
        shortDescription = "Called to retrieve per-instance state from an activity before being killed so that the state can be restored in onCreate(Bundle) or onRestoreInstanceState(Bundle) (the Bundle populated by this method will be passed to both)."
    )

    /**
     * Shares its color with onStart and onResume, so color alone does not tell these three apart.
     */
    object onRestoreInstanceState : LifecycleEvents(
        line = "onRestoreInstanceState",
        color = Color.parseColor("#00cc00"),
        className = BaseActivity.TAG,
        documentationName = "onRestoreInstanceState(android.os.Bundle)",
        shortDescription = "This method is called after onStart() when the activity is being re-initialized from a previously saved state, given here in savedInstanceState. Most implementations will simply use onCreate(Bundle) to restore their state, but it is sometimes convenient to do it here after all of the initialization has been done or to allow subclasses to decide whether to use your default implementation."
    )


    /**
     * Spaces in documentationName are written as %20, the URL-encoded form, unlike the
     * single-parameter entries, which have no spaces to encode.
     */
    object onCreateView : LifecycleEvents(
        line = "onCreateView",
        color = Color.parseColor("#91f086"),
        className = BaseActivity.TAG,
        documentationName = "onCreateView(android.view.View,%20java.lang.String,%20android.content.Context,%20android.util.AttributeSet)",
        shortDescription = "Standard implementation of LayoutInflater.Factory2.onCreateView(View, String, Context, AttributeSet) used when inflating with the LayoutInflater returned by Context.getSystemService(Class)."
    )

    object onRestart : LifecycleEvents(
        line = "onRestart",
        color = Color.parseColor("#00ee00"),
        className = BaseActivity.TAG,
        documentationName = "onRestart()",
        shortDescription = "Called after onStop() when the current activity is being re-displayed to the user (the user has navigated back to it)."
    )


    /**
     * The description is joined with a newline, so it renders as two lines; onResume, onPause and
     * onStop follow the same pattern.
     */
    object onStart : LifecycleEvents(
        line = "onStart",
        color = Color.parseColor("#00cc00"),
        className = BaseActivity.TAG,
        documentationName = "onStart()",
        shortDescription = "Called when the activity is becoming visible to the user.\n" +
                "Followed by onResume() if the activity comes to the foreground, or onStop() if it becomes hidden."
    )

    object onResume : LifecycleEvents(
        line = "onResume",
        color = Color.parseColor("#00cc00"),
        className = BaseActivity.TAG,
        documentationName = "onResume()",
        shortDescription = "Called when the activity will start interacting with the user. At this point your activity is at the top of its activity stack, with user input going to it.\n" +
                "Always followed by onPause()."
    )

    object onPause : LifecycleEvents(
        line = "onPause",
        color = Color.parseColor("#F08080"),
        className = BaseActivity.TAG,
        documentationName = "onPause()",
        shortDescription = "Called when the activity loses foreground state, is no longer focusable or before transition to stopped/hidden or destroyed state. The activity is still visible to user, so it's recommended to keep it visually active and continue updating the UI. Implementations of this method must be very quick because the next activity will not be resumed until this method returns.\n" +
                "Followed by either onResume() if the activity returns back to the front, or onStop() if it becomes invisible to the user."
    )

    object onStop : LifecycleEvents(
        line = "onStop",
        color = Color.parseColor("#CD5C5C"),
        className = BaseActivity.TAG,
        documentationName = "onStop()",
        shortDescription = "Called when the activity is no longer visible to the user. This may happen either because a new activity is being started on top, an existing one is being brought in front of this one, or this one is being destroyed. This is typically used to stop animations and refreshing the UI, etc.\n" +
                "Followed by either onRestart() if this activity is coming back to interact with the user, or onDestroy() if this activity is going away."
    )

    /**
     * BaseActivity logs this only when onConfigurationChanged is delivered to it, which happens
     * for configuration changes the activity is declared to handle itself.
     */
    object onConfigurationChanged : LifecycleEvents(
        line = "onConfigurationChanged",
        color = Color.parseColor("#cccc00"),
        className = BaseActivity.TAG,
        documentationName = "onConfigurationChanged(android.content.res.Configuration)",
        shortDescription = "Called by the system when the device configuration changes while your activity is running."
    )

    /**
     * The description mentions isFinishing(), but the object carries no such state; every
     * onDestroy logs this same instance.
     */
    object onDestroy : LifecycleEvents(
        line = "onDestroy",
        color = Color.parseColor("#ff0000"),
        className = BaseActivity.TAG,
        documentationName = "onDestroy()",
        shortDescription = "The final call you receive before your activity is destroyed. This can happen either because the activity is finishing (someone called Activity#finish on it), or because the system is temporarily destroying this instance of the activity to save space. You can distinguish between these two scenarios with the isFinishing() method."
    )
}
