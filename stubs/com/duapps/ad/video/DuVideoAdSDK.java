// Stand-in for the DU video ad SDK's entry point, which no registry serves: it shows no ads and
// only logs the config text that the app hands it.
package com.duapps.ad.video;

import android.content.Context;
import android.util.Log;

public class DuVideoAdSDK {
    private static final String TAG = "DuVideoAdSDK";

    public static void init(Context context, String config) {
        Log.i(TAG, config);
    }
}
