// Stand-in for the Umeng analytics SDK's Unity bridge, which no registry serves: it hands on to the
// real UMConfigure of com.umeng.umsdk:common with the same arguments.
package com.umeng.commonsdk;

import android.content.Context;

public class UMU3DCommonSDK {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
    }
}
