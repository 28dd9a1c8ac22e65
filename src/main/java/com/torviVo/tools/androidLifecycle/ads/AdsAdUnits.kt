/*
 * Groups ad unit definitions behind a common AdUnit interface, so callers read adUnitId without
 * knowing which constant backs it.
 */
package com.torviVo.tools.androidLifecycle.ads

class AdsAdUnits {

    interface AdUnit {
        val adUnitId: String
    }

    object OpenApp : AdUnit {

        private const val DEBUG = "ca-app-pub-3940256099942544/3419835294"
        private const val PRODUCTION = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        override val adUnitId: String
            get() = PRODUCTION
    }

}
