// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
  public static final String TAG = "AdsStandIn";

  public static void initialize(Context context) {
    Log.i(TAG, "initialized");
  }
}
