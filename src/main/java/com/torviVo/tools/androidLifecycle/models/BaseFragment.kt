/*
 * Fragment counterpart of BaseActivity: each overridden callback, from attach through detach and
 * including view creation and destruction, logs the matching FragmentLifecycleEvents object and
 * then delegates to Fragment. Logging comes before super, so entries appear in the order the
 * framework calls the callbacks, ahead of any work Fragment does for that step. The logger is
 * first read in onAttach, the earliest callback, so a subclass must have it available before the
 * fragment is attached, for example through a lazily created property.
 */
package com.torviVo.tools.androidLifecycle.models

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torviVo.tools.androidLifecycle.repo.logger.Logger

abstract class BaseFragment : Fragment() {

    abstract val logger: Logger

    override fun onAttach(context: Context) {
        logger.log(FragmentLifecycleEvents.onAttach)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.log(FragmentLifecycleEvents.onCreate)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.log(FragmentLifecycleEvents.onCreateView)
        // Returns Fragment's result unchanged, which is the view inflated from a layout passed to
        // the Fragment constructor, or null when none was given.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.log(FragmentLifecycleEvents.onViewCreated)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        logger.log(FragmentLifecycleEvents.onViewStateRestored)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logger.log(FragmentLifecycleEvents.onSaveInstanceState)
        super.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        logger.log(FragmentLifecycleEvents.onConfigurationChanged)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        logger.log(FragmentLifecycleEvents.onDestroyView)
        super.onDestroyView()
    }

    override fun onStart() {
        logger.log(FragmentLifecycleEvents.onStart)
        super.onStart()
    }

    override fun onStop() {
        logger.log(FragmentLifecycleEvents.onStop)
        super.onStop()
    }

    override fun onPause() {
        logger.log(FragmentLifecycleEvents.onPause)
        super.onPause()
    }

    override fun onResume() {
        logger.log(FragmentLifecycleEvents.onResume)
        super.onResume()
    }

    override fun onDestroy() {
        logger.log(FragmentLifecycleEvents.onDestroy)
        super.onDestroy()
    }

    override fun onDetach() {
        logger.log(FragmentLifecycleEvents.onDetach)
        super.onDetach()
    }

    companion object {
        /**
         * Unlike BaseActivity.TAG this is a plain val, not const, so it cannot be used where a
         * compile-time constant is required.
         */
        val TAG = "Fragment"
    }

}
