/*
 * Gives implementers tag lookup and synchronous fragment replacement over their own container and
 * FragmentManager.
 */
package com.torviVo.tools.androidLifecycle.models

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FragmentLoader {
    val containerId: Int
    val fragmentManager: FragmentManager

    fun getFragment(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

    /**
     * The default tag is the class's simple name, and commitNow applies the replace before
     * returning.
     */
    fun loadFragment(fragment: Fragment, tag: String = fragment::class.java.simpleName) {
        fragmentManager
            .beginTransaction()
            .replace(containerId, fragment, tag)
            .commitNow()
    }
}
