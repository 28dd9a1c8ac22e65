/*
 * Holds app-wide constants: an ad unit identifier, a fixed reading link and two documentation
 * prefixes that end ready for a page name or search term to be appended.
 */
package com.torviVo.tools.androidLifecycle.local

class Constants {

    companion object {

        const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        const val READ_MORE_LINK =
            "https://lifecycle-notes.example/android/info/activity-life-cycle/activity-life-cycle.html"

        const val DOCUMENTATION_LINK_PREFIX =
            "https://developer.android.com/reference/android/app/"

        const val DOCUMENTATION_SEARCH_LINK_PREFIX =
            "https://developer.android.com/s/results?q="
    }
}
