/*
 * At process start, initializes the Mobile Ads SDK, then builds an app-open ad manager for the
 * open-app unit and asks it to show an ad if one is available.
 */
package com.torviVo.tools.androidLifecycle

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.torviVo.tools.androidLifecycle.ads.AdsAdUnits
import com.torviVo.tools.androidLifecycle.ads.AppOpenManager

class AndroidLifeCycleTesterApp : Application() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        AppOpenManager(
            this,
            AdsAdUnits.OpenApp.adUnitId
        ).showAdIfAvailable()
    }
}
