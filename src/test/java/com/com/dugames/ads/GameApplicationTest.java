/*
 * Checks under Robolectric what GameApplication's start-up hands to the ad, analytics and
 * attribution SDKs. The main-process test reads what the onCreate run at app creation logged and
 * stored. It then sets an IMEI and Android ID and calls onCreate again, to read them back from
 * AppsFlyer through HandedData. The keep-alive test gives the current pid a ":ka" process name,
 * which LocalManagers.isKAProcess takes as not the main process, and expects no SDK logs. The last
 * test checks that getIMEI depends on the phone-state permission.
 */
package com.com.dugames.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.appsflyer.AppsFlyerProperties;
import com.appsflyer.HandedData;
import com.dianxinos.DXStatService.stat.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Collections;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    private static final String IMEI = "358240051111110";
    private static final String ANDROID_ID = "9774d56d682e549c";

    // Created by Robolectric from the manifest, in the app's main process.
    private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));

    @Test
    public void mainProcessHandsEachSdkWhatItNeeds() throws Exception {
        // get(0) is the first message under the tag, logged by the onCreate that ran when
        // Robolectric created the app, and it must equal the asset's whole text.
        assertEquals(asset("json.txt"), ShadowLog.getLogsForTag("DuAdNetwork").get(0).msg);
        assertEquals(asset("dap_video_config.txt"), ShadowLog.getLogsForTag("DuVideoAdSDK").get(0).msg);
        SharedPreferences umeng = app.getSharedPreferences("umeng_common_config", Context.MODE_PRIVATE);
        assertEquals("YOUR_UMENG_APP_KEY", umeng.getString("appkey", null));
        assertEquals("GP", umeng.getString("channel", null));

        // Start again on a device that has an IMEI and an Android ID.
        phone.setDeviceId(IMEI);
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, ANDROID_ID);
        // Second onCreate on the same app, so it sees the device ID and Android ID set just above.
        app.onCreate();
        assertEquals(IMEI, HandedData.imei());
        assertEquals(ANDROID_ID, HandedData.androidId());
        // TokenManager keeps its token in SharedPreferences, so this call returns the token
        // onCreate already made.
        assertEquals(TokenManager.getToken(app),
                AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
    }

    @Test
    public void keepAliveProcessSetsUpNoSdk() {
        ActivityManager.RunningAppProcessInfo keepAlive =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":ka", Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(keepAlive));
        // Drops the logs of the onCreate run at app creation, so the emptiness checks below see
        // only this call.
        ShadowLog.clear();
        phone.setDeviceId(IMEI);

        app.onCreate();
        assertTrue(ShadowLog.getLogsForTag("DuAdNetwork").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("DuVideoAdSDK").isEmpty());
        assertNotEquals(IMEI, HandedData.imei());
    }

    @Test
    public void imeiNeedsThePhoneStatePermission() {
        phone.setDeviceId(IMEI);
        assertEquals(IMEI, GameApplication.getIMEI(app));
        phone.setReadPhoneStatePermission(false);
        // Without the permission getIMEI yields an empty string rather than null.
        assertEquals("", GameApplication.getIMEI(app));
    }

    private String asset(String name) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // stream as one token; an empty asset makes next() throw.
        try (Scanner scanner = new Scanner(app.getAssets().open(name)).useDelimiter("\\A")) {
            return scanner.next();
        }
    }
}
