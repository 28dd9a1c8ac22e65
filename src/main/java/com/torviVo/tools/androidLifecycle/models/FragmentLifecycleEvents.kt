/*
 * Defines one constant event per fragment lifecycle callback, each carrying the callback name, an
 * optional display color, a shared fragment class name, a documentation anchor and a short
 * description. Loggers pass these objects on to adapters, view models or Logcat, SingletonLogger
 * filters them by className, and LifecycleEvents.docLink joins className and documentationName
 * into a documentation link.
 */
package com.torviVo.tools.androidLifecycle.models

import android.graphics.Color
import java.util.Date

/**
 * Forwards its parameters unchanged to LifecycleEvents but takes no shortDescription, so a direct
 * subclass would get the empty default. The nested objects below extend LifecycleEvents directly,
 * so they are LifecycleEvents values named through this class rather than FragmentLifecycleEvents
 * instances, and a when over FragmentLifecycleEvents does not cover them.
 */
sealed class FragmentLifecycleEvents(
    line: String,
    color: Int? = null,
    date: Date = Date(),
    className: String,
    documentationName: String = "",
) : LifecycleEvents(
    line = line,
    color = color,
    date = date,
    className = className,
    documentationName = documentationName,
) {
    /**
     * Each object is a singleton, so its date default is evaluated once, when the object is first
     * initialized, and every later log of that object carries the same date. The %20 sequences in
     * documentationName are percent-encoded spaces used in the link fragment.
     */
    object onCreateView : LifecycleEvents(
        line = "onCreateView",
        color = Color.parseColor("#91f086"),
        className = BaseFragment.TAG,
        documentationName = "onCreateView(android.view.LayoutInflater,%20android.view.ViewGroup,%20android.os.Bundle)",
        shortDescription = "Called to have the fragment instantiate its user interface view."
    )

    object onAttach : LifecycleEvents(
        line = "onAttach",
        color = Color.parseColor("#11823b"),
        className = BaseFragment.TAG,
        documentationName = "onAttach(android.content.Context)",
        shortDescription = "Called when a fragment is first attached to its context."
    )

    /**
     * Uses the same color string as onStop, so the two cannot be told apart by color alone.
     */
    object onDetach : LifecycleEvents(
        line = "onDetach",
        color = Color.parseColor("#CD5C5C"),
        className = BaseFragment.TAG,
        documentationName = "onDetach()",
        shortDescription = "Called when the fragment is no longer attached to its activity."
    )

    /**
     * The only object here with no color, so its color is null and consumers must handle that
     * case.
     */
    object onViewCreated : LifecycleEvents(
        line = "onViewCreated",
        className = BaseFragment.TAG,
        documentationName = "onViewCreated(android.view.View,%20android.os.Bundle)",
        shortDescription = "Called immediately after onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) has returned, but before any saved state has been restored in to the view."
    )

    object onViewStateRestored : LifecycleEvents(
        line = "onViewStateRestored",
        color = Color.parseColor("#00ee00"),
        className = BaseFragment.TAG,
        documentationName = "onViewStateRestored(android.os.Bundle)",
        shortDescription = "Called when all saved state has been restored into the view hierarchy of the fragment."
    )

    /**
     * Shares its color string with onDestroy.
     */
    object onDestroyView : LifecycleEvents(
        line = "onDestroyView",
        color = Color.parseColor("#ff0000"),
        className = BaseFragment.TAG,
        documentationName = "onDestroyView()",
        shortDescription = "Called when the view previously created by onCreateView(LayoutInflater, ViewGroup, Bundle) has been detached from the fragment."
    )

    object onCreate : LifecycleEvents(
        line = "onCreate",
        color = Color.parseColor("#48bf53"),
        className = BaseFragment.TAG,
        documentationName = "onCreate(android.os.Bundle)",
        shortDescription = "Called to do initial creation of a fragment."
    )

    object onSaveInstanceState : LifecycleEvents(
        line = "onSaveInstanceState",
        color = Color.parseColor("#FA8072"),
        className = BaseFragment.TAG,
        documentationName = "onSaveInstanceState(android.os.Bundle)",
        shortDescription = "Called to ask the fragment to save its current dynamic state, so it can later be reconstructed in a new instance of its process is restarted."
    )

    object onConfigurationChanged : LifecycleEvents(
        line = "onConfigurationChanged",
        color = Color.parseColor("#cccc00"),
        className = BaseFragment.TAG,
        documentationName = "onConfigurationChanged(android.content.res.Configuration)",
        shortDescription = "Called by the system when the device configuration changes while your component is running. If you override this method you must call through to the superclass implementation."
    )

    /**
     * Shares its color string with onResume.
     */
    object onStart : LifecycleEvents(
        line = "onStart",
        color = Color.parseColor("#00cc00"),
        className = BaseFragment.TAG,
        documentationName = "onStart()",
        shortDescription = "Called when the Fragment is visible to the user."
    )

    object onStop : LifecycleEvents(
        line = "onStop",
        color = Color.parseColor("#CD5C5C"),
        className = BaseFragment.TAG,
        documentationName = "onStop()",
        shortDescription = "Called when the Fragment is no longer started."
    )

    object onPause : LifecycleEvents(
        line = "onPause",
        color = Color.parseColor("#F08080"),
        className = BaseFragment.TAG,
        documentationName = "onPause()",
        shortDescription = "Called when the Fragment is no longer resumed."
    )

    object onResume : LifecycleEvents(
        line = "onResume",
        color = Color.parseColor("#00cc00"),
        className = BaseFragment.TAG,
        documentationName = "onResume()",
        shortDescription = "Called when the fragment is visible to the user and actively running."
    )

    object onDestroy : LifecycleEvents(
        line = "onDestroy",
        color = Color.parseColor("#ff0000"),
        className = BaseFragment.TAG,
        documentationName = "onDestroy()",
        shortDescription = "Called when the fragment is no longer in use."
    )

}
