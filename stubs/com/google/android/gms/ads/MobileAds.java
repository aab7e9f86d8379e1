// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it keeps the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String applicationId;

    /**
     * Only records the id, whereas the SDK initializes its ad services.
     */
    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
