// Stand-in for the DU ad SDK's network entry point, which no registry serves: it shows no ads and
// only logs the config text that the app hands it.
package com.duapps.ad.base;

import android.content.Context;
import android.util.Log;

public class DuAdNetwork {
    private static final String TAG = "DuAdNetwork";

    public static void init(Context context, String config) {
        Log.i(TAG, config);
    }
}
