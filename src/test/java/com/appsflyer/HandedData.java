package com.appsflyer;

/** What the app handed AppsFlyer 4.8.13, which keeps the IMEI and the Android ID in package fields. */
public class HandedData {

    public static String imei() {
        return AppsFlyerLib.getInstance().ˋ;
    }

    public static String androidId() {
        return AppsFlyerLib.getInstance().ˏ;
    }
}
