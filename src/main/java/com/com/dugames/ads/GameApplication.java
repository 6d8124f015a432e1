/*
 * Sets up every SDK at app start, except in a process that LocalManagers.isKAProcess reports,
 * which gets no setup. It initializes the DU ad and video SDKs from JSON text read out of assets,
 * then starts AppsFlyer attribution, then initializes Umeng. Before AppsFlyer is initialized and
 * begins tracking, it is given the device IMEI, the Android ID and a TokenManager token as
 * customer user ID. getConfigJSON returns whatever it managed to read, so a missing or unreadable
 * asset yields an empty or partial string instead of an exception.
 */
package com.com.dugames.ads;

import android.content.Context;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.apps.pros.LocalManagers;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dianxinos.DXStatService.stat.TokenManager;
import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.video.DuVideoAdSDK;
import com.umeng.commonsdk.UMU3DCommonSDK;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

public class GameApplication extends MultiDexApplication {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate still runs in this process, but it returns before any SDK initialization.
        if (LocalManagers.isKAProcess(this)) {
            return;
        }
        // Each config asset is read in full, synchronously, before the matching init call receives
        // it.
        DuAdNetwork.init(this, getConfigJSON(getApplicationContext(),"json.txt"));
        DuVideoAdSDK.init(this, getConfigJSON(getApplicationContext(),"dap_video_config.txt"));
        startAppsFlyer();
        UMU3DCommonSDK.init(this, "YOUR_UMENG_APP_KEY", "GP", 1, "");
    }

    /**
     * 初始化AppsFlyers数据分析SDK
     */
    private void startAppsFlyer() {

        String androidId = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        AppsFlyerLib.getInstance().setDebugLog(false);

        /** This will allow you to identify a device uniquely and track it day-by-day */
        AppsFlyerLib.getInstance().setImeiData(getIMEI(this));
        AppsFlyerLib.getInstance().setAndroidIdData(androidId);

        /** In case you wish to set an AppsFlyer Customer User ID, use the following API */
        AppsFlyerLib.getInstance().setCustomerUserId(TokenManager.getToken(this));

        // All four callbacks are empty, so conversion and attribution results are not used here.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };
        // The identifiers and customer user ID above are set before init, and init comes before
        // startTracking.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);

    }


    private String getConfigJSON(Context context, String filename) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        BufferedInputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(context.getAssets().open(filename));
            byte[] data = new byte[4096];
            int bytesRead;
            // The loop ends when read returns -1 at end of stream; a 10000-byte asset might arrive
            // as 4096, 4096 and 1808 bytes.
            while ((bytesRead = inputStream.read(data)) > 0) {
                buffer.write(data, 0, bytesRead);
            }
        } catch (IOException e) {
            Log.e("", "IOException :" + e.getMessage());
        } finally {
            closeQuietly(inputStream);
        }
        // toString decodes the bytes with the platform default charset.
        return buffer.toString();
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    /**
     * Any exception, such as a SecurityException without phone-state permission, leaves the empty
     * string; the result can still be null if getDeviceId returns null.
     */
    public static String getIMEI(Context ctx) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * Reads the same ANDROID_ID setting that startAppsFlyer queries.
     */
    public static String getAndroidId(Context ctx) {
        return Settings.System.getString(ctx.getContentResolver(), Settings.System.ANDROID_ID);
    }
}
