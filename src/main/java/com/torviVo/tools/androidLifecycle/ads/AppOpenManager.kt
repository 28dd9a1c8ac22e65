/*
 * Loads an app-open ad in the background and shows it on the activity most recently started or
 * resumed whenever the whole process comes to the foreground. A successful load stores the ad.
 * Showing it sets a shared flag that blocks a second show until dismissal, which clears the ad and
 * starts the next load. Without a stored ad, a show request only starts a fetch, so the first
 * foreground start shows nothing unless fetchAd was called earlier.
 */
package com.torviVo.tools.androidLifecycle.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.lang.ref.WeakReference

/**
 * Registers for activity callbacks at construction, so it tracks the latest started or resumed
 * activity to show an ad on, and observes the process lifecycle, so each start of the app shows one.
 */
class AppOpenManager(
    private val application: Application,
    private val adUnitId: String = "",
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds a loaded ad until it is dismissed; while it is non-null a show can happen and fetchAd
     * skips loading.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Weak so the application-lifetime manager does not keep a destroyed activity from being
     * garbage collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * ProcessLifecycleOwner calls this when the app as a whole starts, not per activity, so moving
     * between the app's own activities does not show another ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        // isShowingAd lives in the companion object, so this guard is shared by every manager
        // instance in the process.
        if (!isShowingAd && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Drops the used ad and loads a fresh one, so the next foreground start has
                    // something to show.
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            // If no activity is tracked or it was collected, nothing is shown and the ad stays
            // stored for the next attempt.
            currentActivity?.get()?.let { appOpenAd?.show(it) }
        } else {
            fetchAd()
        }
    }

    fun fetchAd() {
        // Returns early so a stored, unshown ad is never replaced by a new load.
        if (isAdAvailable()) {
            return
        }

        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            // A failed load leaves appOpenAd null, so the next showAdIfAvailable call starts
            // another fetch.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        }

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the tracked one, so destroying
        // a background activity keeps the foreground one.
        if (currentActivity?.get() == activity) currentActivity = null
    }

    companion object {
        private var isShowingAd = false
    }
}
